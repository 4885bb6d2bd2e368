/*
 * Builds intents for the conversation screen and the conversation list. Both are scoped to the app
 * package and flagged CLEAR_TOP plus SINGLE_TOP, so an existing chat activity on the stack is
 * reused rather than stacked again. Optional arguments become extras only when they carry a value.
 */
package com.evtetec.android.core.navigation.feature.chat

import android.content.Intent
import com.evtetec.android.core.navigation.NavigationActions

const val OPEN_CONVERSATION = "horizon.action.chat.conversation"
const val OPEN_CONVERSATIONS_LIST = "horizon.action.chat.list"

object NavigationActionsChat {

    /**
     * Open a specific conversation.
     */
    fun openConversation(
        conversationId: String? = null,
        prefilledMessage: String? = null,
        startPaymentRequest: Boolean = false,
    ): Intent {
        val intent = Intent(OPEN_CONVERSATION)
            .setPackage(NavigationActions.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        // Null or blank ids are omitted, so the receiver sees no CONVERSATION_ID at all; for
        // example, "  " adds nothing.
        if (!conversationId.isNullOrBlank()) {
            intent.putExtra(ExtrasChat.CONVERSATION_ID, conversationId)
        }

        if (!prefilledMessage.isNullOrBlank()) {
            intent.putExtra(ExtrasChat.PREFILLED_MESSAGE, prefilledMessage)
        }

        // The payment flag is written only when true, so its absence means false.
        if (startPaymentRequest) {
            intent.putExtra(ExtrasChat.START_PAYMENT_REQUEST, true)
        }

        return intent
    }

    /**
     * Open the list of conversations of the user, and optionally open a specific conversation.
     */
    @JvmStatic
    @JvmOverloads
    fun openConversationsList(
        conversationId: String? = null,
        paymentStatusUlink: String? = null,
    ): Intent {
        val intent = Intent(OPEN_CONVERSATIONS_LIST)
            .setPackage(NavigationActions.packageName)
            .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP)

        if (!conversationId.isNullOrBlank()) {
            intent.putExtra(ExtrasChat.CONVERSATION_ID, conversationId)
        }
        // The same rule as for the id applies here: a blank payment status leaves the extra out.
        if (!paymentStatusUlink.isNullOrBlank()) {
            intent.putExtra(ExtrasChat.PAYMENT_STATUS_WHEN_OPENED_BY_PAYMENT_ULINK, paymentStatusUlink)
        }

        return intent
    }
}
