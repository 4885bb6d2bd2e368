/*
 * Turns the messages loaded for the visible conversation into a filtered list of tappable
 * suggestions, and routes each tapped suggestion to the matching action. smartSuggestionList is
 * derived from loadMessagesUseCase.messages, so it is recomputed on every new messages value,
 * using the visible conversation id and the repo as they are at that moment.
 * onSmartSuggestionClicked dispatches on the suggestion's link type. Posted-message suggestions go
 * to one of two observable events, ULINK keys start one of several use cases, and external links
 * open the browser. Anything else goes to ActionPerformer.
 */
package nl.brisabex.android.chat.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import nl.brisabex.android.chat.ConversationRepo
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.MessageActionHelper.LinkType
import nl.brisabex.android.chat.MessageActionHelper.PostMessageAction
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.usecase.LoadMessagesUseCase
import nl.brisabex.android.chat.usecase.MarkAsShippedUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentOverviewUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentProposalUseCase
import nl.brisabex.android.chat.usecase.OpenPaymentRequestUseCase
import nl.brisabex.android.chat.usecase.ReleasePaymentUseCase
import nl.brisabex.android.chat.usecase.ReviewsUseCase
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.datamodel.chat.MessageAction
import com.evtetec.android.core.datamodel.chat.message.MessageActionLinkData
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import com.evtetec.android.core.datamodel.resource.Resource
import nl.brisabex.android.utils.BrowserUtils
import unnamed.ExpandStateLiveData as SingleLiveEvent
import nl.brisabex.android.datamodel.action.ActionPerformer
import com.evtetec.android.core.utils.viewmodel.Event

