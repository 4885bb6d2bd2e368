/*
 * Declares Retrofit endpoints for user reviews, all under one shared path prefix. The question and
 * create endpoints each appear twice with identical paths: once as suspend functions returning
 * Response, and once as plain functions returning a Call that the caller must execute or enqueue.
 * Paths have no leading slash, so Retrofit resolves them against the configured base URL.
 */
package com.evtetec.android.feature.reviews.api.bff

import com.evtetec.android.feature.reviews.model.PostReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewRequest
import com.evtetec.android.feature.reviews.model.ReviewsData
import com.evtetec.android.feature.reviews.model.SubmitReviewResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Prepended to all five paths, so changing it moves every endpoint together.
 */
private const val USER_REVIEW_BFF = "user-review/v1"

interface ReviewsApiService {

    @GET("$USER_REVIEW_BFF/review-user/questions/conversation/{conversationId}")
    suspend fun getReviewRequest(
        @Path("conversationId") conversationId: String
    ): Response<ReviewRequest>

    @GET("$USER_REVIEW_BFF/review-user/questions/conversation/{conversationId}")
    fun getReviewRequestCall(
        @Path("conversationId") conversationId: String
    ): Call<ReviewRequest>

    @POST("$USER_REVIEW_BFF/review-user/create/conversation/{conversationId}")
    suspend fun postReview(
        @Path("conversationId") conversationId: String,
        @Body postReviewRequest: PostReviewRequest,
    ): Response<SubmitReviewResponse>

    @POST("$USER_REVIEW_BFF/review-user/create/conversation/{conversationId}")
    fun postReviewCall(
        @Path("conversationId") conversationId: String,
        @Body postReviewRequest: PostReviewRequest,
    ): Call<SubmitReviewResponse>

    @GET("$USER_REVIEW_BFF/reviews/{userId}?role=reviewee")
    fun getUserReviews(
        @Path("userId") userId: String,
    ): Call<ReviewsData>
}
