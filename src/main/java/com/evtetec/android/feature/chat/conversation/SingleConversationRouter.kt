/*
 * Routes user actions on a single conversation screen to other screens and dialogs. Each method
 * takes the host fragment's activity and, where needed, the visible conversation, messages or
 * image cache from the conversation view model, then builds and starts an Intent or dialog,
 * sometimes recording analytics through the helper. Most methods return quietly when the fragment
 * has no activity or there is no visible conversation. The image viewer, bank verification
 * redirect and payment overview are started from the fragment with request codes 16, 15 and 14, so
 * their results reach the fragment. Payment and shipping screens mostly open with a slide-up entry
 * animation.
 */
package com.evtetec.android.feature.chat.conversation

import android.content.Intent
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.p2ppayments.PaymentProposal
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.navigation.feature.p2ppayments.NavigationActionsP2PPayments
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews
import com.evtetec.android.core.navigation.feature.shipping.NavigationActionsShipping
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.ui.dialog.GenericDialogHelper
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationUtility
import com.evtetec.android.feature.chat.images.SingleConversationImageViewerActivity
import com.evtetec.android.feature.chat.views.dialog.EmailOptOutDialogFragment
import com.evtetec.android.feature.chat.views.dialog.EnableMessagingNotificationDialogFragment
import kotlin.jvm.JvmOverloads
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationFailedRedirectActivity
import nl.brisabex.android.chat.payment.kyc.BankVerificationSuccessRedirectActivity
import nl.brisabex.android.chat.payment.request.PaymentRequestType
import nl.brisabex.android.chat.views.singleconversation.ShippingLabelMapper
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import com.evtetec.android.core.eventbus.chat.payment.ReleaseMoneyActionEvent
import org.koin.java.KoinJavaComponent

