/*
 * Decides whether the review entry point and its quick-start onboarding should appear, using the
 * inherited onboarding checks with review-specific preference keys. Onboarding is considered only
 * when the other participant is reviewable. updatePreferencesForReviewsOnBoarding records a
 * showing under the same pair of count and time keys that the check reads.
 */
package nl.brisabex.android.reviews.submit

import android.content.Context

import nl.brisabex.android.chat.RepetitiveOnBoardingHelper
import nl.brisabex.android.service.AbbaTestController

class ReviewsEntryPointHelper(
    var isOtherParticipantReviewable: Boolean,
    val abbaTestController: AbbaTestController,
    val context: Context
) : RepetitiveOnBoardingHelper() {

    fun shouldShowReviewEntryPoint() = isOtherParticipantReviewable

    fun shouldShowReviewOnBoarding(currentTime: Long) = shouldShowReviewEntryPoint() &&
            shouldShowOnBoarding(
                currentTime,
                "reviewQuickStartOnBoardingShownCount",
                "reviewQuickStartOnBoardingShownTime"
            )

    fun updatePreferencesForReviewsOnBoarding(currentTime: Long) = updatePreferencesForOnBoarding(
        currentTime,
        "reviewQuickStartOnBoardingShownCount",
        "reviewQuickStartOnBoardingShownTime"
    )

}
