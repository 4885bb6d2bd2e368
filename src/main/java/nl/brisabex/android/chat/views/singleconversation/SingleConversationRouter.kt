/*
 * Routes the single-conversation screen to other screens and dialogs and records analytics events
 * for some of those actions. Most methods take the host activity from the fragment and return
 * without doing anything when the fragment is detached and that activity is null. Conversation
 * data comes either from the view model's visibleConversation or from the caller's arguments.
 * Screens whose result the fragment needs are started through the fragment's
 * startActivityForResult, while the others are started with startActivity. Slide-up screens get
 * the "exit_with_animation" extra and a matching overridePendingTransition call right after they
 * are started.
 */
package nl.brisabex.android.chat.views.singleconversation

import android.content.Intent

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.EmailOptOutDialogFragment
import nl.brisabex.android.chat.EnableMessagingNotificationDialogFragment
import nl.brisabex.android.chat.SingleConversationFragment
import nl.brisabex.android.chat.imageviewer.SingleConversationImageViewerActivity
import nl.brisabex.android.chat.payment.ReleaseMoneyToSellerDialog
import nl.brisabex.android.chat.payment.detail.PaymentRequestOverviewActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationFailedRedirectActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationSuccessRedirectActivity
import nl.brisabex.android.chat.payment.onboarding.EscrowOnBoardingActivity
import nl.brisabex.android.chat.payment.proposal.MakePaymentProposalActivity
import nl.brisabex.android.chat.payment.request.MakePaymentRequestActivity
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.payment.request.PaymentRequestTypeChooserActivity
import nl.brisabex.android.chat.shipping.ShippingLabelDetailsActivity
import com.evtetec.android.core.datamodel.KycState
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.payment.PaymentProposal
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.event.app.chat.payment.ReleaseMoneyActionEvent
import nl.brisabex.android.reviews.submit.ReviewNavigationController
import nl.brisabex.android.utils.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class SingleConversationRouter(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationUtility: SingleConversationUtility
) {
    /**
     * Does nothing when the fragment is detached or there is no visible conversation; return@let
     * leaves only the let block. It logs ViewAdClicked with the caller's source label, and also
     * logs ExpiredAdHeader when the listing is no longer active.
     */
    fun openVip(source: String) {
        singleConversationFragment.activity?.let {
            val conversation = conversationViewModel.visibleConversation ?: return@let
            SingleVipFragmentActivity.startVipActivityForItemAndTitle(it, conversation.itemId, conversation.adTitle, null, null)
            MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, "ViewAdClicked", source)
            if (!singleConversationUtility.hasActiveListing()) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.CHAT_CONVERSATION, "ExpiredAdHeader", "clicked")
            }
        }
    }

    /**
     * Shows at most one dialog. The email opt-out prompt takes priority, so the push prompt
     * appears only when the opt-out dialog is not due.
     */
    fun showManageNotificationsDialogIfNeeded() {
        singleConversationFragment.activity?.let {
            val notificationsController = MpApplication.getInstance().notificationsController
            if (notificationsController.shouldShowEmailOptOutDialog(it)) {
                EmailOptOutDialogFragment.showWithMessage(it, R.string.okThanks, R.string.emailOptInEmailSettingButton)
            } else if (notificationsController.shouldShowEnablePushDialog(it)) {
                EnableMessagingNotificationDialogFragment.showWithMessage(it, R.string.enablePushMessageNotificationOkButton, R.string.noThankYou)
            }
        }
    }

    /**
     * The dialog is handed a ReleaseMoneyActionEvent that wraps this payment request, so whoever
     * handles the event knows which request the money belongs to.
     */
    fun showReleaseMoneyDialog(paymentRequest: PaymentRequest) {
        singleConversationFragment.activity?.let {
            ReleaseMoneyToSellerDialog.showWithMessage(
                it.getString(R.string.receivedProductAndReleaseMoneyToSeller),
                R.string.payOut, R.string.cancelButtonText, it, ReleaseMoneyActionEvent(paymentRequest)
            )
        }
    }

    /**
     * Acts only when the host activity's intent carries a MyKycState extra and has
     * bankVerificationRedirect set to true. If either is missing, nothing happens.
     */
    fun startBankVerificationResultIfIntentHasBankRedirect() {
        val activity = singleConversationFragment.activity ?: return
        val conversationId = singleConversationFragment.conversationId
        // Only handled once: the redirect extras are removed after launching the result screen
        if (activity.intent.hasExtra("MyKycState") && activity.intent.getBooleanExtra("bankVerificationRedirect", false)) {
            // The cast assumes the extra holds a KycState; any other type throws
            // ClassCastException.
            val myKycState = activity.intent.getSerializableExtra("MyKycState") as KycState
            val launchIntent = when {
                // Compares the state string with the enum constant's name. For example,
                // "DISAPPROVED" opens the failure screen, while any other value, including null,
                // opens the success screen.
                myKycState.bankAccountState == KycState.BankAccountState.DISAPPROVED.name -> Intent(activity, BankVerificationFailedRedirectActivity::class.java)
                else -> Intent(activity, BankVerificationSuccessRedirectActivity::class.java)
            }
            launchIntent.putExtra("MyKycState", myKycState)
            launchIntent.putExtra("conversationId", conversationId)
            // Started from the fragment so the result comes back to it under
            // BANK_VERIFICATION_REDIRECT_REQUEST.
            singleConversationFragment.startActivityForResult(launchIntent, SingleConversationFragment.BANK_VERIFICATION_REDIRECT_REQUEST)
            activity.intent.removeExtra("MyKycState")
            activity.intent.removeExtra("bankVerificationRedirect")
        }
    }

    fun startEscrowOnBoardingActivity(isSeller: Boolean) {
        val activity = singleConversationFragment.activity ?: return
        activity.startActivity(EscrowOnBoardingActivity.getLaunchIntent(activity, isSeller))
    }

    fun startImageViewPagerActivity(message: Message) {
        val activity = singleConversationFragment.activity ?: return
        val imageEntryCache = conversationViewModel.getImageCache()
        // Without an image cache or its shared image list, no viewer is opened.
        val sharedImageList = imageEntryCache?.sharedImageList ?: return
        val intent = Intent(activity, SingleConversationImageViewerActivity::class.java)
        intent.putExtra("IMAGE_ENTRY_LIST", sharedImageList)
        // Passes the tapped message's mediaId so the viewer opens on that image within the shared
        // list.
        intent.putExtra("SELECTED_IMAGE_ID", message.attachment.image.mediaId)
        singleConversationFragment.startActivityForResult(intent, 16)
    }

    /**
     * Does nothing when the conversation has no latest payment request. Otherwise it opens the
     * overview with no result and no transition.
     */
    fun startLatestPaymentRequestOverview(conversation: Conversation) {
        val latestPaymentRequest = conversation.latestPaymentRequest ?: return
        startPaymentRequestOverviewActivity(latestPaymentRequest, conversation, withResult = false, withAnimation = false)
    }

    fun startPaymentProposalActivity(adId: String, otherParticipantId: String, initPaymentProposal: PaymentProposal) {
        val activity = singleConversationFragment.activity ?: return
        val launchIntent = MakePaymentProposalActivity.getLaunchIntent(activity, singleConversationFragment.conversationId, adId, otherParticipantId, initPaymentProposal)
        launchIntent.putExtra("exit_with_animation", true)

        activity.startActivity(launchIntent)
        // Pairs with the exit_with_animation extra: the new screen slides up while the
        // conversation stays in place.
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * When skipForceExplanation is true, the type chooser opens with no initial proposal. When it
     * is false, the request form opens directly, prefilled with the type's initPaymentProposal.
     */
    fun startPaymentRequestActivity(conversation: Conversation, paymentRequestType: PaymentRequestType) {
        val activity = singleConversationFragment.activity ?: return
        val conversationId = singleConversationFragment.conversationId
        val launchIntent =
            if (paymentRequestType.skipForceExplanation) {
                PaymentRequestTypeChooserActivity.getLaunchIntent(
                    activity,
                    conversationId,
                    conversation.itemId,
                    conversation.otherParticipantId!!,
                    if (conversation.adTitle.isBlank()) activity.getString(R.string.chatAdRemoved) else conversation.adTitle,
                    conversation.displayImage,
                    null
                )
            } else {
                MakePaymentRequestActivity.getLaunchIntent(
                    activity,
                    conversationId,
                    conversation.itemId,
                    conversation.otherParticipantId!!,
                    if (conversation.adTitle.isBlank()) activity.getString(R.string.chatAdRemoved) else conversation.adTitle,
                    conversation.displayImage,
                    paymentRequestType.initPaymentProposal
                )
            }
        launchIntent.putExtra("exit_with_animation", true)

        activity.startActivity(launchIntent)
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Builds the intent from the fragment's context with no detached check. withResult decides
     * whether the fragment receives a PAYMENT_REQUEST_OVERVIEW result. withAnimation controls both
     * the exit extra and the transition, which must be applied after the start call.
     */
    fun startPaymentRequestOverviewActivity(paymentRequest: PaymentRequest, conversation: Conversation, withResult: Boolean, withAnimation: Boolean) {
        val intent = Intent(singleConversationFragment.context, PaymentRequestOverviewActivity::class.java)
        intent.putExtra("paymentRequest", paymentRequest)
        intent.putExtra("conversation", conversation)
        if (withAnimation) {
            intent.putExtra("exit_with_animation", true)
        }
        if (withResult) {
            singleConversationFragment.startActivityForResult(intent, SingleConversationFragment.PAYMENT_REQUEST_OVERVIEW)
        } else {
            singleConversationFragment.startActivity(intent)
        }
        if (withAnimation) {
            // The null-safe call skips the transition when the fragment has no activity.
            singleConversationFragment.activity?.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
        }
    }

    fun startShippingDetailsActivity(message: Message) {
        val activity = singleConversationFragment.activity ?: return
        val intent = Intent(activity, ShippingLabelDetailsActivity::class.java)
        intent.putExtra("extraMessage", message)
        intent.putExtra("exit_with_animation", true)
        singleConversationFragment.startActivity(intent)
        // The dimensions are set before the event so it carries the ad and conversation ids.
        // Tracking only happens when a visible conversation exists, but the shipping screen opens
        // either way.
        conversationViewModel.visibleConversation?.let {
            MpAnalyticsTracker.setCustomDimension(CustomDimension.AD_ID, it.itemId)
            MpAnalyticsTracker.setCustomDimension(CustomDimension.CONVERSATION_ID, it.id)
            MpAnalyticsTracker.trackEvent(GAEventCategory.PAYMENTS, GoogleAnalyticsEvents.P2P_SHIPPING_DISPLAY_BARCODE.name, "")
        }
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Needs a visible conversation, because the review flow's launch intent is built from it.
     */
    fun startSubmitReviewActivity() {
        val activity = singleConversationFragment.activity ?: return
        conversationViewModel.visibleConversation?.let {
            activity.startActivity(ReviewNavigationController(activity, it).getLaunchIntent())
        }
    }

    fun startUserInfoActivity() {
        val activity = singleConversationFragment.activity ?: return
        conversationViewModel.visibleConversation?.let {
            // Builds the search-results intent from the other participant's id and logs the click
            // against the conversation's item id.
            val intent = AdSearchResultsActivity.startNewSearchForSeller(it.otherParticipantId, activity)
            activity.startActivity(intent)
            MpAnalyticsTracker.trackEventForAd(GAEventCategory.CHAT_CONVERSATION, GoogleAnalyticsEvents.USER_INFO.value, "Clicked", it.itemId)
        }
    }
}
