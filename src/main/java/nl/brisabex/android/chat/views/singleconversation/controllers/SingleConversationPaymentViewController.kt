/*
 * Drives the payment features of a single chat screen: it shows or hides the payment shortcut
 * views, wires their clicks to buyer or seller flows, and reacts to payment LiveData emitted by
 * the conversation view model. The constructor checks the feature gate, hiding the payment views
 * or asking the view model to load payment properties. observePaymentData registers observers that
 * turn view model results into navigation through the router, progress bar and snackbar changes,
 * adapter refreshes and analytics events. Every public entry point except the small view helpers
 * returns early when payments are disabled. The current conversation is always read live from the
 * view model, never stored here.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView

import com.getkeepsafe.taptargetview.TapTargetView
import com.google.android.material.snackbar.Snackbar

import kotlin.TypeCastException

import nl.brisabex.android.R
import nl.brisabex.android.chat.ChatMessagesAdapter
import nl.brisabex.android.chat.ConversationOnBoardingHelper
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.SingleConversationFragment
import nl.brisabex.android.chat.payment.PaymentAnalyticsHelper
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.usecase.OpenPaymentRequestUseCase
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.datamodel.chat.payment.isNotEmpty
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.ui.view.ButteryProgressBar
import nl.brisabex.android.uielements.QuickStartOnBoardingViewController
import nl.brisabex.android.utils.MultiScreenHelper
import com.evtetec.android.core.utils.Utils
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents

/**
 * Holds no conversation state of its own; views are looked up in fragmentView when needed, and
 * actions go out through the router, the payment flow controller or the view model.
 */
