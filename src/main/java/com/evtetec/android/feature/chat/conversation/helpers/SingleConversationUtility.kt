/*
 * Answers questions about the open conversation for a fragment. Each query reads the current
 * Messages from the ConversationViewModel on every call, so results follow the view model's latest
 * state. When no messages are loaded, the boolean queries return false.
 */
package com.evtetec.android.feature.chat.conversation.helpers

import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.feature.chat.ConversationViewModel
import nl.brisabex.android.chat.PriceModelMapper
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.priceModel

class SingleConversationUtility(
    private val conversationViewModel: ConversationViewModel,
    private val priceModelMapper: PriceModelMapper,
    private val singleConversationFragment: MpFragment,
) {

    private fun getMessagesForConversation(): Messages? = conversationViewModel.getMessagesForConversation()

    fun getDisplayPriceForConversation(): String {
        // Returns an empty string while the fragment has no context, for example when it is not
        // attached.
        val context = singleConversationFragment.context ?: return ""
        return priceModelMapper.getPriceString(context, getMessagesForConversation().priceModel)
    }

    fun hasActiveListing(): Boolean {
        val messages = getMessagesForConversation()
        return messages?.hasActiveListing() ?: false
    }

    fun isConversationIdPresentInConversations(conversationId: String, conversations: Array<Conversation>): Boolean {
        // True when at least one conversation has the id. Duplicates still count as present, and
        // an empty array gives false.
        return conversations.count { it.id == conversationId } > 0
    }

    fun isOtherParticipantReviewable(): Boolean {
        val messages = getMessagesForConversation()
        return messages?.isOtherParticipantReviewable ?: false
    }

    fun trackSmartSuggestionLoadingEvent() {
        // Does nothing while the suggestion list holds no value.
        conversationViewModel.smartSuggestionList.value?.forEach { action ->
            action.trackEvent("onLoad")
        }
    }
}
