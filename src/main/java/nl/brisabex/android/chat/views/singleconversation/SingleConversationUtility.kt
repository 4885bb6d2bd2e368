/*
 * Reads conversation data for the single-conversation screen from the view model and the hosting
 * fragment. The ad id falls back from the visible conversation to an ad passed under the
 * "unknownConversationAd" key, first in the activity intent and then in the fragment arguments.
 * The active-listing and reviewability checks read the view model's current messages and answer
 * false while none are loaded.
 */
package nl.brisabex.android.chat.views.singleconversation

import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.PriceModelMapper
import nl.brisabex.android.chat.SingleConversationFragment
import com.evtetec.android.core.datamodel.MpAd
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Messages

class SingleConversationUtility(
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationFragment: SingleConversationFragment
) {

    /**
     * Null when the fragment has no activity or the intent lacks the extra; a value of another
     * type fails the cast.
     */
    private fun getAdFromActivityIntent(): MpAd? {
        return singleConversationFragment.activity?.intent?.getSerializableExtra("unknownConversationAd") as MpAd?
    }

    private fun getAdFromFragmentArguments(): MpAd? {
        return singleConversationFragment.arguments?.getSerializable("unknownConversationAd") as MpAd?
    }

    private fun getMessagesForConversation(): Messages? {
        return conversationViewModel.messagesForConversation
    }

    /**
     * Tries to get the AD-ID in the following order:
     * - From the visible conversation
     * - From the activity intent
     * - From the fragment args
     */
    fun getAdIdForConversation(): String? {
        // The visible conversation's itemId wins even when an ad was also passed in. Example: no
        // visible conversation, no ad in the intent, an ad in the arguments, so the arguments'
        // adUrn is returned.
        conversationViewModel.visibleConversation?.itemId?.let {
            return it
        }
        val ad = getAdFromActivityIntent() ?: getAdFromFragmentArguments()
        return ad?.adUrn
    }

    fun getDisplayPriceForConversation(): String {
        val messagesForConversation = getMessagesForConversation()
        // Gives an empty string, not null, until messages are loaded or without a context.
        val context = singleConversationFragment.context ?: return ""
        // While messages are not loaded, the mapper receives a null price model.
        return PriceModelMapper().getPriceString(context, messagesForConversation?.ad?.priceModel)
    }

    fun hasActiveListing(): Boolean {
        val messagesForConversation = getMessagesForConversation()
        // Defers to Messages only once messages are loaded.
        return messagesForConversation != null && messagesForConversation.hasActiveListing()
    }

    fun isConversationIdPresentInConversations(
        conversationId: String,
        conversations: Array<Conversation>
    ): Boolean {
        // Linear scan by id; an empty array gives false.
        return conversations.any { it.id == conversationId }
    }

    fun isOtherParticipantReviewable(): Boolean {
        val messagesForConversation = getMessagesForConversation()
        return messagesForConversation != null && messagesForConversation.isOtherParticipantReviewable()
    }

    fun trackSmartSuggestionLoadingEvent() {
        // Does nothing while the list has no value; otherwise each suggestion records an "onLoad"
        // event.
        conversationViewModel.smartSuggestionList.value?.forEach {
            it.trackEvent("onLoad")
        }
    }
}