class SingleConversationPaymentViewController(
        private val singleConversationFragment: SingleConversationFragment,
        private val conversationViewModel: ConversationViewModel,
        private val fragmentView: View,
        private val paymentStateFlowController: PaymentStateFlowController,
        private val quickStartOnBoardingViewController: QuickStartOnBoardingViewController,
        private val singleConversationRouter: SingleConversationRouter,
        private val hideChatOptionsListener: HideChatOptionsListener
) {
    /**
     * Looked up once at construction, so fragmentView must already contain this layout when the
     * controller is created.
     */
    private val paymentRequestViewLayout = fragmentView.findViewById<LinearLayout>(R.id.paymentRequestViewLayout)

    /**
     * Runs the feature gate once: with payments on, payment properties are requested so the
     * paymentProperties observer can later refresh the list; with payments off, both the chat
     * input shortcut and the attachment entry are hidden.
     */
    init {
        if (isPaymentEnabled()) {
            conversationViewModel.loadPaymentProperties()
        } else {
            paymentRequestViewLayout.visibility = View.GONE
            fragmentView.findViewById<LinearLayout>(R.id.paymentRequestAttachmentLayout).visibility = View.GONE
        }
    }

    /**
     * Order matters: any bank redirect in the launching intent is handed to the router first, then
     * payment request extras are handled, which may scroll the given adapter's list.
     */
    fun handleIfMessagingOpenedWithPayment(adapter: ChatMessagesAdapter?) {
        if (!isPaymentEnabled()) return
        singleConversationRouter.startBankVerificationResultIfIntentHasBankRedirect()
        handleIfOpenedWithPaymentRequestIntent(adapter)
    }

    fun notifyAdapterChanged(adapter: ChatMessagesAdapter) {
        adapter.notifyDataSetChanged()
    }

    fun observePaymentData(lifecycle: Lifecycle) {
        if (!isPaymentEnabled()) return
        val conversationId = singleConversationFragment.conversationId
        // Wraps the given Lifecycle in a LifecycleOwner so LiveData ties these observers to it and
        // removes them when it is destroyed. Each call adds another full set of observers to the
        // same LiveData, so events would then be handled once per call.
        val lifecycleOwner = lifecycle.let { owned -> object : LifecycleOwner { override val lifecycle: Lifecycle = owned } }

        // The conversation id is captured once above, so actions carrying another conversation's
        // id are ignored.
        conversationViewModel.startPaymentNextState.observe(lifecycleOwner, Observer { paymentRequestAction ->
            if (paymentRequestAction == null || paymentRequestAction.nextState == null) return@Observer
            val conversation = getConversation() ?: return@Observer
            val activity = getActivity() ?: return@Observer
            if (conversationId != paymentRequestAction.conversationId) return@Observer

            // Maps the use case outcome to one step: open the request screen, submit directly,
            // start onboarding with the KYC state, or show the bank account not allowed dialog.
            when (paymentRequestAction.nextState) {
                OpenPaymentRequestUseCase.StartPaymentClickNextStates.StartPaymentRequestAction -> {
                    singleConversationRouter.startPaymentRequestActivity(conversation, paymentRequestAction.paymentRequestType)
                }
                OpenPaymentRequestUseCase.StartPaymentClickNextStates.SubmitPaymentRequestAction -> {
                    // A non-null shipping part on the initial proposal counts as a new proposal;
                    // see handleNewPaymentProposalSubmit for how its contents then decide between
                    // a screen and a direct submit.
                    if (hasNewPaymentProposal(paymentRequestAction)) {
                        handleNewPaymentProposalSubmit(paymentRequestAction, conversation)
                    } else {
                        handleOldPaymentProposalSubmit(paymentRequestAction, conversation)
                    }
                }
                OpenPaymentRequestUseCase.StartPaymentClickNextStates.StartPaymentOnBoarding -> {
                    paymentStateFlowController.startOnBoardingScreens(activity, paymentRequestAction.kycState, conversationId)
                }
                OpenPaymentRequestUseCase.StartPaymentClickNextStates.StartBankAccountNotAllowed -> {
                    paymentStateFlowController.showBankAccountNotAllowedDialog(activity)
                }
            }
            // Reached for every handled next state, letting the view model reset the pending
            // action.
            conversationViewModel.onOpenPaymentRequestHandled()
        })

        // Handles the result of cancelling a payment request; both success and error call
        // onCancelledPaymentRequest, while loading and other states do nothing.
        conversationViewModel.cancelPaymentRequestAction.observe(lifecycleOwner, Observer {
            val conversation = getConversation() ?: return@Observer
            it ?: return@Observer
            when (it.status) {
                ResourceStatus.SUCCESS -> {
                    showSnackbarMessage(getString(R.string.cancelledPaymentRequestConfirmation))
                    // The list is refreshed without scrolling so the cancelled message updates
                    // where the user is looking.
                    notifyAdapterAndScrollToBottom(false, singleConversationFragment.adapter)
                    // The escrow flag is set before the event is tracked; it is true when the
                    // cancelled request's escrow cost is above 0.
                    getSingleConversationPaymentAnalyticsHelper().setEscrowCD(isEscrowPaymentRequestMessage(it.data!!))
                    getSingleConversationPaymentAnalyticsHelper().trackEventForAd(GoogleAnalyticsEvents.PAYMENT_NAVIGATION.value, "CancelSuccess", conversation.getItemId())
                    conversationViewModel.onCancelledPaymentRequest()
                }
                ResourceStatus.ERROR -> {
                    showSnackbarMessage(getString(R.string.errorRetryLater))
                    getSingleConversationPaymentAnalyticsHelper().trackEventForAd(GoogleAnalyticsEvents.PAYMENT_NAVIGATION.value, "CancelFailure", conversation.getItemId())
                    conversationViewModel.onCancelledPaymentRequest()
                }
                else -> {}
            }
        })

        // Only a success with data refreshes the adapter, so payment details loaded after the
        // messages get drawn.
        conversationViewModel.paymentProperties.observe(lifecycleOwner, Observer {
            when (it?.status) {
                ResourceStatus.SUCCESS -> {
                    if (it.data == null) return@Observer
                    notifyAdapterAndScrollToBottom(false, singleConversationFragment.adapter)
                }
                else -> {}
            }
        })

        // Mirrors the submit request lifecycle on screen: loading shows the shared progress bar,
        // success or error hides it, and both end states notify the view model and record
        // analytics.
        conversationViewModel.submitPaymentRequestMessage.observe(lifecycleOwner, Observer {
            val conversation = getConversation() ?: return@Observer
            it ?: return@Observer
            when (it.status) {
                ResourceStatus.LOADING -> {
                    fragmentView.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    fragmentView.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    // After a successful submit the list scrolls to the newest message so the sent
                    // request is visible.
                    notifyAdapterAndScrollToBottom(true, singleConversationFragment.adapter)
                    conversationViewModel.onPaymentRequestSubmitted()
                    trackPaymentRequestSubmitEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_SUCCESS.value, conversation, it.data)
                }
                ResourceStatus.ERROR -> {
                    fragmentView.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    showSnackbarMessage(getString(R.string.errorRetryLater))
                    conversationViewModel.onPaymentRequestSubmitted()
                    // No message is passed on failure, so the escrow flag is tracked as false.
                    trackPaymentRequestSubmitEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_FAIL.value, conversation, null)
                }
            }
        })

        // Same progress and scroll handling as for payment requests, but for buyer proposals; this
        // path does not notify the view model afterwards.
        conversationViewModel.submitPaymentProposalMessage.observe(lifecycleOwner, Observer {
            val conversation = getConversation() ?: return@Observer
            it ?: return@Observer
            when (it.status) {
                ResourceStatus.LOADING -> {
                    fragmentView.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.VISIBLE
                }
                ResourceStatus.SUCCESS -> {
                    fragmentView.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    notifyAdapterAndScrollToBottom(true, singleConversationFragment.adapter)
                    trackPaymentProposalSubmitEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalSuccess.name, conversation, it.data)
                }
                ResourceStatus.ERROR -> {
                    fragmentView.findViewById<ButteryProgressBar>(R.id.progressBar).visibility = View.GONE
                    showSnackbarMessage(getString(R.string.errorRetryLater))
                    trackPaymentProposalSubmitEvent(PaymentAnalyticsHelper.PaymentProposalAction.P2PPaymentProposalFail.name, conversation, null)
                }
            }
        })

        // Forwards the actions of a tapped smart suggestion to the buyer proposal flow, which
        // needs exactly one action.
        conversationViewModel.paymentProposalMessageAction.observe(lifecycleOwner, Observer {
            onAskSellerForPaymentSmartSuggestionClick(it.linkData?.actions)
        })

        // The event is read through getContentIfNotHandled, so a re-delivered value is not acted
        // on twice; the escrow flag picks which suggestion action is replayed.
        conversationViewModel.openPaymentProposal.observe(lifecycleOwner, Observer { event ->
            event?.getContentIfNotHandled()?.let { hasEscrow ->
                val actionOnProposal = if (hasEscrow) MessageActionHelper.PostMessageAction.ASK_SELLER_FOR_PAYMENT_REQUEST_WITH_ESCROW
                else MessageActionHelper.PostMessageAction.ASK_SELLER_FOR_PAYMENT_REQUEST
                onAskSellerForPaymentSmartSuggestionClick(listOf(actionOnProposal.action))
            }
        })
    }

    /**
     * Hides the payment shortcut while the user types and brings it back when the input is empty
     * again, e.g. length 3 hides it, 0 shows it.
     */
    fun onChatInputViewTextChange(chatInputLength: Int) {
        if (!isPaymentEnabled()) return
        this.paymentRequestViewLayout.visibility = if (chatInputLength > 0) View.GONE else View.VISIBLE
    }

    fun setPaymentRequestViews() {
        if (!isPaymentEnabled()) return
        // Visible only when a conversation is loaded and the chat input is empty, matching the
        // rule in onChatInputViewTextChange.
        val isVisible = getConversation() != null && fragmentView.findViewById<EditText>(R.id.chatInput).text.isEmpty()
        paymentRequestViewLayout.visibility = if (isVisible) View.VISIBLE else View.GONE
        // Icons, label and click listeners are set from the current role, so this must run again
        // if the conversation or role changes.
        getConversation()?.let {
            val isBuyer = it.amIBuyer()
            setPaymentRequestIconAndLabel(isBuyer)
            setPaymentRequestClickListener(isBuyer)
        }
    }

    /**
     * Anchored to the chat input layout, so that view must exist in fragmentView.
     */
    fun showSnackbarMessage(msg: String){
        Snackbar.make(fragmentView.findViewById(R.id.chatInputLayout), msg, Snackbar.LENGTH_SHORT).show()
    }

    /**
     * Features other than the payment icon and escrow explanation are ignored, as are all features
     * while no conversation is loaded.
     */
    fun showPaymentOnBoarding(onBoardingHelper: ConversationOnBoardingHelper, feature: ConversationOnBoardingHelper.OnBoardingFeatures) {
        if (!isPaymentEnabled()) return
        getConversation()?.let {
            when (feature) {
                ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON -> showPaymentQuickStartOnBoarding(onBoardingHelper)
                // The escrow onboarding is told whether the user is the seller, which is the
                // opposite of amIBuyer.
                ConversationOnBoardingHelper.OnBoardingFeatures.ESCROW_EXPLANATION -> startEscrowExplanationOnBoarding(!it.amIBuyer(), onBoardingHelper)
                else -> {}
            }
        }
    }

    fun smoothScrollToPosition(position: Int) {
        fragmentView.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(position)
    }

    /**
     * Removing these extras means a later call to handleIfMessagingOpenedWithPayment on the same
     * intent no longer sees a payment request to open.
     */
    private fun clearIntentWithPaymentRequestOverviewInfo(activity: FragmentActivity) {
        activity.intent.removeExtra("paymentRequestId")
        activity.intent.removeExtra("paymentRequestStatus")
    }

    fun getActivity(): FragmentActivity? {
        return singleConversationFragment.activity
    }

    private fun getConversation(): Conversation? {
        return conversationViewModel.visibleConversation
    }

    /**
     * Derives the tap target radius from half the shortcut's width in pixels, converted and then
     * padded by 4. The result is never below 36: a converted value of 30 gives 34, which becomes
     * 36, while 40 gives 44.
     */
    private fun getPaymentQuickStartTargetViewRadius(): Int {
        val radius = Utils.convertPixelsToDp((paymentRequestViewLayout.width / 2).toFloat()).toInt() + 4
        if (radius <= 36) { return 36 }
        return radius
    }

    private fun getPaymentRequestIdFromIntent(activity: FragmentActivity): String? {
        return activity.intent.getStringExtra("paymentRequestId")
    }

    fun getString(@StringRes stringRes: Int): String {
        return singleConversationFragment.getString(stringRes)
    }

    /**
     * With a payment request id in the intent, opens the latest request overview when that request
     * is the latest one and already paid by the buyer, unless the screen came from the payment
     * complete link; otherwise scrolls to the matching message.
     */
    private fun handleIfOpenedWithPaymentRequestIntent(adapter: ChatMessagesAdapter? ) {
        val activity = getActivity() ?: return
        if (isPaymentRequestIntent(activity)) {
            // open latest payment request overview
            if (isLatestPaymentRequestPaidByBuyer(getPaymentRequestIdFromIntent(activity)) && !isPaymentRequestIntentFromULink(activity)) {
                // If no conversation is visible this returns before the extras are cleared, so
                // they stay on the intent.
                singleConversationRouter.startLatestPaymentRequestOverview(conversationViewModel.visibleConversation ?: return)
            } else {
                // scroll to message
                adapter?.let {
                    val pos = it.getPositionForPaymentRequestMessage(activity.intent.getStringExtra("paymentRequestId") ?: throw TypeCastException("null cannot be cast to non-null type kotlin.String"))
                    // The adapter reports -1 when no message matches the id, and then no scroll
                    // happens.
                    if (pos != -1) {
                        fragmentView.findViewById<RecyclerView>(R.id.recyclerView).smoothScrollToPosition(pos)
                    }
                }
            }
            clearIntentWithPaymentRequestOverviewInfo(activity)
        }
    }

    /**
     * A new proposal whose shipping part is not empty opens the request screen so the details can
     * be reviewed; otherwise the request is submitted at once and an attempt event is tracked.
     */
    private fun handleNewPaymentProposalSubmit(nextAction: OpenPaymentRequestUseCase.PaymentNextAction, conversation: Conversation) {
        if (nextAction.paymentRequestType.initPaymentProposal.shipping.isNotEmpty()) {
            singleConversationRouter.startPaymentRequestActivity(conversation, nextAction.paymentRequestType)
        } else {
            conversationViewModel.submitPaymentRequest(nextAction.paymentRequestType.initPaymentProposal)
            trackPaymentRequestSubmitEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_ATTEMPT.value, conversation, null)
        }
    }

    /**
     * Proposals without a shipping part are always submitted directly from the initial proposal.
     */
    private fun handleOldPaymentProposalSubmit(nextAction: OpenPaymentRequestUseCase.PaymentNextAction, conversation: Conversation) {
        conversationViewModel.submitPaymentRequest(nextAction.paymentRequestType.initPaymentProposal)
        trackPaymentRequestSubmitEvent(GoogleAnalyticsEvents.PAYMENT_REQUEST_ATTEMPT.value, conversation, null)
    }

    /**
     * A null or empty status counts as unpaid; only the four listed statuses mean the buyer has
     * already paid, e.g. PAID gives true and any status outside the list gives false.
     */
    private fun hasBuyerPaidPaymentRequest(paymentRequest: PaymentRequest): Boolean {
        val status = paymentRequest.status
        return status?.isNotEmpty() == true && (status == "RESERVED" || status == "PAID" || status == "CHARGEBACK" || status == "REFUNDED")
    }

    private fun hasNewPaymentProposal(nextAction: OpenPaymentRequestUseCase.PaymentNextAction) = nextAction.paymentRequestType.initPaymentProposal.shipping != null

    /**
     * Elvis binds tighter than the comparison, so a missing escrow or cost is read as 0 and gives
     * false.
     */
    private fun isEscrowPaymentRequestMessage(message: Message): Boolean {
        return message.attachment?.paymentRequest?.escrow?.cost ?: 0 > 0
    }

    /**
     * Both conditions must hold: the conversation's latest request is in a paid status and its id
     * equals the id from the intent; a null id from the intent never matches a request whose id is
     * not null.
     */
    private fun isLatestPaymentRequestPaidByBuyer(latestPaymentRequestId: String?): Boolean {
        val paymentRequest = conversationViewModel.visibleConversation?.embedded?.latestPaymentRequest
        return if (paymentRequest == null) false else hasBuyerPaidPaymentRequest(paymentRequest) && paymentRequest.paymentRequestId == latestPaymentRequestId
    }

    /**
     * The feature flag must be on and the fragment must have a real conversation id rather than
     * the unknownConversationId placeholder.
     */
    private fun isPaymentEnabled(): Boolean {
        return FeatureMatrix.instance().hasPaymentsInMessaging && "unknownConversationId" != singleConversationFragment.conversationId
    }

    private fun isPaymentRequestIntent(activity: FragmentActivity): Boolean {
        return activity.intent.hasExtra("paymentRequestId")
    }

    private fun isPaymentRequestIntentFromULink(activity: FragmentActivity) =
            activity.intent.getBooleanExtra("isOpenedFromPaymentCompleteUlink", false)

    /**
     * The adapter is always notified; scrolling also needs the flag and more than one item, e.g. 5
     * items scrolls to position 4, while 1 item does not scroll.
     */
    private fun notifyAdapterAndScrollToBottom(scrollToBottom: Boolean, adapter: ChatMessagesAdapter?) {
        adapter?.let {
            notifyAdapterChanged(it)
            if (scrollToBottom && it.itemCount > 1) {
                smoothScrollToPosition(it.itemCount - 1)
            }
        }
    }

    /**
     * Opens the proposal screen for a buyer only, with the other participant as receiver. The list
     * must hold exactly one action, and escrow is chosen when that action is the with-escrow
     * suggestion.
     */
    private fun onAskSellerForPaymentSmartSuggestionClick(actions: List<String>?) {
        val conversation = getConversation() ?: return
        val toUserId = conversation.otherParticipantId ?: return
        if (actions.isNullOrEmpty() || actions.size != 1) return
        if (!conversation.amIBuyer()) return
        val hasEscrow = actions[0] == MessageActionHelper.PostMessageAction.ASK_SELLER_FOR_PAYMENT_REQUEST_WITH_ESCROW.action
        singleConversationRouter.startPaymentProposalActivity(conversation.getItemId(), toUserId, PaymentProposal.initiallyWithEscrow(hasEscrow))
    }

    /**
     * Chat options are hidden before the checks, so they close even when no conversation or
     * receiver is available; the proposal starts without escrow.
     */
    private fun onBuyerPaymentRequestViewClick() {
        hideChatOptionsListener.hideChatOptionsRevealView()
        val conversation = getConversation() ?: return
        val toUserId = conversation.otherParticipantId ?: return
        singleConversationRouter.startPaymentProposalActivity(conversation.getItemId(), toUserId, PaymentProposal.initiallyWithEscrow(false))
    }

    /**
     * The seller path does not navigate directly: it sends a regular payment request command to
     * the view model, whose answer arrives through startPaymentNextState.
     */
    private fun onSellerPaymentRequestViewClick() {
        hideChatOptionsListener.hideChatOptionsRevealView()
        val conversation = getConversation() ?: return
        conversationViewModel.startPaymentRequestCommand(PaymentRequestType.getRegularPaymentRequestType(conversation.id, null))
    }

    private fun setPaymentRequestClickListener(isBuyer: Boolean) {
        setPaymentRequestInChatInputClickListener(isBuyer)
        setPaymentRequestInAttachmentViewClickListener(isBuyer)
    }

    /**
     * Buyers see the make payment icon and proposal label, sellers the initiate icon and payment
     * label, on both entry points.
     */
    private fun setPaymentRequestIconAndLabel(isBuyer: Boolean) {
        fragmentView.findViewById<ImageView>(R.id.paymentRequestViewIcon).setImageResource(if (isBuyer) R.drawable.payment_make else R.drawable.payment_init)
        fragmentView.findViewById<ImageView>(R.id.paymentRequestAttachmentIcon).setImageResource(if (isBuyer) R.drawable.payment_make else R.drawable.payment_init)
        fragmentView.findViewById<TextView>(R.id.paymentRequestViewLabel).setText(if (isBuyer) R.string.proposal else R.string.payment)
    }

    /**
     * The role is captured when the listener is set, so a later change needs
     * setPaymentRequestViews to run again.
     */
    private fun setPaymentRequestInAttachmentViewClickListener(isBuyer: Boolean) {
        fragmentView.findViewById<LinearLayout>(R.id.paymentRequestAttachmentLayout).setOnClickListener {
            if (isBuyer) {
                getSingleConversationPaymentAnalyticsHelper().trackEvent(GoogleAnalyticsEvents.ASK_SELLER_FOR_PAYMENT_REQUEST_START.value, "")
                onBuyerPaymentRequestViewClick()
            } else {
                getSingleConversationPaymentAnalyticsHelper().trackEvent(GoogleAnalyticsEvents.P2P_SELLER_PAYMENT_REQUEST_ICON_CLICK.value, "")
                onSellerPaymentRequestViewClick()
            }
        }
    }

    /**
     * The chat input shortcut gets a separate listener for each role, tracking its own analytics
     * event before starting the same flow as the attachment entry.
     */
    private fun setPaymentRequestInChatInputClickListener(isBuyer: Boolean) {
        if (isBuyer) {
            paymentRequestViewLayout.setOnClickListener {
                trackAskForPaymentRequestIconByBuyerClick()
                onBuyerPaymentRequestViewClick()
            }
        } else {
            paymentRequestViewLayout.setOnClickListener {
                trackSendPaymentRequestIconClick()
                onSellerPaymentRequestViewClick()
            }
        }
    }

    /**
     * Tracks that the onboarding was shown, then points the tap target at the chat input payment
     * shortcut with buyer or seller text.
     */
    private fun showPaymentQuickStartOnBoarding(onBoardingHelper: ConversationOnBoardingHelper) {
        val conversation = getConversation() ?: return
        val activity = getActivity() ?: return
        getSingleConversationPaymentAnalyticsHelper().trackEventForAd(GoogleAnalyticsEvents.PAYMENT_QUICK_START_ONBOARDING_SHOWN.value, "", conversation.itemId)
        val paymentQuickStartTargetViewTitle = activity.getString(R.string.acceptIdealPayment)
        val paymentQuickStartTargetViewDescription = if (conversation.amIBuyer()) activity.getString(R.string.paymentIconQuickOnBoardingBuyer) else activity.getString(R.string.paymentIconQuickOnBoardingSeller)
        showTapTargetViewForPaymentIcon(paymentRequestViewLayout, paymentQuickStartTargetViewTitle, paymentQuickStartTargetViewDescription, onBoardingHelper)
    }

    private fun showTapTargetViewForPaymentIcon(targetView: View, title: String, description: String, onBoardingHelper: ConversationOnBoardingHelper) {
        val activity = getActivity() ?: return
        // Skips the tap target when the fragment is not attached.
        if (!singleConversationFragment.isAdded) return
        quickStartOnBoardingViewController.showTapTargetForView(activity, targetView, title, description, getPaymentQuickStartTargetViewRadius(), object : TapTargetView.Listener() {
            // Cancelling still restores the label and stores the shown time, so the onboarding
            // counts as seen either way.
            override fun onTargetCancel(view: TapTargetView?) {
                super.onTargetCancel(view)
                if (!singleConversationFragment.isAdded) return
                MultiScreenHelper.changeVisibility(fragmentView.findViewById<TextView>(R.id.paymentRequestViewLabel), View.VISIBLE)
                onBoardingHelper.updatePreferencesForOnBoardingShown(ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON, System.currentTimeMillis())
            }

            // Tapping the target records it like a cancel and then starts the same role based flow
            // as a tap on the shortcut.
            override fun onTargetClick(view: TapTargetView?) {
                super.onTargetClick(view)
                if (!singleConversationFragment.isAdded) return
                val conversation = getConversation() ?: return

                MultiScreenHelper.changeVisibility(fragmentView.findViewById<TextView>(R.id.paymentRequestViewLabel), View.VISIBLE)
                onBoardingHelper.updatePreferencesForOnBoardingShown(ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON, System.currentTimeMillis())
                getSingleConversationPaymentAnalyticsHelper().trackEventForAd(GoogleAnalyticsEvents.PAYMENT_QUICK_START_ONBOARDING_TARGET_CLICK.value, "", conversation.itemId)
                if (conversation.amIBuyer()) {
                    trackAskForPaymentRequestIconByBuyerClick()
                    onBuyerPaymentRequestViewClick()
                } else {
                    trackSendPaymentRequestIconClick()
                    onSellerPaymentRequestViewClick()
                }
            }
        })
    }

    /**
     * The escrow screen opens 500 ms later on the view's message queue; attachment is checked
     * again inside because the fragment can be detached during the delay.
     */
    private fun startEscrowExplanationOnBoarding(isSeller: Boolean, onBoardingHelper: ConversationOnBoardingHelper) {
        if (!singleConversationFragment.isAdded) return
        fragmentView.postDelayed({
            if (!singleConversationFragment.isAdded) return@postDelayed
            onBoardingHelper.updatePreferencesForOnBoardingShown(ConversationOnBoardingHelper.OnBoardingFeatures.ESCROW_EXPLANATION, System.currentTimeMillis())
            singleConversationRouter.startEscrowOnBoardingActivity(isSeller)
        }, 500)
    }

    private fun trackAskForPaymentRequestIconByBuyerClick() {
        getSingleConversationPaymentAnalyticsHelper().trackEvent(GoogleAnalyticsEvents.ASK_SELLER_FOR_PAYMENT_REQUEST_START.value, "")
    }

    private fun trackPaymentProposalSubmitEvent(action: String, conversation: Conversation, paymentMessage: Message?) {
        // The escrow flag comes from the proposal attachment here, unlike
        // trackPaymentRequestSubmitEvent, which reads the request attachment; a null message gives
        // false.
        getSingleConversationPaymentAnalyticsHelper().setEscrowCD(paymentMessage?.attachment?.paymentProposal?.escrow?.cost ?: 0 > 0)
        getSingleConversationPaymentAnalyticsHelper().trackPaymentProposal(conversation, action)
    }

    /**
     * Sets the escrow flag from the request attachment, then records the action through the same
     * trackPaymentProposal call used for proposals.
     */
    private fun trackPaymentRequestSubmitEvent(action: String, conversation: Conversation, paymentMessage: Message?) {
        getSingleConversationPaymentAnalyticsHelper().setEscrowCD(paymentMessage?.attachment?.paymentRequest?.escrow?.cost ?: 0 > 0)
        getSingleConversationPaymentAnalyticsHelper().trackPaymentProposal(conversation, action)
    }

    private fun trackSendPaymentRequestIconClick() {
        getSingleConversationPaymentAnalyticsHelper().trackEvent(GoogleAnalyticsEvents.P2P_SELLER_PAYMENT_REQUEST_ICON_CLICK.value, "")

    }

    /**
     * A new helper is constructed on every call; this controller keeps no helper instance of its
     * own.
     */
    fun getPaymentAnalyticsHelper(): SingleConversationPaymentAnalyticsHelper {
        return SingleConversationPaymentAnalyticsHelper()
    }

    private fun getSingleConversationPaymentAnalyticsHelper(): SingleConversationPaymentAnalyticsHelper {
        return getPaymentAnalyticsHelper()
    }
}
