/*
 * Retrofit declarations for the review endpoints under user-review/v1. Asking for and posting a
 * review are keyed by conversation, and reading reviews is keyed by user.
 */
package nl.brisabex.android.mpapi

import nl.brisabex.android.reviews.model.PostReviewRequest
import nl.brisabex.android.reviews.model.ReviewRequest
import nl.brisabex.android.reviews.model.ReviewsData
import nl.brisabex.android.reviews.model.SubmitReviewResponse
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

private const val USER_REVIEW_BFF = "user-review/v1"

/**
 * User reviews: the questions for a conversation, posting a review, and a user's received reviews.
 */
interface ReviewsApiService {

    @GET("$USER_REVIEW_BFF/review-user/questions/conversation/{conversationId}")
    fun getReviewRequest(@Path("conversationId") conversationId: String): Call<ReviewRequest>

    @POST("$USER_REVIEW_BFF/review-user/create/conversation/{conversationId}")
    fun postReview(
        @Path("conversationId") conversationId: String,
        @Body postReviewRequest: PostReviewRequest,
    ): Call<SubmitReviewResponse>

    /**
     * Retrofit keeps the query written in the relative URL, so every call sends role=reviewee
     * after the user id path.
     */
    @GET("$USER_REVIEW_BFF/reviews/{userId}?role=reviewee")
    fun getUserReviews(@Path("userId") userId: String): Call<ReviewsData>
}
