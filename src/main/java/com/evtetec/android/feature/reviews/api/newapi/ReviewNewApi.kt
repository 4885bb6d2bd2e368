/*
 * Queues an asynchronous scored-reviews request for a user; the callback tags results with itemId.
 */
package com.evtetec.android.feature.reviews.api.newapi

class ReviewNewApi(private val newApiService: ReviewsNewApiService) {

    fun getScoredReviews(itemId: String, userId: String) {
        newApiService.getScoredReviews(userId).enqueue(ScoredReviewsCallback(itemId))
    }
}
