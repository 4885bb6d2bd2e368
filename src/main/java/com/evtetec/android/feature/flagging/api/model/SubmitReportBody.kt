/*
 * Body posted to flag a conversation; subReason and description default to null.
 */
package com.evtetec.android.feature.flagging.api.model

data class SubmitReportBody(
    val conversationId: String,
    val reason: String,
    val subReason: String? = null,
    val description: String? = null,
)
