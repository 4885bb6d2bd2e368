/*
 * Wraps ReviewNewApi for a screen: getScoredReviews passes the ad id and the user id, in that
 * order, straight to the API method of the same name.
 */
package com.evtetec.android.feature.reviews.scoredreviews

import androidx.compose.runtime.internal.StabilityInferred
import androidx.lifecycle.ViewModel
import com.evtetec.android.feature.reviews.api.newapi.ReviewNewApi

@StabilityInferred(parameters = 0)
internal class ScoredReviewsViewModel(
    private val reviewsNewApi: ReviewNewApi,
) : ViewModel() {
    fun getScoredReviews(
        adId: String,
        userId: String,
    ) {
        reviewsNewApi.getScoredReviews(adId, userId)
    }
}
