/*
 * Handles reviews in the conversation toolbar. It passes whether the other participant can be
 * reviewed to the onboarding reviews helper. It also shows a tap-target hint over the toolbar's
 * reviews menu item. Tapping or dismissing the hint both record REVIEWS_IN_TOOLBAR as shown with
 * the current time. Only a tap also logs a ratings analytics event and opens the submit-review
 * screen.
 */
package com.evtetec.android.feature.chat.conversation.controllers

import androidx.appcompat.widget.Toolbar
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.fragment.MpFragment
import com.evtetec.android.core.ui.view.QuickStartOnBoardingViewController
import com.evtetec.android.feature.chat.conversation.SingleConversationRouter
import com.evtetec.android.feature.chat.conversation.helpers.ConversationOnBoardingHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationAnalyticsHelper
import com.evtetec.android.feature.chat.conversation.helpers.SingleConversationUtility
import nl.brisabex.android.R

class SingleConversationReviewViewController(
    private val singleConversationFragment: MpFragment,
    private val singleConversationUtility: SingleConversationUtility,
    private val quickStartOnBoardingViewController: QuickStartOnBoardingViewController,
    private val singleConversationRouter: SingleConversationRouter,
    private val analyticsHelper: SingleConversationAnalyticsHelper,
) {

    fun setOtherParticipantReviewableStatus(onBoardingHelper: ConversationOnBoardingHelper?) {
        // A null helper or a null `reviewsHelper` makes this a no-op.
        onBoardingHelper?.reviewsHelper?.apply {
            setOtherParticipantReviewable(singleConversationUtility.isOtherParticipantReviewable())
        }
    }

    fun showReviewsInToolbarQuickStartOnBoarding(onBoardingHelper: ConversationOnBoardingHelper) {
        val activity: FragmentActivity = singleConversationFragment.activity ?: return
        // The toolbar is looked up in the activity layout, not the fragment; if it is absent, or
        // the fragment is detached, no hint is shown.
        val toolbar = activity.findViewById<Toolbar>(R.id.toolbar) ?: return

        // Texts come from the core app resources, the toolbar id from `nl.brisabex.android.R` and
        // the menu item id from the chat feature's `R`, so three different `R` classes are in
        // play.
        val title = activity.getString(com.evtetec.android.core.appresources.R.string.rateYourExperience)
        val description =
            activity.getString(com.evtetec.android.core.appresources.R.string.reviewsInToolQuickStartDescription)

        // An IllegalArgumentException raised while building or showing the tap target is caught
        // and ignored, so the screen keeps working. No onboarding preference is written in that
        // case.
        try {
            quickStartOnBoardingViewController.showTapTargetForMenuItem(
                activity,
                toolbar,
                com.evtetec.android.feature.chat.R.id.reviews,
                title,
                description,
                object : QuickStartOnBoardingViewController.Listener() {
                    override fun onTargetClick() {
                        // The hint is recorded as shown before navigating away to the review
                        // screen.
                        onBoardingHelper.updatePreferencesForOnBoardingShown(
                            ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR,
                            System.currentTimeMillis(),
                        )
                        analyticsHelper.trackChatEvent(
                            "RatingsPromptClick",
                            "ConversationHeader",
                        )
                        singleConversationRouter.startSubmitReviewActivity()
                    }

                    override fun onTargetCancel() {
                        // Dismissal records the same feature as shown, without analytics or
                        // navigation.
                        onBoardingHelper.updatePreferencesForOnBoardingShown(
                            ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR,
                            System.currentTimeMillis(),
                        )
                    }
                },
            )
        } catch (e: IllegalArgumentException) {
            // swallow TapTarget problems
        }
    }
}
