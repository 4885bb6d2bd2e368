/*
 * Declares one Retrofit endpoint that fetches recommended items; the caller's map supplies every
 * query parameter, one per entry, and Retrofit URL-encodes keys and values.
 */
package nl.brisabex.android.mpapi

import java.util.HashMap
import nl.brisabex.android.capi.json.RelevantItemsWrapper
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.QueryMap

private const val MY_RECOMMENDATIONS_BFF = "my-recommendations/v1"

interface MyRecommendationsApiService {
    @GET("$MY_RECOMMENDATIONS_BFF/recommended-items")
    suspend fun getRecommendedItems(
        @QueryMap queryParams: HashMap<String, String>,
    ): Response<RelevantItemsWrapper>
}
