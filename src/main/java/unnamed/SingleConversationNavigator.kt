/*
 * Launches the activities and dialogs that the single conversation screen opens, using the hosting
 * fragment for its activity, fragment manager and activity-result requests, and the conversation
 * view model for the visible conversation, its id, messages and image cache. Most entry points
 * first read the fragment's activity and the data they need, and return without doing anything
 * when any of it is null. Some methods also send chat or payment analytics events, and several add
 * a slide-up enter animation. Results come back to the fragment under the request codes in the
 * companion object, plus the literal 14 for the payment overview.
 */
package unnamed

import nl.brisabex.android.fragment.MpFragment as BaseFragment
import com.evtetec.android.feature.settings.notifications.NotificationPreferencesFacade
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews as ReviewNavigation
import unnamed.AppResources.AnimIds
import android.content.Intent
import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest
import com.evtetec.android.core.eventbus.chat.payment.ReleaseMoneyActionEvent
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.images.SingleConversationImageViewerActivity
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationFailedActivity
import com.evtetec.android.feature.chat.kyc.bank.BankVerificationSuccessActivity
import com.evtetec.android.feature.chat.views.dialog.EmailOptOutDialogFragment
import com.evtetec.android.feature.chat.views.dialog.EnableMessagingNotificationDialogFragment
import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.newapi.Ad
import org.koin.java.KoinJavaComponent

/**
 * Convenience class to start activities and dialogs from the Single Conversation screen.
 */
