/*
 * Builds intents for the report-user and block-conversation actions. Each intent is limited to the
 * app's package and carries the conversation id and the other participant's name under the shared
 * extra keys.
 */
package com.evtetec.android.core.navigation.feature.userflagging

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions
import kotlin.jvm.JvmStatic

object NavigationActionsUserFlagging {
    @JvmStatic
    fun openReportUser(conversationId: String, otherParticipantName: String): Intent {
        return Intent(REPORT_USER)
            .setPackage(NavigationActions.packageName)
            .putExtra(ExtrasUserFlagging.USER_CONVERSATION_ID, conversationId)
            .putExtra(ExtrasUserFlagging.CONVERSATION_OTHER_PARTICIPANT_NAME, otherParticipantName)
    }

    fun blockConversation(conversationId: String, otherParticipantName: String): Intent {
        return Intent(BLOCK_CONVERSATION)
            .setPackage(NavigationActions.packageName)
            .setFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION)
            .putExtra(ExtrasUserFlagging.USER_CONVERSATION_ID, conversationId)
            .putExtra(ExtrasUserFlagging.CONVERSATION_OTHER_PARTICIPANT_NAME, otherParticipantName)
    }
}
