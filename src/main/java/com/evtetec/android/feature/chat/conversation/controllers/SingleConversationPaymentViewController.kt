/*
 * Runs the payment parts of a single conversation screen: the payment button, the status bars, a
 * progress bar, snack bars and the onboarding tip. When it is built, it looks up its views in the
 * fragment view and asks the view model to load payment properties. The owner then calls
 * observePaymentData with a lifecycle so the controller reacts to the view model's payment
 * streams. The owner also calls setPaymentRequestViews, setPaymentStatusBar and
 * handleIfMessagingOpenedWithPayment to draw the current state and handle launch intents. Clicks
 * and observed states become view model commands or navigator calls, and the visible conversation
 * is fetched again from the view model on every access.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import android.content.Context
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingEntryPoint
import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import unnamed.ResourceIds
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.button.MaterialButton
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.designsystem.view.SnackBarHelper
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.usecase.OpenPaymentRequestUseCase
import com.evtetec.android.feature.chat.usecase.OpenPaymentRequestUseCase.StartPaymentClickNextStates
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.datamodel.chat.ChatAdUtils
import nl.brisabex.android.datamodel.chat.Conversation
import unnamed.ChatMessageAdapter
import nl.brisabex.android.R as ChatResources
import nl.brisabex.android.R as CommonResources
import unnamed.DefaultStringProvider
import unnamed.DisplayUtils
import nl.brisabex.android.R as DrawableResources
import unnamed.LifecycleProvider
import unnamed.PaymentRequestType
import unnamed.SingleConversationFragment
import unnamed.SingleConversationNavigator
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.R as StringResources
import unnamed.TapTargetHelper
import unnamed.gone
import nl.brisabex.android.datamodel.chat.payment.isNotEmpty

/**
 * This is the constructor's default onboarding command. It opens payment onboarding from the
 * conversation entry point with the given id and KYC state, using the "stay" enter animation. A
 * different command can be passed in its place.
 */
internal val defaultStartOnboardingCommand: (Context, String, KycState?) -> Unit = { context, conversationId, fetchedKycState ->
    PaymentOnboardingLauncher.startOnboarding(
        context,
        PaymentOnboardingEntryPoint.Conversation(conversationId),
        fetchedKycState,
        enterAnim = ResourceIds.Anim.stay,
    )
}

/**
 * A controller class for handling all payment related logic for the Single conversation fragment.
 *
 * @param singleConversationFragment The SingleConversationFragment, used for its activity, adapter and conversation id.
 * @param conversationViewModel The ConversationViewModel that the controller class needs to be able to read data from.
 * @param fragmentView The view of the SingleConversationFragment, needed here to be able to read view elements.
 * @param quickStartOnBoardingViewController The viewController that controls the tips for the payment onboarding process.
 * @param singleConversationRouter The navigator class for the SingleConversationFragment. Needed to be able to navigate to
 * different payment screens.
 * @param snackBarCommand The command invoker class for making the snackBar show on the correct views.
 * @param startOnBoardingCommand The command invoker for starting the payment onboarding process.
 * @param stringProvider Provides translated strings from the resources.
 * @param analyticsHelper The helper class for tracking any analytics events.
 */
