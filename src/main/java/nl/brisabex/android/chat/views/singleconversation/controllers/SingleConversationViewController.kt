/*
 * Builds the conversation screen's child controllers for payment, chat input, image sharing,
 * address sharing and reviews, all working on the same fragment view, and forwards screen events
 * to them. It also owns the attachment options panel and opens or closes it with a circular reveal
 * from the attachment icon, whether by tapping the icon, tapping the backdrop container or
 * pressing back. The payment, chat input, image and address controllers receive this class as
 * their HideChatOptionsListener so they can close the panel, while the review controller is not
 * given it. setView wires the views and click listeners, observeData starts the payment observers,
 * and onMessageReceived refreshes the payment, image and review state before choosing at most one
 * onboarding hint to show.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.ViewAnimationUtils
import android.widget.FrameLayout

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner

import kotlin.math.min

import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.ces.CesDialogFragment
import nl.brisabex.android.chat.ChatMessagesAdapter
import nl.brisabex.android.chat.ConversationOnBoardingHelper
import nl.brisabex.android.chat.ConversationViewModel
import nl.brisabex.android.chat.SingleConversationFragment
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.chat.views.singleconversation.SingleConversationUtility
import nl.brisabex.android.datamodel.chat.Conversation
import nl.brisabex.android.datamodel.chat.Message
import nl.brisabex.android.datamodel.chat.Messages
import nl.brisabex.android.uielements.QuickStartOnBoardingViewController
import nl.brisabex.android.utils.MultiScreenHelper

/**
 * This class serves as main view controller for
 * showing/hiding a view's in
 * SingleConversationFragment
 * by managing all child controllers
 * of this parent viewController
 */
