/*
 * Decides whether a message typed in the visible conversation should open a phishing warning, and
 * starts a regular payment request for that conversation. Both actions read the conversation from
 * the view model at call time and do nothing when none is visible.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.SingleConversationRouter

import kotlin.text.RegexOption

import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.datamodel.chat.Conversation

/**
 * @param conversationViewModel
 * @param singleConversationRouter
 */
class SingleConversationPhishingViewController(
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationRouter: SingleConversationRouter,
) {
    // Matches 'tikkie.me', 'cash' or 'contant' anywhere in the text, ignoring case
    private val tikkiePattern = "(tikkie\\.me|cash|contant)".toRegex(options = setOf(RegexOption.IGNORE_CASE))

    private val conversation: Conversation?
        get() = conversationViewModel.visibleConversation

    fun showPhishingWarningModalIfNeeded(text: String): Boolean {
        val conversation = conversation ?: return false
        // When amIBuyer() reports true, no warning is shown and the method returns false.
        if (conversation.amIBuyer()) return false
        if (tikkiePattern.containsMatchIn(text)) {
            singleConversationRouter.startPhishingWarningModal()
            // Returning true tells the caller that the modal was opened; for example, "Pay in CASH
            // please" matches because the pattern ignores case.
            return true
        }
        return false
    }

    fun startPaymentRequest() {
        val conversation = conversation ?: return
        conversationViewModel.startPaymentRequestCommand(
            PaymentRequestType.getRegularPaymentRequestType(conversation.id, null),
        )
    }
}