class SingleConversationPaymentViewController(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val fragmentView: View,
    private val quickStartOnBoardingViewController: TapTargetHelper,
    private val singleConversationRouter: SingleConversationNavigator,
    private val snackBarCommand: SnackBarHelper = SnackBarHelper(),
    private val startOnBoardingCommand: (Context, String, KycState?) -> Unit = defaultStartOnboardingCommand,
    private val stringProvider: StringProvider = DefaultStringProvider.getInstance(),
    private val analyticsHelper: SingleConversationAnalyticsHelper
) {

    /**
     * These views are looked up while the object is being built, so fragmentView must already
     * contain every id. If a lookup returns null, assigning it to these non-null properties
     * throws.
     */
    private val progressBar: View = fragmentView.findViewById(CommonResources.id.progressBar)

    private val paymentStatusBarPaid: View = fragmentView.findViewById(ChatResources.id.paymentStatusBarPaid)
    private val paymentStatusBarPaidTitle: TextView = fragmentView.findViewById(ChatResources.id.paymentStatusBarPaidTitle)
    private val paymentStatusBarPaidLink: TextView = fragmentView.findViewById(ChatResources.id.paymentStatusBarPaidLink)
    private val paymentStatusBarNotPaid: View = fragmentView.findViewById(ChatResources.id.paymentStatusBarNotPaid)
    private val paymentStatusBarReservedAd: View = fragmentView.findViewById(ChatResources.id.paymentStatusBarReservedAd)

    private val paymentButton: MaterialButton = fragmentView.findViewById(ChatResources.id.paymentButton)

    private val chatInputLayout: View = fragmentView.findViewById(ChatResources.id.chatInputLayout)

    /**
     * This getter reads the fragment's activity each time, so it is null whenever the fragment is
     * not attached.
     */
    val activity: FragmentActivity? get() = singleConversationFragment.activity
    /**
     * Each read asks the view model again, so two reads in one method may return different
     * conversations.
     */
    private val conversation get() = conversationViewModel.getVisibleConversation()
    private val recyclerView: RecyclerView = fragmentView.findViewById(ChatResources.id.recyclerView)

    /**
     * Payment properties start loading as soon as the controller exists; the result is used only
     * after observePaymentProperties is registered.
     */
    init {
        conversationViewModel.loadPaymentProperties()
    }

    /**
     * The width is read at call time. For example, if half the button converts to 25 dp, the
     * radius is 29 and is raised to 36; if it converts to 40 dp, 44 is kept.
     */
    private val paymentQuickStartTargetViewRadius: Int
        get() {
            // Half the button width in dp plus a margin, but at least 36.
            val radius = DisplayUtils.convertPixelsToDp(paymentButton.width / 2).toInt() + 4
            return if (radius <= 36) 36 else radius
        }

    /**
     * Both extras are removed so a later call does not act on the same launch intent again.
     */
    private fun clearIntentWithPaymentRequestOverviewInfo(activity: FragmentActivity) {
        activity.intent.removeExtra("paymentRequestId")
        activity.intent.removeExtra("paymentRequestStatus")
    }

    private fun getPaymentRequestIdFromIntent(activity: FragmentActivity): String? {
        return activity.intent.getStringExtra("paymentRequestId")
    }

    /**
     * This only runs when the intent has a paymentRequestId. If that id is the paid latest request
     * and the intent did not come from the payment-complete ULink, the overview opens. Otherwise
     * the list scrolls to that request's message. If there is no visible conversation in the first
     * branch, the method returns before the extras are cleared.
     */
    private fun handleIfOpenedWithPaymentRequestIntent(adapter: ChatMessageAdapter?) {
        val activity = activity ?: return

        if (activity.isPaymentRequestIntent()) {
            if (isLatestPaymentRequestPaidByBuyer(getPaymentRequestIdFromIntent(activity)) &&
                !isPaymentRequestIntentFromULink(activity)
            ) {
                // The latest payment request of the conversation has been paid and the intent refers to it,
                // so open the overview of the latest payment request.
                val conversation = conversationViewModel.getVisibleConversation()
                    ?: return
                singleConversationRouter.startLatestPaymentRequestOverview(conversation)
            } else if (adapter != null) {
                // The !! relies on the hasExtra check in isPaymentRequestIntent. A position of -1
                // means the adapter has no message for that id, so no scroll happens.
                val position = adapter.getPositionForPaymentRequestMessage(
                    activity.intent.getStringExtra("paymentRequestId")!!
                )
                if (position != -1) {
                    recyclerView.smoothScrollToPosition(position)
                }
            }
            clearIntentWithPaymentRequestOverviewInfo(activity)
        }
    }
    /**
     * When shipping is not empty, the full payment request screen opens. When it is empty, the
     * proposal is sent directly and an attempt is tracked, and the result comes back through
     * submitPaymentRequestMessage.
     */
    private fun handleNewPaymentProposalSubmit(state: OpenPaymentRequestUseCase.StartPaymentState, conversation: Conversation) {
        singleConversationRouter.apply {
            if (isNotEmpty(state.paymentRequestType.initPaymentProposal.shipping)) {
                startPaymentRequestActivity(conversation, state.paymentRequestType)
            } else {
                conversationViewModel.submitPaymentRequestWithNoShipping(state.paymentRequestType.initPaymentProposal)
                trackPaymentRequestSubmitEvent("P2PPaymentRequestAttempt")
            }
        }
    }

    /**
     * The proposal is always sent without shipping, and an attempt event is tracked.
     */
    private fun handleOldPaymentProposalSubmit(state: OpenPaymentRequestUseCase.StartPaymentState) {
        singleConversationRouter.apply {
            conversationViewModel.submitPaymentRequestWithNoShipping(state.paymentRequestType.initPaymentProposal)
            trackPaymentRequestSubmitEvent("P2PPaymentRequestAttempt")
        }
    }

    /**
     * A request counts as paid only for these four statuses. A null or empty status, or something
     * like "PENDING", gives false.
     */
    private fun hasBeenPaid(request: PaymentRequest): Boolean {
        val status = request.status
        return status != null && status.isNotEmpty() &&
            (status == "RESERVED" || status == "PAID" || status == "CHARGEBACK" || status == "REFUNDED")
    }

    /**
     * Any non-null shipping counts as a new proposal, even when it is empty;
     * handleNewPaymentProposalSubmit then sends an empty one directly.
     */
    private fun hasNewPaymentProposal(state: OpenPaymentRequestUseCase.StartPaymentState): Boolean {
        return state.paymentRequestType.initPaymentProposal.shipping != null
    }

    private fun hidePaymentStatusBar() {
        paymentStatusBarPaid.visibility = View.GONE
        paymentStatusBarNotPaid.visibility = View.GONE
        paymentStatusBarReservedAd.visibility = View.GONE
    }

    /**
     * This gives false when there is no visible conversation or no latest request. Otherwise the
     * request must be paid and have the same id as the intent.
     */
    private fun isLatestPaymentRequestPaidByBuyer(paymentRequestId: String?): Boolean {
        val conversation = conversationViewModel.getVisibleConversation()
        val request = conversation?.embedded?.latestPaymentRequest ?: return false
        return hasBeenPaid(request) && request.paymentRequestId == paymentRequestId
    }

    private fun FragmentActivity.isPaymentRequestIntent(): Boolean {
        return intent.hasExtra("paymentRequestId")
    }
    private fun isPaymentRequestIntentFromULink(activity: FragmentActivity): Boolean {
        return activity.intent.getBooleanExtra(
            "isOpenedFromPaymentCompleteUlink",
            false
        )
    }

    /**
     * equals on the nullable status gives false for null, so a request without a status is never
     * treated as cancelled or expired.
     */
    private fun isStatusCancelledOrExpired(request: PaymentRequest): Boolean {
        return request.status.equals("CANCELLED") || request.status.equals("EXPIRED")
    }

    /**
     * The list scrolls only when there is more than one item; for example, with 5 items it scrolls
     * to position 4. A null adapter does nothing.
     */
    private fun notifyAdapterAndScrollToBottom(scrollToBottom: Boolean, adapter: ChatMessageAdapter?) {
        if (adapter != null) {
            notifyAdapterChanged(adapter)

            if (scrollToBottom && adapter.itemCount > 1) {
                smoothScrollToPosition(adapter.itemCount - 1)
            }
        }
    }

    private fun notifyAdapterChanged(adapter: ChatMessageAdapter) {
        adapter.notifyDataSetChanged()
    }

    /**
     * After both success and error the view model is told that the cancel was handled. Loading and
     * other statuses are ignored. On success the list is refreshed but not scrolled.
     */
    private fun observeCancelPaymentRequestAction(lifecycleOwner: LifecycleProvider) {
        conversationViewModel.cancelPaymentRequestAction.observe(lifecycleOwner) { resource ->
            if (resource == null) return@observe
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    showSnackBarMessage(stringProvider.getTranslatedString(StringResources.string.cancelledPaymentRequestConfirmation))
                    notifyAdapterAndScrollToBottom(false, singleConversationFragment.adapter)
                    analyticsHelper.trackPaymentEvent("P2PPaymentNavigation", "CancelSuccess")
                    conversationViewModel.onCancelledPaymentRequest()
                }

                ResourceStatus.ERROR -> {
                    showSnackBarMessage(stringProvider.getTranslatedString(StringResources.string.errorRetryLater))
                    analyticsHelper.trackPaymentEvent("P2PPaymentNavigation", "CancelFailure")
                    conversationViewModel.onCancelledPaymentRequest()
                }

                else -> {}
            }
        }
    }

    /**
     * contentIfNotHandled gives the content only once, so a repeated observation does not open the
     * form again. The content is used as forceOpenBuyer, and the one-item list meets the
     * single-action check.
     */
    private fun observeOpenPaymentProposal(lifecycleOwner: LifecycleProvider) {
        conversationViewModel.openPaymentProposal.observe(lifecycleOwner) { event ->
            event?.contentIfNotHandled?.apply {
                onAskSellerForPaymentSmartSuggestionClick(
                    listOf(MessageActionHelper.PostMessageAction.ASK_SELLER_FOR_PAYMENT_REQUEST.action),
                    this
                )
            }
        }
    }

    /**
     * Only states for the conversation id captured when observing are handled. If the conversation
     * or activity is missing, the observer returns before it marks the state as handled.
     */
    private fun observePaymentNextState(lifecycleOwner: LifecycleProvider, conversationId: String) {
        conversationViewModel.startPaymentNextState.observe(lifecycleOwner) { state ->
            if (state?.nextState == null) return@observe

            val conversation = conversation ?: return@observe
            val activity = activity ?: return@observe

            if (conversationId == state.conversationId) {
                when (state.nextState) {
                    // Onboarding, a bank account that is not allowed, and the DSA block all lead
                    // to the same onboarding command, with the state's KYC state.
                    StartPaymentClickNextStates.StartPaymentOnBoarding,
                    StartPaymentClickNextStates.StartBankAccountNotAllowed,
                    StartPaymentClickNextStates.StartDSABlocked -> {
                        startOnboarding(activity, conversationId, state.kycState)
                    }

                    StartPaymentClickNextStates.StartPaymentRequestAction -> {
                        singleConversationRouter.startPaymentRequestActivity(conversation, state.paymentRequestType)
                    }

                    StartPaymentClickNextStates.SubmitPaymentRequestAction -> {
                        if (hasNewPaymentProposal(state)) {
                            handleNewPaymentProposalSubmit(state, conversation)
                        } else {
                            handleOldPaymentProposalSubmit(state)
                        }
                    }

                    StartPaymentClickNextStates.ResubscribeAndSubmitPaymentRequest -> {
                        conversationViewModel.resubscribeAndSubmitPaymentRequestCommand()
                    }

                    StartPaymentClickNextStates.ResubscribeAndStartPaymentRequest -> {
                        conversationViewModel.resubscribeAndStartPaymentRequestCommand()
                    }

                    else -> Unit
                }
                // The two resubscribe states are not marked as handled here. Every other state for
                // this conversation, including ones that fall into else, is reported as handled.
                if (state.nextState != StartPaymentClickNextStates.ResubscribeAndSubmitPaymentRequest &&
                    state.nextState != StartPaymentClickNextStates.ResubscribeAndStartPaymentRequest
                ) {
                    conversationViewModel.onOpenPaymentRequestHandled()
                }
            }
        }
    }

    /**
     * The adapter is refreshed only on success with data, and the list is not scrolled.
     */
    private fun observePaymentProperties(lifecycleOwner: LifecycleProvider) {
        conversationViewModel.paymentProperties.observe(lifecycleOwner) { resource ->
            if (resource?.status == ResourceStatus.SUCCESS && resource.data != null) {
                notifyAdapterAndScrollToBottom(false, singleConversationFragment.adapter)
            }
        }
    }

    /**
     * The action's linkData actions decide whether the proposal form opens; forceOpenBuyer stays
     * false on this path.
     */
    private fun observePaymentProposalMessageAction(lifecycleOwner: LifecycleProvider) {
        conversationViewModel.paymentProposalMessageAction.observe(lifecycleOwner) { messageAction ->
            onAskSellerForPaymentSmartSuggestionClick(messageAction.linkData?.actions)
        }
    }

    /**
     * The progress bar shows only while loading and is hidden for every other status; an error
     * also shows a snack bar.
     */
    private fun observeResubscribeResult(lifecycleOwner: LifecycleProvider) {
        conversationViewModel.resubscribeResult.observe(lifecycleOwner) { resource ->
            if (resource?.status != null) {
                progressBar.visibility = if (resource.status == ResourceStatus.LOADING) View.VISIBLE else View.GONE
                if (resource.status == ResourceStatus.ERROR) {
                    showSnackBarMessage(stringProvider.getTranslatedString(StringResources.string.errorTryAgainLater))
                }
            }
        }
    }

    /**
     * Nothing happens while there is no visible conversation. Success and error both hide
     * progress, tell the view model the submit is done, and track their own result label; only
     * success scrolls to the bottom.
     */
    private fun observeSubmitPaymentRequestMessage(lifecycleOwner: LifecycleProvider) {
        conversationViewModel.submitPaymentRequestMessage.observe(lifecycleOwner) { resource ->
            if (conversation == null) return@observe
            if (resource == null) return@observe
            when (resource.status) {
                ResourceStatus.LOADING -> {
                    progressBar.visibility = View.VISIBLE
                }

                ResourceStatus.SUCCESS -> {
                    progressBar.visibility = View.GONE
                    notifyAdapterAndScrollToBottom(true, singleConversationFragment.adapter)
                    conversationViewModel.onPaymentRequestSubmitted()
                    trackPaymentRequestSubmitEvent("P2PPaymentRequestSuccess")
                }

                ResourceStatus.ERROR -> {
                    progressBar.visibility = View.GONE
                    showSnackBarMessage(stringProvider.getTranslatedString(StringResources.string.errorRetryLater))
                    conversationViewModel.onPaymentRequestSubmitted()
                    trackPaymentRequestSubmitEvent("P2PPaymentRequestFail")
                }

                else -> {}
            }
        }
    }

    /*
         If there is exactly one action available and the user is the buyer,
         the payment proposal form is opened directly.
        */
    private fun onAskSellerForPaymentSmartSuggestionClick(actions: List<String>?, forceOpenBuyer: Boolean = false) {
        // With no conversation, no other participant, a seller user, or any action count other
        // than one, nothing happens.
        val conversation = conversation ?: return
        val otherParticipantId = conversation.otherParticipantId ?: return
        if (actions != null && actions.size == 1) {
            if (!conversation.amIBuyer()) return
            val itemId = conversation.itemId
            singleConversationRouter.startPaymentProposalActivity(itemId, otherParticipantId, forceOpenBuyer)
        }
    }

    /**
     * The buyer opens the payment proposal form for the item and the other participant without
     * passing forceOpenBuyer.
     */
    private fun onBuyerPaymentRequestViewClick() {
        val conversation = conversation ?: return
        val otherParticipantId = conversation.otherParticipantId ?: return
        val itemId = conversation.itemId
        singleConversationRouter.startPaymentProposalActivity(itemId, otherParticipantId)
    }

    /**
     * The seller starts a regular payment request for the conversation id through the view model,
     * with null for its second argument.
     */
    private fun onSellerPaymentRequestViewClick() {
        val conversation = conversation ?: return
        val id = conversation.id
        val request = PaymentRequestType.getRegularPaymentRequestType(id, null)
        conversationViewModel.startPaymentRequestCommand(request)
    }

    private fun setPaymentRequestClickListener(amIBuyer: Boolean) {
        setPaymentRequestInChatInputClickListener(amIBuyer)
    }

    private fun setPaymentRequestIcon(amIBuyer: Boolean) {
        paymentButton.setIconResource(if (amIBuyer) DrawableResources.drawable.payment_make else DrawableResources.drawable.payment_init)
    }

    /**
     * Each call replaces the button's earlier listener, so only the role from the latest
     * setPaymentRequestViews call is used.
     */
    private fun setPaymentRequestInChatInputClickListener(amIBuyer: Boolean) {
        if (amIBuyer) {
            paymentButton.setOnClickListener {
                trackAskForPaymentRequestIconByBuyerClick()
                onBuyerPaymentRequestViewClick()
            }
        } else {
            paymentButton.setOnClickListener {
                trackSendPaymentRequestIconClick()
                onSellerPaymentRequestViewClick()
            }
        }
    }

    private fun setPaymentViewsBuyer() {
        setPaymentRequestIcon(true)
        setPaymentRequestClickListener(true)
    }

    private fun setPaymentViewsSeller() {
        setPaymentRequestIcon(false)
        setPaymentRequestClickListener(false)
    }

    /**
     * The "shown" event is tracked before showTapTargetViewForPaymentIcon checks the activity and
     * attachment, so it is tracked even when the tip is not shown.
     */
    private fun showPaymentQuickStartOnBoarding(helper: ConversationOnBoardingHelper) {
        analyticsHelper.trackPaymentEvent("PaymentQuickStartOnboardingShown", "")
        val title = stringProvider.getTranslatedString(StringResources.string.paymentOnboardingStep1Title)
        val subText = stringProvider.getTranslatedString(StringResources.string.paymentOnboardingStep1Description)
        showTapTargetViewForPaymentIcon(paymentButton, title, subText, helper)
    }

    /**
     * Snack bars are anchored to the chat input layout.
     */
    private fun showSnackBarMessage(message: String) {
        snackBarCommand.show(chatInputLayout, message, -1)
    }

    private fun showTapTargetViewForPaymentIcon(
        view: View,
        title: String,
        subText: String,
        onBoardingHelper: ConversationOnBoardingHelper
    ) {
        // isAdded is checked again inside each callback, because the tip can be closed after the
        // fragment has been removed.
        val activity = activity ?: return
        if (!singleConversationFragment.isAdded) return
        quickStartOnBoardingViewController.apply {
            showTapTargetForView(
                activity,
                view,
                title,
                subText,
                paymentQuickStartTargetViewRadius,
                object : TapTargetHelper.TapTargetListener {
                    // Cancelling only records that the tip was shown and when.
                    override fun onTargetCancel() {
                        if (!singleConversationFragment.isAdded) return
                        onBoardingHelper.updatePreferencesForOnBoardingShown(
                            ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON,
                            System.currentTimeMillis()
                        )
                    }

                    // Tapping the tip records it as shown and then runs the same tracking and
                    // action as tapping the payment button for the user's role.
                    override fun onTargetClick() {
                        if (!singleConversationFragment.isAdded) return
                        val conversation = conversation ?: return
                        onBoardingHelper.updatePreferencesForOnBoardingShown(
                            ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON,
                            System.currentTimeMillis()
                        )
                        analyticsHelper.trackPaymentEvent("PaymentQuickStartOnboardingTargetClick", "")
                        if (conversation.amIBuyer()) {
                            trackAskForPaymentRequestIconByBuyerClick()
                            onBuyerPaymentRequestViewClick()
                        } else {
                            trackSendPaymentRequestIconClick()
                            onSellerPaymentRequestViewClick()
                        }
                    }
                }
            )
        }
    }

    private fun smoothScrollToPosition(position: Int) {
        recyclerView.smoothScrollToPosition(position)
    }

    private fun startOnboarding(activity: FragmentActivity, conversationId: String, kycState: KycState?) {
        startOnBoardingCommand(activity, conversationId, kycState)
    }

    private fun trackAskForPaymentRequestIconByBuyerClick() {
        analyticsHelper.trackPaymentEvent("AskSellerForPaymentRequestStart", "")
    }

    private fun trackPaymentRequestSubmitEvent(label: String) {
        analyticsHelper.trackPaymentEvent(label, "")
    }

    private fun trackSendPaymentRequestIconClick() {
        analyticsHelper.trackPaymentEvent("P2PSellerPaymentRequestIconClick", "")
    }

    /**
     * Handles intents that open messaging with a bank verification redirect or a paymentRequestId.
     *
     * @param adapter The adapter that is used to get the chat messages from.
     */
    fun handleIfMessagingOpenedWithPayment(adapter: ChatMessageAdapter?) {
        // The bank verification redirect is checked first, then the payment request intent.
        singleConversationRouter.startBankVerificationResultIfIntentHasBankRedirect()
        handleIfOpenedWithPaymentRequestIntent(adapter)
    }

    /**
     * The conversation id is read once here for the next-state filter. Each call registers another
     * full set of observers.
     */
    fun observePaymentData(lifecycleOwner: LifecycleProvider) {
        val conversationId = singleConversationFragment.getConversationId()
        observePaymentNextState(lifecycleOwner, conversationId)
        observeResubscribeResult(lifecycleOwner)
        observeCancelPaymentRequestAction(lifecycleOwner)
        observePaymentProperties(lifecycleOwner)
        observeSubmitPaymentRequestMessage(lifecycleOwner)
        observePaymentProposalMessageAction(lifecycleOwner)
        observeOpenPaymentProposal(lifecycleOwner)
    }

    /**
     * Based on the current conversation properties, the method sets the payment buttons to the correct settings.
     */
    fun setPaymentRequestViews() {
        // A reserved ad hides the button. Otherwise the icon and listener are set for the user's
        // role, but this method never makes a hidden button visible again.
        val conversation = conversation ?: return

        if (ChatAdUtils.isAdReserved(conversation)) {
            paymentButton.gone()
        } else {
            if (conversation.amIBuyer()) setPaymentViewsBuyer() else setPaymentViewsSeller()
        }
    }

    fun setPaymentStatusBar() {
        // The latest request is the last payment request attachment in the message list order. A
        // null message list gives no request.
        val allPaymentRequests = conversationViewModel.messageList?.mapNotNull { message ->
            message.attachment?.paymentRequest
        }

        val latestPaymentRequest = allPaymentRequests?.lastOrNull()

        paymentStatusBarPaid.setOnClickListener {
            conversation?.let { conversation ->
                singleConversationRouter.startLatestPaymentRequestOverview(conversation)
            }
        }

        paymentStatusBarPaidLink.apply {
            paint?.isUnderlineText = true
            text = stringProvider.getTranslatedString(StringResources.string.chatStatusToTheOverview).trim()
        }

        // A missing conversation gets the seller-side title.
        if (conversation?.amIBuyer() == true) {
            paymentStatusBarPaidTitle.text = stringProvider.getTranslatedString(StringResources.string.chatStatusPaidBuyerSide)
        } else {
            paymentStatusBarPaidTitle.text = stringProvider.getTranslatedString(StringResources.string.chatStatusPaidSellerSide)
        }

        val hasBeenPaid = latestPaymentRequest?.let { hasBeenPaid(latestPaymentRequest) } == true

        // For example, a reserved ad with latest status "PAID" shows the paid bar, and with
        // "PENDING" it shows the reserved bar. An ad that is not reserved with "CANCELLED", or
        // with no request, hides all bars. Any other unpaid request shows the not-paid bar.
        if (hasBeenPaid || !ChatAdUtils.isAdReserved(conversation)) {
            if (latestPaymentRequest == null) {
                hidePaymentStatusBar()
            } else {
                if (isStatusCancelledOrExpired(latestPaymentRequest)) {
                    hidePaymentStatusBar()
                } else if (hasBeenPaid) {
                    paymentStatusBarPaid.visibility = View.VISIBLE
                    paymentStatusBarNotPaid.visibility = View.GONE
                    paymentStatusBarReservedAd.visibility = View.GONE
                } else {
                    paymentStatusBarPaid.visibility = View.GONE
                    paymentStatusBarNotPaid.visibility = View.VISIBLE
                    paymentStatusBarReservedAd.visibility = View.GONE
                }
            }
        } else {
            paymentStatusBarPaid.visibility = View.GONE
            paymentStatusBarNotPaid.visibility = View.GONE
            paymentStatusBarReservedAd.visibility = View.VISIBLE
        }
    }
    fun showPaymentOnBoarding(
        onBoardingHelper: ConversationOnBoardingHelper,
        feature: ConversationOnBoardingHelper.OnBoardingFeatures
    ) {
        // Only the payment icon feature shows a tip; every other feature is ignored.
        when (feature) {
            ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON -> {
                showPaymentQuickStartOnBoarding(onBoardingHelper)
            }
            else -> {}
        }
    }
}
