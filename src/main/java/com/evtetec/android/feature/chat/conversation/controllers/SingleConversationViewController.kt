/*
 * Acts as one entry point over five sub-controllers (payment, chat input, image, address, review)
 * that it builds from the constructor arguments and that share the same fragment, view model and
 * fragment view. Callers use setView for the first setup, observeData to give the payment
 * controller a lifecycle owner, and onMessageReceived after each message update. Each message
 * update refreshes payment views, handles a launch with a payment or a shared image, updates the
 * other participant's reviewable status, and may then show a single feature onboarding. The
 * customer-effort dialog after payment is shown only when the module config enables that
 * experiment.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import android.content.Intent
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.LifecycleOwner
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.ui.view.QuickStartOnBoardingViewController
import com.evtetec.android.feature.chat.ConversationViewModel
import com.evtetec.android.feature.chat.conversation.ChatMessagesAdapter
import com.evtetec.android.feature.chat.conversation.SingleConversationFragment
import com.evtetec.android.feature.chat.conversation.SingleConversationRouter
import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationUtility
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.chat.ChatModuleConfig
import nl.brisabex.android.datamodel.chat.Messages

/**
 * This view controller is responsible to do higher level opperations on the view.
 * And serve as a Facde for all the different view controllers
 */
class SingleConversationViewController(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val moduleConfig: ChatModuleConfig,
    fragmentView: View,
    singleConversationUtility: SingleConversationUtility,
    quickStartOnBoardingViewController: QuickStartOnBoardingViewController,
    singleConversationRouter: SingleConversationRouter,
    prefilledMessage: String?,
    analyticsHelper: SingleConversationAnalyticsHelper
) {

    /**
     * All sub-controllers are built eagerly when this controller is constructed, so each one gets
     * the fragmentView as it is at that moment; moduleConfig reaches only the address controller
     * and the CES check below.
     */
    private val paymentViewController: SingleConversationPaymentViewController = SingleConversationPaymentViewController(
        singleConversationFragment = singleConversationFragment,
        conversationViewModel = conversationViewModel,
        fragmentView = fragmentView,
        quickStartOnBoardingViewController = quickStartOnBoardingViewController,
        singleConversationRouter = singleConversationRouter,
        analyticsHelper = analyticsHelper
    )

    private val chatInputViewController: SingleConversationChatInputController = SingleConversationChatInputController(
        conversationViewModel = conversationViewModel,
        fragmentView = fragmentView,
        prefilledChatInputMessage = prefilledMessage
    )

    private val imageViewController: SingleConversationImageViewController = SingleConversationImageViewController(
        singleConversationFragment = singleConversationFragment,
        conversationViewModel = conversationViewModel,
        fragmentView = fragmentView,
        analyticsHelper = analyticsHelper
    )

    private val addressViewController: SingleConversationAddressViewController = SingleConversationAddressViewController(
        singleConversationFragment = singleConversationFragment,
        conversationViewModel = conversationViewModel,
        moduleConfig = moduleConfig,
        fragmentView = fragmentView,
        analyticsHelper = analyticsHelper
    )

    private val reviewViewController: SingleConversationReviewViewController = SingleConversationReviewViewController(
        singleConversationFragment = singleConversationFragment,
        singleConversationUtility = singleConversationUtility,
        quickStartOnBoardingViewController = quickStartOnBoardingViewController,
        singleConversationRouter = singleConversationRouter,
        analyticsHelper = analyticsHelper
    )
    // #### OnBoarding Helpers

    /**
     * This function tries to show an onboarding for a feature if available.
     * It follows the priority rule defined in [ConversationOnBoardingHelper.OnBoardingFeatures].
     *
     * This method is module specific.
     * So basically showing an onboarding or not is decided by the [ConversationOnBoardingHelper]
     * Once the onboarding is decided then this method calls the respective view controllers to show the onboarding:
     * - Reviews in Toolbar: [SingleConversationReviewViewController.showReviewsInToolbarQuickStartOnBoarding]
     * - Payment on icon: [SingleConversationPaymentViewController.showPaymentOnBoarding]
     *
     * @param messages the current list of messages
     * @param onBoardingHelper on boarding helper
     */
    private fun showOnBoardingForAFeatureIfNeeded(messages: Messages?, onBoardingHelper: ConversationOnBoardingHelper?) {
        // Nothing is shown when there is no visible conversation, no helper or no messages
        // wrapper.
        val visibleConversation = conversationViewModel.visibleConversation ?: return

        if (onBoardingHelper == null) {
            return
        }

        if (messages == null) {
            return
        }

        // A feature is chosen only when the helper's onBoardingToShow is NONE and the list is
        // non-null, so a later message update does not pick a second onboarding while one is
        // already set; the current wall-clock time in milliseconds is handed to the helper for its
        // decision.
        if (messages.messages != null && onBoardingHelper.onBoardingToShow == ConversationOnBoardingHelper.OnBoardingFeatures.NONE) {
            val onBoardingFeatureToShow = onBoardingHelper.getOnBoardingFeatureToShow(
                visibleConversation,
                messages.messages,
                System.currentTimeMillis()
            )

            // Only two results map to a view controller; NONE or any other feature value leaves
            // the screen unchanged.
            when (onBoardingFeatureToShow) {
                ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR -> {
                    reviewViewController.showReviewsInToolbarQuickStartOnBoarding(onBoardingHelper = onBoardingHelper)
                }
                ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON -> {
                    paymentViewController.showPaymentOnBoarding(
                        onBoardingHelper,
                        ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON
                    )
                }
                else -> {
                    // No Action required
                }
            }
        }
    }
    // #### HELPERS ####

    fun enableNewImageShareMenu(launcher: ActivityResultLauncher<Intent>) {
        imageViewController.enableMultiMediaShareMenu(launcher)
    }

    fun getPrefilledChatInputMessage(): String? {
        return chatInputViewController.getPrefilledChatInputMessage()
    }

    fun observeData(lifecycleOwner: LifecycleOwner) {
        // The payment controller is the only sub-controller that receives the lifecycle owner.
        paymentViewController.observePaymentData(lifecycleOwner)
    }

    /**
     * Runs in a fixed order: payment request views and status bar first, then the
     * launch-with-payment and shared-image handlers, then the review status is given the helper,
     * and only after that is an onboarding chosen; setPaymentRequestViews also runs in setView, so
     * it runs again on every update.
     */
    fun onMessageReceived(messages: Messages?, chatMessagesAdapter: ChatMessagesAdapter?, onBoardingHelper: ConversationOnBoardingHelper?) {
        paymentViewController.setPaymentRequestViews()
        paymentViewController.setPaymentStatusBar()
        paymentViewController.handleIfMessagingOpenedWithPayment(chatMessagesAdapter)
        imageViewController.handleIfOpenedWithSharedImageUri()
        reviewViewController.setOtherParticipantReviewableStatus(onBoardingHelper)
        showOnBoardingForAFeatureIfNeeded(messages, onBoardingHelper = onBoardingHelper)
    }

    /**
     * Initial setup of the chat input, payment request views and share-address view;
     * message-driven updates go through onMessageReceived instead.
     */
    fun setView() {
        chatInputViewController.setChatInputView()
        paymentViewController.setPaymentRequestViews()
        addressViewController.setShareAddressView()
    }

    fun showCesPaymentDoneDialogIfRequired() {
        // If the experiment flag is off, or the fragment has no activity at this moment, no dialog
        // is shown and nothing is reported.
        if (moduleConfig.isInCesPaymentDoneExp) {
            val mpFragmentActivity = singleConversationFragment.activity ?: return

            // A new CES controller is created on each call, tagged with the PAYMENT_DONE source
            // and given the payment-done description string.
            SingleConversationCesController(
                cesSource = CesDialogFragment.Source.PAYMENT_DONE,
                conversationViewModel = conversationViewModel
            ).showCesDialogIfRequired(
                context = mpFragmentActivity,
                description = mpFragmentActivity.getString(R.string.cesDescriptionPaymentDone)
            )
        }
    }
}