class SingleConversationNavigator @JvmOverloads constructor(
    private val singleConversationFragment: BaseFragment,
    private val conversationViewModel: ConversationViewModel,
    private val singleConversationUtility: SingleConversationUtility,
    private val getShippingLabel: ShippingLabelMapper = ShippingLabelMapper(),
    private val notificationPreferencesFacade: NotificationPreferencesFacade =
        KoinJavaComponent.get(NotificationPreferencesFacade::class.java),
    private val analyticsHelper: SingleConversationAnalyticsHelper,
) {

    /**
     * Does nothing if the fragment is detached or no conversation is visible; the VIP screen gets
     * only the item id and ad title, with the last two arguments left null.
     */
    fun openVip(source: String) {
        val activity = singleConversationFragment.activity ?: return
        val conversation = conversationViewModel.visibleConversation ?: return
        SingleVipFragmentActivity.startVipActivityForItemAndTitle(
            activity,
            conversation.itemId,
            conversation.adTitle,
            null,
            null,
        )

        // The GA source is set before the events are tracked, so these events carry the source
        // passed in. The extra expired-header event fires only when the listing is no longer
        // active.
        analyticsHelper.setGASource(source)
        analyticsHelper.trackChatEvent("ViewAdClicked", "")
        if (!singleConversationUtility.hasActiveListing()) {
            analyticsHelper.trackChatEvent("ExpiredAdHeader", "Clicked")
        }
    }

    fun showManageNotificationsDialogIfNeeded() {
        val activity = singleConversationFragment.activity ?: return

        // Shows at most one dialog, and the push-notification prompt wins over the email opt-out
        // prompt when both apply.
        if (notificationPreferencesFacade.shouldShowEnablePushDialog()) {
            EnableMessagingNotificationDialogFragment.show(activity)
        } else if (notificationPreferencesFacade.shouldShowEmailOptOutDialog()) {
            EmailOptOutDialogFragment.show(activity)
        }
    }

    fun showReleaseMoneyDialog(paymentRequest: PaymentRequest) {
        // Title and description are resolved to strings here, while the two button labels are
        // passed as resource ids. The dialog carries a ReleaseMoneyActionEvent wrapping the given
        // payment request. Nothing is shown while the fragment is detached.
        singleConversationFragment.activity?.let {
            showWithMessage(
                it.getString(StringIds.BuyerProtection_dialog_releaseMoney_title),
                it.getString(StringIds.BuyerProtection_dialog_releaseMoney_description),
                StringIds.BuyerProtection_dialog_releaseMoney_actionReleaseMoney,
                StringIds.BuyerProtection_dialog_releaseMoney_actionCancel,
                it.supportFragmentManager,
                null,
                ReleaseMoneyActionEvent(paymentRequest),
                true,
            )
        }
    }

    fun startBankVerificationResultIfIntentHasBankRedirect() {
        val activity = singleConversationFragment.activity ?: return

        val conversationId = conversationViewModel.visibleConversationId.value
        // Both extras are required: a KycState extra alone, or the redirect flag without state,
        // starts nothing. The extra must deserialize to a KycState, or the cast throws.
        if (activity.intent.hasExtra("MyKycState") &&
            activity.intent.getBooleanExtra("bankVerificationRedirect", false)
        ) {
            val kycState = activity.intent.getSerializableExtra("MyKycState") as KycState
            // Only the exact value "DISAPPROVED" opens the failure screen; any other bank account
            // state, including null, opens the success screen.
            val intent = if (kycState.bankAccountState == "DISAPPROVED") {
                Intent(activity, BankVerificationFailedActivity::class.java)
            } else {
                Intent(activity, BankVerificationSuccessActivity::class.java)
            }
            intent.putExtra("MyKycState", kycState)
            // The conversation id may be null here, since it is read from the view model without a
            // check.
            intent.putExtra("conversationId", conversationId)
            singleConversationFragment.startActivityForResult(intent, BANK_VERIFICATION_REDIRECT_REQUEST)

            // Both extras are removed after launching, so a later call with the same activity
            // intent does not start the result screen a second time.
            activity.intent.removeExtra("MyKycState")
            activity.intent.removeExtra("bankVerificationRedirect")
        }
    }

    fun startImageViewPagerActivity(message: Message) {
        val activity = singleConversationFragment.activity ?: return
        // The viewer opens only when the view model has an image cache, and the tapped message's
        // media id marks the image to select first.
        val sharedImageList = conversationViewModel.imageCache?.sharedImageList ?: return

        val intent = Intent(activity, SingleConversationImageViewerActivity::class.java)
        intent.putExtra("IMAGE_ENTRY_LIST", sharedImageList)
        intent.putExtra("SELECTED_IMAGE_ID", message.attachment.image.mediaId)
        singleConversationFragment.startActivityForResult(intent, IMAGE_VIEW_PAGER)
    }

    fun startLatestPaymentRequestOverview(conversation: Conversation) {
        // Does nothing when the conversation has no latest payment request. The overview is opened
        // without a result and without the slide-up animation.
        conversation.latestPaymentRequest?.let { paymentRequest ->
            startPaymentRequestOverviewActivity(
                paymentRequest,
                conversation,
                openWithShippingOnHead = false,
                forResult = false,
            )
        }
    }

    fun startPaymentProposalActivity(adId: String, otherParticipantId: String, isRetourlabelEnabled: Boolean = false) {
        val activity = singleConversationFragment.activity ?: return

        // Unlike the payment request flow, a missing ad is tolerated here. Buyer protection then
        // defaults to false and the category id is null.
        val ad = conversationViewModel.messages.value?.data?.ad
        val conversationId = conversationViewModel.visibleConversationId.value

        activity.startActivity(
            P2pPaymentIntents.openMakePaymentProposal(
                conversationId,
                adId,
                otherParticipantId,
                ad?.isBuyerProtectionAllowed ?: false,
                isRetourlabelEnabled,
                l1CategoryId = ad?.l1CategoryId,
            ),
        )
        activity.overridePendingTransition(AnimIds.slide_up_in, AnimIds.stay)
    }

    fun startPaymentRequestActivity(
        conversation: Conversation,
        paymentRequestType: PaymentRequestType,
    ) {
        val activity = singleConversationFragment.activity ?: return
        // Returns quietly when the conversation id, the loaded messages or their ad is missing.
        val conversationId = conversationViewModel.visibleConversationId.value ?: return
        val conversationMessages = conversationViewModel.messages.value?.data ?: return
        val ad: Ad = conversationMessages.ad ?: return
        // These non-null assertions throw if the item id, the other participant id or the ad's
        // blacklist flag is null. Buyer protection allowed, by contrast, falls back to false.
        val adId: String = conversation.itemId!!
        val buyerUserId: String = conversation.otherParticipantId!!

        val paymentProposalType = paymentRequestType.initPaymentProposal
        val isBuyerProtectionAllowed = ad.isBuyerProtectionAllowed ?: false
        val isBuyerProtectionBlacklisted = ad.isBuyerProtectionBlackListed!!
        activity.startActivity(
            P2pPaymentIntents.openMakePaymentRequest(
                conversationId,
                buyerUserId,
                adId,
                paymentProposalType,
                isBuyerProtectionAllowed,
                isBuyerProtectionBlacklisted,
                paymentRequestType.openShippingOnTop,
                ad.l1CategoryId,
            ),
        )
        activity.overridePendingTransition(AnimIds.slide_up_in, AnimIds.stay)
    }

    fun startPaymentRequestOverviewActivity(
        paymentRequest: PaymentRequest,
        conversation: Conversation,
        forResult: Boolean,
        openWithShippingOnHead: Boolean,
    ) {
        val intent: Intent = P2pPaymentIntents.openPaymentOverview(paymentRequest, conversation, openWithShippingOnHead)
        // Request code 14 is a literal, kept apart from the companion's 15 and 16 so the fragment
        // can tell the results apart.
        if (forResult) {
            singleConversationFragment.startActivityForResult(
                intent,
                14,
            )
        } else {
            singleConversationFragment.startActivity(intent)
        }

        // The slide-up transition is applied only when the overview opens with shipping on top,
        // and it is skipped if the fragment has no activity.
        if (openWithShippingOnHead) {
            singleConversationFragment.activity?.overridePendingTransition(AnimIds.slide_up_in, AnimIds.stay)
        }
    }

    fun startShippingDetailsActivity(message: Message) {
        val activity = singleConversationFragment.activity ?: return

        // The mapper is invoked as a function on the message. When it yields no label, the
        // exception is logged and no screen opens, yet the event below is still tracked and the
        // transition still runs.
        val shippingLabel = getShippingLabel(message)
        if (shippingLabel != null) {
            singleConversationFragment.startActivity(ShippingIntentFactory.openShippingLabel(shippingLabel))
        } else {
            MpCrashAnalytics.logException(RuntimeException(), "no shipping label")
        }

        // The barcode event is tracked only while a conversation is visible; the conversation
        // itself is not passed to the helper.
        conversationViewModel.visibleConversation?.let {
            analyticsHelper.trackPaymentEvent("P2PShippingDisplayBarcode", "")
        }

        activity.overridePendingTransition(AnimIds.slide_up_in, AnimIds.stay)
    }

    fun startSubmitReviewActivity() {
        val activity = singleConversationFragment.activity ?: return
        val conversation = conversationViewModel.visibleConversation ?: return

        // All review details come from the visible conversation, including whether the current
        // user is the buyer.
        activity.startActivity(
            ReviewNavigation.openSubmitReviews(
                conversation.id,
                conversation.itemId,
                conversation.adTitle,
                conversation.imageUrl,
                conversation.otherParticipantId,
                conversation.otherParticipantName,
                conversation.amIBuyer(),
            ),
        )
    }

    fun startUserInfoActivity() {
        val activity = singleConversationFragment.activity ?: return
        val conversation = conversationViewModel.visibleConversation ?: return

        // Opens a seller search for the other participant, then tracks the click.
        activity.startActivity(
            LrpActivity.startNewSearchForSeller(conversation.otherParticipantId, activity),
        )
        analyticsHelper.trackChatEvent("UserInfo", "Clicked")
    }

    /**
     * Request codes the fragment uses to match the results of the bank verification and image
     * viewer screens.
     */
    companion object {
        const val BANK_VERIFICATION_REDIRECT_REQUEST = 15
        const val IMAGE_VIEW_PAGER = 16
    }
}
