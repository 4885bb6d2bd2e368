/*
 * Holds the intent extra keys under which the report and block intents in this package pass their
 * two values.
 */
package com.evtetec.android.core.navigation.feature.userflagging

object ExtrasUserFlagging {
    const val USER_CONVERSATION_ID = "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_ID"
    const val CONVERSATION_OTHER_PARTICIPANT_NAME = "com.evtetec.android.feature.flagging.ReportUserActivity.EXTRA_CONVERSATION_OTHER_PARTICIPANT_NAME"
}
