package com.evtetec.android.feature.reviews

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.reviews.api.bff.ReviewBffApi as ReviewsBffApi
import com.evtetec.android.feature.reviews.model.PostReviewRequest
import com.evtetec.android.feature.reviews.model.SubmitReviewResponse as PostReviewResponse
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewsData

/**
 * Repository for all review-related operations.
 */
class ReviewsRepo(
    private val reviewsBffApi: ReviewsBffApi,
) {

    /**
     * Non-2xx responses come back as a failed Result, not a thrown exception.
     */
    suspend fun getReviewRequest(conversationId: String) = reviewsBffApi.getReviewRequest(conversationId)

    /**
     * Each call starts a new request and returns a new LiveData, so observe the returned instance
     * rather than calling again.
     */
    fun getReviewRequestLiveData(conversationId: String): LiveData<Resource<ReviewRequest>> {
        return reviewsBffApi.getReviewRequestLiveData(conversationId)
    }

    /**
     * Get reviews for a user.
     *
     * @param userId User ID
     * @return LiveData with [ReviewsData]
     */
    fun getReviews(userId: String): LiveData<Resource<ReviewsData>> {
        return reviewsBffApi.getUserReviews(userId)
    }

    /**
     * Post a new review for a conversation.
     *
     * @param request Review submission with conversationId
     * @return [Result] with [PostReviewResponse]
     */
    suspend fun postReview(request: PostReviewRequest) = reviewsBffApi.postReview(request)

    /**
     * Every call enqueues a fresh POST, so calling twice submits the review twice.
     */
    fun postReviewLiveData(postReviewRequest: PostReviewRequest): LiveData<Resource<PostReviewResponse>> {
        return reviewsBffApi.postReviewLiveData(postReviewRequest)
    }
}
