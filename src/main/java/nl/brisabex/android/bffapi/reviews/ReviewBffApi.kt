/*
 * Declares the review operations: fetching the review request for a conversation, fetching one
 * user's reviews and posting a review, each returning LiveData that carries a Resource with the
 * result.
 */
package nl.brisabex.android.bffapi.reviews

import androidx.lifecycle.LiveData
import nl.brisabex.android.mpapi.Resource
import nl.brisabex.android.reviews.model.PostReviewRequest
import nl.brisabex.android.reviews.model.ReviewRequest
import nl.brisabex.android.reviews.model.ReviewsData
import nl.brisabex.android.reviews.model.SubmitReviewResponse

interface ReviewBffApi {
    fun getReviewRequest(conversationId: String): LiveData<Resource<ReviewRequest>>

    fun getUserReviews(userId: String): LiveData<Resource<ReviewsData>>

    fun postReview(postReviewRequest: PostReviewRequest): LiveData<Resource<SubmitReviewResponse>>
}
