/*
 * Declares one Retrofit endpoint that fetches a user's scored reviews by user id, returned as a
 * Call.
 */
package unnamed

import com.evtetec.android.feature.reviews.model.ScoredReviews
import retrofit2.http.GET
import retrofit2.http.Path

interface ReviewsApi {
    @GET("v1/users/{userId}/reviews")
    fun getScoredReviews(@Path("userId") userId: String): ApiCall<ScoredReviews?>
}