class SmartSuggestionHelper internal constructor(private val visibleConversationId: LiveData<String>,
                            private val conversationRepo: ConversationRepo,
                            private val loadMessagesUseCase: LoadMessagesUseCase,
                            private val openPaymentRequestUseCase: OpenPaymentRequestUseCase,
                            private val reviewsUseCase: ReviewsUseCase,
                            private val releasePaymentUseCase: ReleasePaymentUseCase,
                            private val markAsShippedUseCase: MarkAsShippedUseCase,
                            private val openPaymentOverviewUseCase: OpenPaymentOverviewUseCase,
                            private val openPaymentProposalUseCase: OpenPaymentProposalUseCase,
                            private val messageActionHelper: MessageActionHelper) {

    val smartSuggestionList: LiveData<List<MessageAction>?> = loadMessagesUseCase.messages.map { msg ->
        getSupportedSmartSuggestions(msg)
    }

    /**
     * Returns null when there is no resource, no actions in its data, no visible conversation id,
     * or no conversation in the repo for that id. Otherwise it keeps the actions that are valid
     * for the user's buyer or seller role and narrows them to the three link types the click
     * handler routes specifically. For example, three valid actions of types POST_MESSAGE, ULINK
     * and one other type yield a two-item list. An empty action list yields an empty list, which
     * the fragment's observer ignores.
     */
    private fun getSupportedSmartSuggestions(messagesRes: Resource<out Messages>?): List<MessageAction>? {
        return if (messagesRes == null) {
            null
        } else {
            messagesRes.data?.actions?.let { messageActionList ->
                return visibleConversationId.value?.let { conversationId ->
                    conversationRepo.getConversation(conversationId)?.let { conversation ->
                        val filteredActionList = messageActionHelper.getValidActions(conversation.amIBuyer(), messageActionList)
                        filteredActionList.filter {
                            it.linkType == LinkType.POST_MESSAGE.link ||
                                    it.linkType == LinkType.ULINK.link ||
                                    it.linkType == LinkType.EXTERNAL_BROWSE.link
                        }
                    }
                }
            }
        }
    }

    /**
     * Only the first entry of linkData.actions is checked, and only while the
     * payments-in-messaging feature is on. With the feature off, every posted-message suggestion
     * counts as a plain message.
     */
    private fun isPaymentProposalSmartSuggestion(linkData: MessageActionLinkData): Boolean {
        val firstAction: String? = linkData.actions?.firstOrNull()
        return if (firstAction != null && FeatureMatrix.instance().hasPaymentsInMessaging) {
            firstAction == PostMessageAction.ASK_SELLER_FOR_PAYMENT_REQUEST.action ||
                    firstAction == PostMessageAction.ASK_SELLER_FOR_PAYMENT_REQUEST_WITH_ESCROW.action
        } else {
            false
        }
    }

    /**
     * Set by onSmartSuggestionClicked for posted-message suggestions that ask the seller for a
     * payment request; postMessageAction receives all other posted-message suggestions.
     */
    val oldPaymentProposalMessageAction: SingleLiveEvent<MessageAction> = SingleLiveEvent()
    val postMessageAction: SingleLiveEvent<MessageAction> = SingleLiveEvent()
    /**
     * Exposed directly from the use case that the two SEND_PAYMENT_PROPOSAL keys trigger.
     */
    val openPaymentProposalCommand: LiveData<Event<Boolean>> = openPaymentProposalUseCase.openPaymentProposalCommand

    fun onSmartSuggestionClicked(conversationId: String, messageAction: MessageAction) {
        when {
            messageAction.linkType == LinkType.POST_MESSAGE.link -> {
                messageAction.linkData?.also { linkData ->
                    if (!linkData.text.isNullOrEmpty()) {
                        if (isPaymentProposalSmartSuggestion(linkData)) {
                            oldPaymentProposalMessageAction.value = messageAction
                        } else {
                            postMessageAction.value = messageAction
                        }
                    }
                }
            }
            messageAction.linkType == LinkType.ULINK.link -> {
                //ULINKs
                val key = messageActionHelper.getKeyFromULink(messageAction.link) ?: return
                if (key.isEmpty())
                    return

                when {
                    key == SupportedMessageActionsToDisplay.SEND_PAYMENT_PROPOSAL.action -> {
                        openPaymentProposalUseCase.openPaymentProposal(false)
                    }
                    key == SupportedMessageActionsToDisplay.SEND_PAYMENT_PROPOSAL_WITH_ESCROW.action -> {
                        openPaymentProposalUseCase.openPaymentProposal(true)
                    }
                    key == SupportedMessageActionsToDisplay.SEND_PAYMENT_REQUEST.action -> {
                        // The two payment-request keys differ only in the initial escrow flag
                        // passed to the proposal.
                        val paymentRequestType = PaymentRequestType.getMessageActionPaymentRequestType(conversationId, PaymentProposal.initiallyWithEscrow(false))
                        openPaymentRequestUseCase.startPaymentRequestCommand(paymentRequestType)
                    }
                    key == SupportedMessageActionsToDisplay.SEND_PAYMENT_REQUEST_WITH_ESCROW.action -> {
                        val paymentRequestType = PaymentRequestType.getMessageActionPaymentRequestType(conversationId, PaymentProposal.initiallyWithEscrow(true))
                        openPaymentRequestUseCase.startPaymentRequestCommand(paymentRequestType)
                    }
                    key == SupportedMessageActionsToDisplay.REVIEW_USER.action -> {
                        reviewsUseCase.startReview()
                    }
                    key == SupportedMessageActionsToDisplay.RELEASE_MONEY.action -> {
                        // The release, shipping and overview actions receive the full link rather
                        // than the extracted key.
                        releasePaymentUseCase.releasePayment(messageAction.link)
                    }
                    key == SupportedMessageActionsToDisplay.MARK_AS_SHIPPED.action -> {
                        markAsShippedUseCase.markAsShipped(messageAction.link)
                    }
                    key == SupportedMessageActionsToDisplay.TRANSACTION_OVERVIEW.action -> {
                        openPaymentOverviewUseCase.openPaymentOverview(messageAction.link)
                    }
                }
            }
            messageAction.linkType == LinkType.EXTERNAL_BROWSE.link -> {
                messageAction.link?.also { link ->
                    if (!link.isNullOrEmpty()) {
                        BrowserUtils.openUrlInBrowser(messageAction.link)
                    }
                }
            }
            else -> ActionPerformer.perform(messageAction, null, null)
        }
        // Reached by every branch except the early ULINK returns.
        messageAction.trackEvent("onClick")
    }
}
