/*
 * Declares the Retrofit endpoints for reviews. Two endpoints work per conversation: fetching its
 * review questions and posting the answers. Each comes in a Call form and a suspend form that hit
 * the same URL. A further endpoint lists one user's reviews.
 */
package unnamed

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

interface ReviewApi {

    /**
     * The Call form sends nothing until execute or enqueue runs. The suspend form below sends when
     * awaited and returns non-2xx replies inside the Response instead of throwing.
     */
    @POST("user-review/v1/review-user/create/conversation/{conversationId}")
    fun postReviewCall(
        @Path("conversationId") conversationId: String,
        @Body postReviewRequest: PostReviewRequest,
    ): Call<SubmitReviewResponse>

    @POST("user-review/v1/review-user/create/conversation/{conversationId}")
    suspend fun postReview(
        @Path("conversationId") conversationId: String,
        @Body postReviewRequest: PostReviewRequest,
    ): Response<SubmitReviewResponse>

    @GET("user-review/v1/review-user/questions/conversation/{conversationId}")
    fun getReviewRequestCall(@Path("conversationId") conversationId: String): Call<ReviewRequest>

    @GET("user-review/v1/review-user/questions/conversation/{conversationId}")
    suspend fun getReviewRequest(@Path("conversationId") conversationId: String): Response<ReviewRequest>

    /**
     * The role query is fixed in the template, so each call asks for the reviews in which this
     * user is the reviewee.
     */
    @GET("user-review/v1/reviews/{userId}?role=reviewee")
    fun getUserReviews(@Path("userId") userId: String): Call<ReviewsData>
}
