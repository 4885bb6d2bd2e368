/*
 * Action names for the begin, cancel and success events of the report-user flow.
 */
package com.evtetec.android.feature.flagging.form

internal const val EVENT_REPORT_USER_BEGIN = "ReportUserBegin"
internal const val EVENT_REPORT_USER_CANCEL = "ReportUserCancel"
internal const val EVENT_REPORT_USER_SUCCESS = "ReportUserSuccess"
