/*
 * Turns loaded conversation messages into the smart suggestions shown to the user and dispatches a
 * clicked suggestion by its link type. smartSuggestionList maps the messages LiveData to actions
 * that are valid for the user's buyer or seller role in the visible conversation and have a
 * post-message, ulink or external-browse link type. When the review toolbar flag is off, it also
 * removes review suggestions. onSmartSuggestionClicked sends post-message actions to one of two
 * LiveData outputs, ulink actions to the use case picked by the link's key, external links to the
 * browser and any other type to an ActionPerformer taken from Koin.
 */
package com.evtetec.android.feature.chat.conversation.suggestion

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.evtetec.android.core.datamodel.chat.message.MessageActionLinkData
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.chat.usecase.LoadMessagesUseCase
import com.evtetec.android.feature.chat.usecase.MarkAsShippedUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentOverviewUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentRequestUseCase
import com.evtetec.android.feature.chat.usecase.ReleasePaymentUseCase

import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.MessageFeatureFlags
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay
import nl.brisabex.android.datamodel.chat.MessageAction
import nl.brisabex.android.datamodel.chat.Messages

import org.koin.core.component.KoinComponent
import org.koin.core.component.get

import unnamed.ActionPerformer
import unnamed.ConversationRepo
import unnamed.ExpandStateLiveData
import com.evtetec.android.feature.chat.usecase.OpenPaymentProposalUseCase
import unnamed.PaymentRequestType
import unnamed.Resource
import com.evtetec.android.feature.chat.usecase.ReviewsUseCase
import com.evtetec.android.core.utils.BrowserUtils.openUrlInBrowser

