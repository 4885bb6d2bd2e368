/*
 * Retrofit endpoint that returns a seller's reviews as observable LiveData.
 */
package unnamed

import com.evtetec.android.core.networking.ApiResponse
import androidx.lifecycle.LiveData
import retrofit2.http.GET
import retrofit2.http.Path

interface SellerReviewService {
  /**
   * sellerId fills {userId} in the path.
   */
  @GET("seller-profile/reviews/{userId}.json")
  fun getSellerReviews(@Path("userId") sellerId: String?): LiveData<ApiResponse<SellerInfo>>
}
