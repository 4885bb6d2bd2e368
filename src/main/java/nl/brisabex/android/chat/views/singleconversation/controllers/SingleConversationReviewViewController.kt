/*
 * Handles review-related UI in a conversation. It copies whether the other participant can be
 * reviewed into the onboarding helper, and shows a tap-target hint on the toolbar's reviews menu
 * item. Dismissing or tapping the hint records it as shown with the current time. A tap also logs
 * an analytics event and routes to the submit-review screen.
 */
package nl.brisabex.android.chat.views.singleconversation.controllers

import androidx.appcompat.widget.Toolbar
import com.getkeepsafe.taptargetview.TapTargetView
import nl.brisabex.android.R
import nl.brisabex.android.chat.ConversationOnBoardingHelper
import nl.brisabex.android.chat.SingleConversationFragment
import nl.brisabex.android.chat.views.singleconversation.SingleConversationRouter
import nl.brisabex.android.chat.views.singleconversation.SingleConversationUtility
import nl.brisabex.android.uielements.QuickStartOnBoardingViewController
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class SingleConversationReviewViewController(
    private val singleConversationFragment: SingleConversationFragment,
    private val singleConversationUtility: SingleConversationUtility,
    private val quickStartOnBoardingViewController: QuickStartOnBoardingViewController,
    private val singleConversationRouter: SingleConversationRouter
) {

    /**
     * Does nothing when the helper is null or its reviewsHelper is null.
     */
    fun setOtherParticipantReviewableStatus(onBoardingHelper: ConversationOnBoardingHelper?) {
        singleConversationUtility.let { singleConversationUtility ->
            onBoardingHelper?.let { helper ->
                with(helper.reviewsHelper) {
                    this?.isOtherParticipantReviewable = singleConversationUtility.isOtherParticipantReviewable()
                }
            }
        }
    }

    fun showReviewsInToolbarQuickStartOnBoarding(onBoardingHelper: ConversationOnBoardingHelper) {
        singleConversationFragment.activity?.let {
            val toolbar = it.findViewById<Toolbar>(R.id.toolbar)
            // Without a toolbar no hint is shown and no preference is written.
            if (toolbar == null) return@let

            val title = it.getString(R.string.rateYourExperience)
            val descr = it.getString(R.string.reviewsInToolQuickStartDescription)

            // If showing the target throws IllegalArgumentException, the error is swallowed: no
            // hint appears, and the shown time is not recorded.
            try {
                quickStartOnBoardingViewController.showTapTargetForMenuItem(it, toolbar, R.id.reviews, title, descr,
                    object : TapTargetView.Listener() {
                        override fun onTargetCancel(view: TapTargetView) {
                            super.onTargetCancel(view)

                            onBoardingHelper.updatePreferencesForOnBoardingShown(ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR, System.currentTimeMillis())
                        }
                        override fun onTargetClick(view: TapTargetView) {
                            super.onTargetClick(view)

                            // Records the hint as shown before the analytics event and before
                            // navigation, the same as on cancel.
                            onBoardingHelper.updatePreferencesForOnBoardingShown(ConversationOnBoardingHelper.OnBoardingFeatures.REVIEWS_IN_TOOLBAR, System.currentTimeMillis())
                            MpAnalyticsTracker.trackEvent(
                                GAEventCategory.CHAT_CONVERSATION,
                                GoogleAnalyticsEvents.RATINGS_PROMPT_CLICK.value,
                                "ConversationHeader"
                            )
                            singleConversationRouter.startSubmitReviewActivity()
                        }
                    })
            } catch (e: IllegalArgumentException) {
                /* nothing to do here... */
            }
        }
    }
}