class SmartSuggestionHelper(
    private val visibleConversationId: LiveData<String?>,
    private val conversationRepo: ConversationRepo,
    private val loadMessagesUseCase: LoadMessagesUseCase,
    private val openPaymentRequestUseCase: OpenPaymentRequestUseCase,
    private val reviewsUseCase: ReviewsUseCase,
    private val releasePaymentUseCase: ReleasePaymentUseCase,
    private val markAsShippedUseCase: MarkAsShippedUseCase,
    private val openPaymentOverviewUseCase: OpenPaymentOverviewUseCase,
    private val openPaymentProposalUseCase: OpenPaymentProposalUseCase,
    private val messageActionHelper: MessageActionHelper,
    private val chatModuleConfig: MessageFeatureFlags,
) : KoinComponent {
    /**
     * Receives post-message suggestions whose first link action is ASK_SELLER_FOR_PAYMENT_REQUEST,
     * while other post-message suggestions go to postMessageAction.
     */
    val oldPaymentProposalMessageAction = ExpandStateLiveData<MessageAction>()

    val openPaymentProposalCommand: LiveData<Event<Boolean>> = openPaymentProposalUseCase.openPaymentProposalCommand

    val postMessageAction = ExpandStateLiveData<MessageAction>()

    /**
     * Recomputed only when the messages emit. It reads visibleConversationId.value at that moment,
     * so changing the visible conversation alone does not produce a new list.
     */
    val smartSuggestionList: LiveData<List<MessageAction>?> =
        loadMessagesUseCase.messages.map { rdd1 ->
            if (chatModuleConfig.isReviewToolbarVisible()) {
                rdd1.getSupportedSmartSuggestions()
            } else {
                // The safe call keeps the result null rather than empty when no suggestions could
                // be built.
                rdd1.getSupportedSmartSuggestions()?.filter { filterOutReviewSmartSuggestion(it) }
            }
        }

    private fun filterOutReviewSmartSuggestion(action: MessageAction): Boolean {
        // Only ulink actions are checked here, and every other link type is kept.
        if (action.linkType == MessageActionHelper.LinkType.ULINK.link) {
            val actionName: String = messageActionHelper.getKeyFromULink(action.link) ?: ""
            if (SupportedMessageActionsToDisplay.REVIEW_USER.action == actionName) return false
        }
        return true
    }

    private fun Resource<out Messages>?.getSupportedSmartSuggestions(): List<MessageAction>? {
        // Returns null when there is no message data, no visible conversation id, or no
        // conversation for that id in the repo.
        val actions = this?.data?.actions ?: return null
        val conversationId = visibleConversationId.value ?: return null
        val conversation = conversationRepo.getConversation(conversationId) ?: return null
        // Which actions are valid depends on whether the current user is the buyer in this
        // conversation.
        val validActions = messageActionHelper.getValidActions(conversation.amIBuyer(), actions)
        // Only these three link types reach the list shown to the user.
        return validActions.filter {
            (
                it.linkType == MessageActionHelper.LinkType.POST_MESSAGE.link ||
                    it.linkType == MessageActionHelper.LinkType.ULINK.link ||
                    it.linkType == MessageActionHelper.LinkType.EXTERNAL_BROWSE.link
            )
        }
    }

    /**
     * True only when linkData has a non-empty actions list whose first entry is
     * ASK_SELLER_FOR_PAYMENT_REQUEST; a null or empty list gives false.
     */
    private fun isPaymentProposalSmartSuggestion(data: MessageActionLinkData) = data.actions?.firstOrNull()?.let {
        it == MessageActionHelper.PostMessageAction.ASK_SELLER_FOR_PAYMENT_REQUEST.action
    } ?: false

    fun onSmartSuggestionClicked(
        conversationId: String,
        messageAction: MessageAction,
    ) {
        // Inside run, linkType and link refer to the clicked action's own properties.
        messageAction.run {
            when (linkType) {
                MessageActionHelper.LinkType.POST_MESSAGE.link -> {
                    messageAction.linkData?.let {
                        // Post-message suggestions without text do nothing, but the click is still
                        // tracked at the end.
                        if (!it.text.isNullOrEmpty()) {
                            if (isPaymentProposalSmartSuggestion(it)) {
                                oldPaymentProposalMessageAction.value = messageAction
                            } else {
                                postMessageAction.value = messageAction
                            }
                        }
                    }
                }
                MessageActionHelper.LinkType.ULINK.link -> {
                    // This return leaves onSmartSuggestionClicked itself, so a ulink without a key
                    // also skips trackEvent.
                    val actionName: String = messageActionHelper.getKeyFromULink(link) ?: return
                    // An empty key ends the method the same way, again without tracking the click.
                    if (actionName.isEmpty()) return
                    if (SupportedMessageActionsToDisplay.SEND_PAYMENT_PROPOSAL.action == actionName) {
                        // Passes whether the link contains the SHIPPING path segment, which is the
                        // same check used for payment requests below.
                        openPaymentProposalUseCase.openPaymentProposal(
                            messageActionHelper.checkIfPathSegmentExistsInULink(
                                link,
                                SupportedMessageActionsToDisplay.SHIPPING.action,
                            ),
                        )
                    } else if (SupportedMessageActionsToDisplay.SEND_PAYMENT_REQUEST.action == actionName) {
                        // The request is built with a fresh empty PaymentProposal, the
                        // conversation id given by the caller and the shipping-segment check.
                        openPaymentRequestUseCase.startPaymentRequestCommand(
                            PaymentRequestType.getMessageActionPaymentRequestType(
                                conversationId,
                                PaymentProposal(),
                                messageActionHelper.checkIfPathSegmentExistsInULink(
                                    link,
                                    SupportedMessageActionsToDisplay.SHIPPING.action,
                                ),
                            ),
                        )
                    } else if (SupportedMessageActionsToDisplay.REVIEW_USER.action == actionName) {
                        reviewsUseCase.startReview()
                    } else if (SupportedMessageActionsToDisplay.RELEASE_MONEY.action == actionName) {
                        // Release, mark-as-shipped and overview all receive the full link rather
                        // than only the key.
                        releasePaymentUseCase.releasePayment(link)
                    } else if (SupportedMessageActionsToDisplay.MARK_AS_SHIPPED.action == actionName) {
                        markAsShippedUseCase.markAsShipped(link)
                    } else if (SupportedMessageActionsToDisplay.TRANSACTION_OVERVIEW.action == actionName) {
                        // A key that matches none of these branches does nothing, but the click is
                        // still tracked.
                        openPaymentOverviewUseCase.openPaymentOverview(link)
                    }
                }
                MessageActionHelper.LinkType.EXTERNAL_BROWSE.link -> {
                    // Null or empty links are skipped, but the click is still tracked.
                    if (!link.isNullOrEmpty()) {
                        openUrlInBrowser(link)
                    }
                }
                else -> {
                    // Any other link type is handed to the generic action performer.
                    get<ActionPerformer>().performAction(messageAction, null, null)
                }
            }
        }
        // Runs for every branch except the two early returns in the ulink branch.
        messageAction.trackEvent("onClick")
    }
}