class SingleConversationViewController(
    private val singleConversationFragment: SingleConversationFragment,
    private val conversationViewModel: ConversationViewModel,
    private val fragmentView: View,
    singleConversationUtility: SingleConversationUtility,
    quickStartOnBoardingViewController: QuickStartOnBoardingViewController,
    singleConversationRouter: SingleConversationRouter,
    prefilledMessage: String?
) : HideChatOptionsListener {

    /**
     * Built first in init because the chat input controller is handed this instance and would
     * otherwise receive an unassigned value.
     */
    private val paymentViewController: SingleConversationPaymentViewController
    private val chatInputViewController: SingleConversationChatInputController
    private val imageViewController: SingleConversationImageViewController
    private val addressViewController: SingleConversationAddressViewController
    private val reviewViewController: SingleConversationReviewViewController

    init {
        paymentViewController = SingleConversationPaymentViewController(
                singleConversationFragment,
                conversationViewModel,
                fragmentView,
                PaymentStateFlowController(),
                quickStartOnBoardingViewController,
                singleConversationRouter,
                this)

        // Receives the payment controller along with the optional prefilled text, which
        // getPrefilledChatInputMessage later reads back from it.
        chatInputViewController = SingleConversationChatInputController(
                conversationViewModel,
                fragmentView,
                singleConversationUtility,
                paymentViewController,
                this,
                prefilledMessage)

        imageViewController = SingleConversationImageViewController(
                singleConversationFragment,
                conversationViewModel,
                fragmentView,
                this)

        addressViewController = SingleConversationAddressViewController(
                singleConversationFragment,
                conversationViewModel,
                fragmentView,
                this)

        // Unlike the other children it gets no fragment view, view model or listener reference,
        // only the fragment, utility, onboarding and router objects.
        reviewViewController = SingleConversationReviewViewController(
                singleConversationFragment,
                singleConversationUtility,
                quickStartOnBoardingViewController,
                singleConversationRouter
        )
    }

    /**
     * Toggles the panel based on its current visibility, treating INVISIBLE as closed and anything
     * else as open, so each call flips the state. It returns quietly when the fragment has no
     * activity or is not added, because it needs resources and laid-out views.
     */
    private fun animateToOpenOrCloseAttachmentOptions() {
        val activity: Activity? = singleConversationFragment.activity
        activity ?: return

        if (!singleConversationFragment.isAdded) {
            return
        }

        val attachmentIcon: AppCompatImageView = fragmentView.findViewById(R.id.attachmentView)
        val chatOptions: CardView = fragmentView.findViewById(R.id.chatOptionsReveal)
        val chatOptionsVisibilityContainer: View = fragmentView.findViewById(R.id.chatOptionsVisibilityContainer)

        // The panel counts as hidden only when it is INVISIBLE, which matches the state that the
        // close paths and hideChatOptionsRevealView leave it in.
        val isHidden = (chatOptions.visibility == View.INVISIBLE)

        // The reveal is centred horizontally on the attachment icon and placed a margin below the
        // panel's bottom edge; for example, icon x 40 and width 48 with panel height 300 and
        // margin 16 give the centre (64, 316).
        val revealX: Int = attachmentIcon.x.toInt() + attachmentIcon.width / 2
        val revealY: Int = (chatOptions.height + activity.resources.getDimensionPixelSize(R.dimen.mdMargin))
        val revealRadius: Int = getRevealRadius(revealX, revealY)

        // On opening, the views are made visible before the animation so the reveal has something
        // to draw; if the radius is not positive the panel simply appears without animating.
        if (isHidden) {
            chatOptions.visibility = View.VISIBLE
            chatOptionsVisibilityContainer.visibility = View.VISIBLE

            if (revealRadius > 0) {
                val anim: Animator = ViewAnimationUtils.createCircularReveal(
                        chatOptions, revealX, revealY, 0f, revealRadius.toFloat())
                anim.start()
            }
        } else {
            if (revealRadius > 0) {
                val anim: Animator = ViewAnimationUtils.createCircularReveal(
                        chatOptions, revealX, revealY, revealRadius.toFloat(), 0f)
                // On closing, the views are only hidden once the shrinking reveal ends, because
                // hiding them at the start would cut the animation off.
                anim.addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        super.onAnimationEnd(animation)
                        chatOptions.visibility = View.INVISIBLE
                        chatOptionsVisibilityContainer.visibility = View.GONE
                    }
                })
                anim.start()
            } else {
                // With no usable radius, for example when the screen size is unknown, the panel is
                // hidden at once.
                chatOptions.visibility = View.INVISIBLE
                chatOptionsVisibilityContainer.visibility = View.GONE
            }
        }
    }

    /**
     * Returns the smaller of the display's width and height in pixels, or -1 when the activity,
     * window manager or display is null.
     */
    private fun getMinimumScreenDimension(): Int {
        var screenMeasure = -1

        val activity = singleConversationFragment.activity
        activity?.let {
            val windowManager = it.windowManager
            windowManager?.let { manager ->
                val display = manager.defaultDisplay
                display?.let { displayData ->
                    val displayMetrics = DisplayMetrics()
                    displayData.getMetrics(displayMetrics)
                    screenMeasure = min(displayMetrics.heightPixels, displayMetrics.widthPixels)
                }
            }
        }

        return screenMeasure
    }

    /**
     * Caps the reveal radius at the smaller screen side; with centre (64, 316) and a 1080 pixel
     * minimum side the radius is 316, but a screen measure of -1 yields -1, which the callers
     * treat as no animation.
     */
    private fun getRevealRadius(revealX: Int, revealY: Int): Int {
        return min(Math.max(revealX, revealY), getMinimumScreenDimension())
    }

    /**
     * The attachment icon and the backdrop container share the same toggle, so tapping outside the
     * open panel closes it.
     */
    private fun setAttachmentOptionsReveal() {
        fragmentView.findViewById<AppCompatImageView>(R.id.attachmentView).setOnClickListener {
            animateToOpenOrCloseAttachmentOptions()
        }

        fragmentView.findViewById<View>(R.id.chatOptionsVisibilityContainer).setOnClickListener {
            animateToOpenOrCloseAttachmentOptions()
        }
    }

    /**
     * Method used for showing onBoarding
     * for one of the feature if needed
     */
    private fun showOnBoardingForAFeatureIfNeeded(messages: Messages?, onBoardingHelper: ConversationOnBoardingHelper?) {
        // Only runs when no onboarding is already set to show on the helper, so at most one hint
        // is started per call.
        val conversation: Conversation? = conversationViewModel.visibleConversation
        if (conversation != null
                && onBoardingHelper != null
                && messages?.messages != null
                && onBoardingHelper.onBoardingToShow == ConversationOnBoardingHelper.OnBoardingFeatures.NONE) {
            val itemMessages: List<Message> = messages.messages
            // The helper picks the feature from the conversation, its messages and the current
            // time in milliseconds; only the three features handled below lead to any action.
            val featureToShowOnBoardingFor: ConversationOnBoardingHelper.OnBoardingFeatures? =
                    onBoardingHelper.getOnBoardingFeatureToShow(
                            conversation,
                            itemMessages,
                            System.currentTimeMillis())
            when (featureToShowOnBoardingFor) {
                ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR ->
                    reviewViewController.showReviewsInToolbarQuickStartOnBoarding(onBoardingHelper)
                ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON ->
                    paymentViewController.showPaymentOnBoarding(onBoardingHelper, ConversationOnBoardingHelper.OnBoardingFeatures.PAYMENT_ICON)
                ConversationOnBoardingHelper.OnBoardingFeatures.ESCROW_EXPLANATION ->
                    paymentViewController.showPaymentOnBoarding(onBoardingHelper, ConversationOnBoardingHelper.OnBoardingFeatures.ESCROW_EXPLANATION)
                else -> {
                }
            }
        }
    }

    /**
     * Exposes the chat input controller's prefilled text, which starts from the prefilledMessage
     * passed to the constructor.
     */
    fun getPrefilledChatInputMessage(): String? {
        return chatInputViewController.prefilledChatInputMessage
    }

    /**
     * Closes the panel without animating and leaves it in the same states that the animated close
     * leaves behind.
     */
    override fun hideChatOptionsRevealView() {
        MultiScreenHelper.changeVisibility(fragmentView.findViewById<CardView>(R.id.chatOptionsReveal), View.INVISIBLE)
        MultiScreenHelper.changeVisibility(fragmentView.findViewById<View>(R.id.chatOptionsVisibilityContainer), View.GONE)
    }

    /**
     * Only the payment controller observes data, and it is bound to the given owner's lifecycle.
     */
    fun observeData(lifecycleOwner: LifecycleOwner) {
        val lifecycle: Lifecycle = lifecycleOwner.lifecycle

        paymentViewController.observePaymentData(lifecycle)

    }

    /**
     * Method to handle back navigation
     *
     * @return true, if it needs to block other actions like back navigation/up navigation etc.
     */
    fun onBackPressedInConversation(): Boolean {
        // The panel is a CardView, which is a FrameLayout, so this lookup type fits; back is
        // consumed only while the panel is VISIBLE, and the toggle then runs its close path.
        val chatOptionsReveal: FrameLayout? = fragmentView.findViewById(R.id.chatOptionsReveal)
        val needToBlockOtherActions = (chatOptionsReveal != null && chatOptionsReveal.visibility == View.VISIBLE)
        if (needToBlockOtherActions) {
            animateToOpenOrCloseAttachmentOptions()
        }

        return needToBlockOtherActions
    }

    /**
     * Payment views are refreshed before the payment-opened check and the review status is set
     * before the onboarding choice, so every step sees the latest messages.
     */
    fun onMessageReceived(messages: Messages?, chatMessagesAdapter: ChatMessagesAdapter?, onBoardingHelper: ConversationOnBoardingHelper?) {
        paymentViewController.setPaymentRequestViews()
        paymentViewController.handleIfMessagingOpenedWithPayment(chatMessagesAdapter)
        imageViewController.handleIfOpenedWithSharedImageUri()

        reviewViewController.setOtherParticipantReviewableStatus(onBoardingHelper)
        showOnBoardingForAFeatureIfNeeded(messages, onBoardingHelper)
    }

    /**
     * Must run before the panel can be toggled by taps, since it is what attaches the click
     * listeners.
     */
    fun setView() {
        chatInputViewController.setChatInputView()
        paymentViewController.setPaymentRequestViews()
        imageViewController.setShareImageView()
        addressViewController.setShareAddressView()

        setAttachmentOptionsReveal()
    }

    /**
     * Shows the payment-done dialog only when the experiment flag holds and the fragment still has
     * an activity, with a fresh controller for each call.
     */
    fun showCesPaymentDoneDialogIfRequired() {
        if (MpApplication.getAbbaTestController().isInCesPaymentDoneExp()) {
            val activity = singleConversationFragment.activity
            activity?.let {
                val cesController = SingleConversationCesController(CesDialogFragment.Source.PAYMENT_DONE, conversationViewModel)
                val cesDialogDescription = activity.getString(R.string.cesDescriptionPaymentDone)
                cesController.showCesDialogIfRequired(it, cesDialogDescription)
            }
        }
    }
}
