/*
 * Exposes review data as LiveData of Resource wrappers by passing each call straight to MergedApi:
 * it loads a conversation's review request and a user's reviews, and it posts a review. It keeps
 * no state or cache of its own.
 */
package nl.brisabex.android.reviews

import androidx.lifecycle.LiveData
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.reviews.model.PostReviewRequest
import nl.brisabex.android.reviews.model.ReviewRequest
import nl.brisabex.android.reviews.model.ReviewsData
import nl.brisabex.android.reviews.model.SubmitReviewResponse

class ReviewsRepo(private val mergedApi: MergedApi) {

	fun getReviewRequest(conversationId: String): LiveData<Resource<ReviewRequest>> =
			mergedApi.getReviewRequest(conversationId)

	fun getReviews(userId: String): LiveData<Resource<ReviewsData>> =
			mergedApi.getUserReviews(userId)

	fun postReview(postReviewRequest: PostReviewRequest): LiveData<Resource<SubmitReviewResponse>> =
			mergedApi.postReview(postReviewRequest)
}
