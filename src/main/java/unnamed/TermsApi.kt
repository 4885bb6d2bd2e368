/*
 * Retrofit GET for a seller's terms and conditions, with sellerId filling the path segment; the
 * whole Response is returned.
 */
package unnamed

import nl.brisabex.android.activity.seller.profile.model.dto.TermsAndConditions
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Path

public interface TermsApi {

    @GET("small-business/v1/{sellerId}/terms-and-conditions")
    suspend fun getTermsAndConditions(
        @Path("sellerId") sellerId: String,
    ): Response<TermsAndConditions>
}