class SingleConversationRouter @JvmOverloads constructor(
    private val singleConversationFragment: MpFragment,
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationUtility: SingleConversationUtility,
    private val getShippingLabel: ShippingLabelMapper = ShippingLabelMapper(),
    private val notificationPreferencesFacade: INotificationPreferencesFacade =
        KoinJavaComponent.get(INotificationPreferencesFacade::class.java),
    private val analyticsHelper: SingleConversationAnalyticsHelper,
) {
    /**
     * Opens the ad detail screen for the visible conversation's item and title.
     */
    fun openVip(source: String) {
        val activity = singleConversationFragment.activity ?: return
        val conversation = conversationViewModel.getVisibleConversation() ?: return
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(activity, conversation.itemId, conversation.adTitle, null, null)
        // The source is stored on the helper before the click event is tracked.
        analyticsHelper.setGASource(source)
        analyticsHelper.trackChatEvent("ViewAdClicked", "")
        // An extra ExpiredAdHeader event is recorded when the utility reports no active listing.
        if (!singleConversationUtility.hasActiveListing()) {
            analyticsHelper.trackChatEvent("ExpiredAdHeader", "Clicked")
        }
    }

    /**
     * At most one dialog is shown per call, and the push prompt takes precedence over the email
     * opt-out prompt.
     */
    fun showManageNotificationsDialogIfNeeded() {
        val activity = singleConversationFragment.activity ?: return
        if (notificationPreferencesFacade.shouldShowEnablePushDialog()) {
            EnableMessagingNotificationDialogFragment.show(activity)
        } else if (notificationPreferencesFacade.shouldShowEmailOptOutDialog()) {
            EmailOptOutDialogFragment.show(activity)
        }
    }

    /**
     * Shows a confirm/cancel dialog that carries a ReleaseMoneyActionEvent wrapping the given
     * request; nothing is shown when the fragment has no activity.
     */
    fun showReleaseMoneyDialog(paymentRequest: PaymentRequest) {
        singleConversationFragment.activity?.let { activity ->
            GenericDialogHelper.showWithMessage(
                activity.getString(R.string.BuyerProtection_dialog_releaseMoney_title),
                activity.getString(R.string.BuyerProtection_dialog_releaseMoney_description),
                R.string.BuyerProtection_dialog_releaseMoney_actionReleaseMoney,
                R.string.BuyerProtection_dialog_releaseMoney_actionCancel,
                activity.supportFragmentManager,
                null,
                ReleaseMoneyActionEvent(paymentRequest),
                true,
            )
        }
    }

    /**
     * Acts only when the activity was launched with a MyKycState extra and
     * bankVerificationRedirect set to true; otherwise it does nothing.
     */
    fun startBankVerificationResultIfIntentHasBankRedirect() {
        val activity = singleConversationFragment.activity ?: return
        // Read before the check and forwarded even when null.
        val conversationId = conversationViewModel.getVisibleConversationId().value
        // starting this activity with the result of the bank verification
        if (activity.intent.hasExtra("MyKycState") &&
            activity.intent.getBooleanExtra("bankVerificationRedirect", false)
        ) {
            // The cast throws if the extra is not a KycState.
            val kycState = activity.intent.getSerializableExtra("MyKycState") as KycState
            // The state is compared by enum name, so only a DISAPPROVED bank account goes to the
            // failure screen; any other value, null included, goes to the success screen.
            val intent = if (kycState.bankAccountState == KycState.BankAccountState.DISAPPROVED.name) {
                Intent(activity, BankVerificationFailedRedirectActivity::class.java)
            } else {
                Intent(activity, BankVerificationSuccessRedirectActivity::class.java)
            }
            intent.putExtra("MyKycState", kycState)
            intent.putExtra("conversationId", conversationId)
            // The request code is BANK_VERIFICATION_REDIRECT_REQUEST (15), so the result comes
            // back to the fragment.
            singleConversationFragment.startActivityForResult(intent, BANK_VERIFICATION_REDIRECT_REQUEST)
            // Both extras are removed so a later call with the same activity intent does not start
            // the redirect screen a second time.
            activity.intent.removeExtra("MyKycState")
            activity.intent.removeExtra("bankVerificationRedirect")
        }
    }

    /**
     * Does nothing when the view model has no image cache or the cache has no shared image list.
     */
    fun startImageViewPagerActivity(message: Message) {
        val activity = singleConversationFragment.activity ?: return
        val mImageCache = conversationViewModel.getImageCache()
        if (mImageCache != null) {
            val mAllImageEntries = mImageCache.sharedImageList
            if (mAllImageEntries != null) {
                val intent = Intent(activity, SingleConversationImageViewerActivity::class.java)
                // The viewer gets the whole shared list plus the media id of this message's image
                // to mark the selected entry; the message must carry an image attachment.
                intent.putExtra("IMAGE_ENTRY_LIST", mAllImageEntries)
                intent.putExtra("SELECTED_IMAGE_ID", message.attachment.image.mediaId)
                singleConversationFragment.startActivityForResult(intent, IMAGE_VIEW_PAGER)
            }
        }
    }

    /**
     * Does nothing when the conversation has no latest payment request; otherwise opens the
     * overview with no result and no animation.
     */
    fun startLatestPaymentRequestOverview(conversation: Conversation) {
        conversation.latestPaymentRequest?.let { paymentRequest ->
            startPaymentRequestOverviewActivity(paymentRequest, conversation, false, false)
        }
    }

    /**
     * The conversation id is passed as read from the view model, even when null.
     */
    fun startPaymentProposalActivity(adId: String, otherParticipantId: String, shouldOpenShippingOnTop: Boolean = false) {
        val activity = singleConversationFragment.activity ?: return
        // Unchecked cast of whatever the messages live data holds.
        val messages = conversationViewModel.getMessages().value as Resource<Messages>?
        val chatAd = messages?.data?.ad
        val conversationId = conversationViewModel.getVisibleConversationId().value
        // Buyer protection is treated as not allowed when the messages, their data or the ad are
        // missing.
        val isBuyerProtectionAllowed: Boolean = chatAd?.isBuyerProtectionAllowed ?: false
        activity.startActivity(
            NavigationActionsP2PPayments.openMakePaymentProposal(
                conversationId = conversationId,
                itemId = adId,
                sellerId = otherParticipantId,
                isBuyerProtectionAllowed = isBuyerProtectionAllowed,
                openShippingOnTop = shouldOpenShippingOnTop,
            ),
        )
        // Applied after startActivity so the new screen slides up while the current one stays.
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Returns without navigating when there is no activity or no visible conversation id.
     */
    fun startPaymentRequestActivity(conversation: Conversation, paymentRequestType: PaymentRequestType) {
        val activity = singleConversationFragment.activity ?: return
        val conversationId = conversationViewModel.getVisibleConversationId().value ?: return
        val messages = conversationViewModel.getMessages().value as Resource<Messages>?
        val chatAd = messages?.data?.ad
        val itemId: String? = conversation.itemId
        // Requires the conversation to have another participant; a null id throws here.
        val otherParticipantId = conversation.otherParticipantId!!
        // The initial proposal and the shipping-on-top flag both come from the request type.
        val initPaymentProposal: PaymentProposal = paymentRequestType.initPaymentProposal

        val isBuyerProtectionAllowed: Boolean = chatAd?.isBuyerProtectionAllowed ?: false
        // A missing ad counts as not blacklisted, just as it counts as not allowing buyer
        // protection.
        val isBuyerProtectionBlackListed: Boolean = chatAd?.isBuyerProtectionBlackListed ?: false
        val isOpenShippingOnTop: Boolean = paymentRequestType.openShippingOnTop
        activity.startActivity(
            NavigationActionsP2PPayments.openMakePaymentRequest(
                conversationId = conversationId,
                sellerId = otherParticipantId,
                itemId = itemId!!,
                initProposal = initPaymentProposal,
                isBuyerProtectionAllowed = isBuyerProtectionAllowed,
                isBlacklisted = isBuyerProtectionBlackListed,
                openShippingOnTop = isOpenShippingOnTop,
            ),
        )
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Opens the payment overview, either for a result or as a plain start, optionally with the
     * slide-up animation.
     */
    fun startPaymentRequestOverviewActivity(
        paymentRequest: PaymentRequest,
        conversation: Conversation,
        withResult: Boolean,
        withAnimation: Boolean,
    ) {
        val intent = NavigationActionsP2PPayments.openPaymentOverview(
            paymentRequest = paymentRequest,
            conversation = conversation,
            withAnimation = withAnimation,
        )
        if (withResult) {
            // Request code 14 routes the result back to the fragment.
            singleConversationFragment.startActivityForResult(intent, 14)
        } else {
            singleConversationFragment.startActivity(intent)
        }
        if (withAnimation) {
            // The animation is skipped when the fragment is no longer attached to an activity.
            singleConversationFragment.activity?.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
        }
    }

    /**
     * Opens the shipping label screen for the label mapped from the message.
     */
    fun startShippingDetailsActivity(message: Message) {
        val activity = singleConversationFragment.activity ?: return
        // The mapper returns null when no label can be built from the message.
        val shippingLabel = getShippingLabel.invoke(message)
        if (null != shippingLabel) {
            singleConversationFragment.startActivity(NavigationActionsShipping.openShippingLabel(shippingLabel))
        } else {
            // With no label, no screen is opened; an exception is logged to crash analytics
            // instead.
            MpCrashAnalytics.logException(RuntimeException(), "no shipping label")
        }
        // Tracking runs whether or not a label was found, and only when there is a visible
        // conversation.
        conversationViewModel.getVisibleConversation()?.let {
            analyticsHelper.setCustomDimensions(it)
            analyticsHelper.trackPaymentEvent("P2PShippingDisplayBarcode", "")
        }
        // The animation override is applied even when no screen was started.
        activity.overridePendingTransition(R.anim.slide_up_in, R.anim.stay)
    }

    /**
     * Opens the review form filled with the visible conversation's ad, participant and
     * buyer/seller role.
     */
    fun startSubmitReviewActivity() {
        val activity = singleConversationFragment.activity ?: return
        val conversation = conversationViewModel.getVisibleConversation() ?: return
        val conversationId = conversation.id
        activity.startActivity(
            NavigationActionsReviews.openSubmitReviews(
                conversationId = conversationId,
                itemId = conversation.itemId,
                adTitle = conversation.adTitle,
                adImageUrl = conversation.imageUrl,
                otherParticipantId = conversation.otherParticipantId,
                otherParticipantName = conversation.otherParticipantName,
                conversationIsBuy = conversation.amIBuyer(),
            ),
        )
    }

    /**
     * Starts the intent from LrpActivity.startNewSearchForSeller for the other participant, then
     * tracks a UserInfo click.
     */
    fun startUserInfoActivity() {
        val activity = singleConversationFragment.activity ?: return
        val conversation = conversationViewModel.getVisibleConversation() ?: return
        activity.startActivity(
            LrpActivity.startNewSearchForSeller(conversation.otherParticipantId, activity),
        )
        analyticsHelper.trackChatEvent(
            "UserInfo",
            "Clicked",
        )
    }

    /**
     * Request codes the fragment must match when handling results; the payment overview uses 14,
     * written directly in its call.
     */
    companion object {
        const val IMAGE_VIEW_PAGER = 16
        const val BANK_VERIFICATION_REDIRECT_REQUEST = 15
    }
}
