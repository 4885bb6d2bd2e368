/*
 * Decides whether to show the review entry point and its quick onboarding. The onboarding needs a
 * reviewable other participant and must also pass the base class's shown-count and one-day checks.
 * updatePreferencesForReviewsOnBoarding records a showing under this class's own keys, and those
 * checks only move forward once it is called.
 */
package nl.brisabex.android.chat

import android.content.Context

// Quick on boarding at first 3 times
// if other participant is reviewable
class ReviewsEntryPointHelper(
    var isOtherParticipantReviewable: Boolean,
    val context: Context
) : RepetitiveOnBoardingHelper() {
    /**
     * Should show some review entry point
     */
    fun shouldShowReviewEntryPoint() = isOtherParticipantReviewable

    /**
     * Should show quick on boarding
     */
    fun shouldShowReviewOnBoarding(currentTime: Long) =
        shouldShowReviewEntryPoint() && shouldShowOnBoarding(
            currentTime = currentTime,
            REVIEW_QUICK_START_ON_BOARDING_SHOWN_COUNT,
            REVIEW_QUICK_START_ON_BOARDING_SHOWN_TIME
        )

    fun updatePreferencesForReviewsOnBoarding(currentTime: Long) =
        updatePreferencesForOnBoarding(
            currentTime,
            REVIEW_QUICK_START_ON_BOARDING_SHOWN_COUNT,
            REVIEW_QUICK_START_ON_BOARDING_SHOWN_TIME
        )

    companion object {
        // These keys are separate from the payment onboarding keys, so each onboarding keeps its
        // own count and time.
        const val REVIEW_QUICK_START_ON_BOARDING_SHOWN_COUNT = "reviewQuickStartOnBoardingShownCount"
        const val REVIEW_QUICK_START_ON_BOARDING_SHOWN_TIME = "reviewQuickStartOnBoardingShownTime"
    }
}
