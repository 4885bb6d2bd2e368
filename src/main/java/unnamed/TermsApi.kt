package unnamed

import com.evtetec.android.core.networking.ApiResponse
import retrofit2.http.GET
import retrofit2.http.Path

public interface TermsApi {

    /**
     * Retrofit URL-encodes sellerId into this path segment.
     */
    @GET("small-business/v1/{sellerId}/terms-and-conditions")
    suspend fun getTermsAndConditions(
        @Path("sellerId") sellerId: String,
    ): ApiResponse<TermsAndConditions>
}
