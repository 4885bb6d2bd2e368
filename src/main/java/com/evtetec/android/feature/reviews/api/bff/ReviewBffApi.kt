/*
 * Declares review operations keyed by a conversation id or a user id. Each is offered as a suspend
 * call returning a Kotlin Result with a nullable payload, or as LiveData wrapping a non-null
 * Resource.
 */
package com.evtetec.android.feature.reviews.api.bff

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.feature.reviews.model.PostReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewsData
import com.evtetec.android.feature.reviews.model.SubmitReviewResponse

interface ReviewBffApi {

    suspend fun getReviewRequest(
        conversationId: String
    ): Result<ReviewRequest?>

    fun getReviewRequestLiveData(
        conversationId: String
    ): LiveData<Resource<ReviewRequest>>

    suspend fun postReview(
        postReviewRequest: PostReviewRequest,
    ): Result<SubmitReviewResponse?>

    fun postReviewLiveData(
        postReviewRequest: PostReviewRequest,
    ): LiveData<Resource<SubmitReviewResponse>>

    /**
     * User reviews come only in the LiveData form, with no suspend variant.
     */
    fun getUserReviews(
        userId: String
    ): LiveData<Resource<ReviewsData>>
}
