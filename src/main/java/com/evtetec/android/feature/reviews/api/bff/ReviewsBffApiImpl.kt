/*
 * Adapts ReviewApi's review endpoints to ReviewBffApi in two styles. Suspend methods await a
 * response and wrap it in a Kotlin Result. LiveData methods enqueue a call and return an empty
 * MutableLiveData that ResponseLiveDataCallback fills later. No state is shared between calls.
 */
package com.evtetec.android.feature.reviews.api.bff

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import unnamed.BffErrorParser
import com.evtetec.android.core.datamodel.resource.Resource
import com.evtetec.android.core.networking.ResponseLiveDataCallback
import unnamed.ReviewApi
import com.evtetec.android.feature.reviews.model.PostReviewRequest
import com.evtetec.android.feature.reviews.model.SubmitReviewResponse as PostReviewResponse
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewsData

/**
 * Implementation of [ReviewsBffApi].
 */
internal class ReviewsBffApiImpl(private val apiService: ReviewApi) : ReviewBffApi {

    /**
     * A successful response may still have a null body, so the Result holds a nullable value. On
     * failure, the message comes from parsing the error body and is null when there is no error
     * body.
     */
    override suspend fun getReviewRequest(conversationId: String): Result<ReviewRequest?> {
        val response = apiService.getReviewRequest(conversationId)
        return if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            val message = response.errorBody()
                ?.let { BffErrorParser.parseBffError(it) }
                ?.message
            Result.failure(Exception(message))
        }
    }

    override fun getReviewRequestLiveData(conversationId: String): LiveData<Resource<ReviewRequest>> {
        val liveData = MutableLiveData<Resource<ReviewRequest>>()
        // The holder is returned before the request finishes, so observers receive a value only
        // when the callback sets one.
        apiService.getReviewRequestCall(conversationId).enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }

    override fun getUserReviews(userId: String): LiveData<Resource<ReviewsData>> {
        val liveData = MutableLiveData<Resource<ReviewsData>>()
        apiService.getUserReviews(userId).enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }

    override suspend fun postReview(request: PostReviewRequest): Result<PostReviewResponse?> {
        // The conversationId is passed as its own argument and also travels inside the request.
        val response = apiService.postReview(request.conversationId, request)
        return if (response.isSuccessful) {
            Result.success(response.body())
        } else {
            // Unlike getReviewRequest, failure here uses the HTTP status message, not the parsed
            // error body.
            Result.failure(Exception(response.message()))
        }
    }

    override fun postReviewLiveData(postReviewRequest: PostReviewRequest): LiveData<Resource<PostReviewResponse>> {
        val liveData = MutableLiveData<Resource<PostReviewResponse>>()
        apiService.postReviewCall(postReviewRequest.conversationId, postReviewRequest)
            .enqueue(ResponseLiveDataCallback(liveData, true))
        return liveData
    }
}
