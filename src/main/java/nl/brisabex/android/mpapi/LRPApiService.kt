/*
 * Declares Retrofit calls for the LRP endpoints under LRP_BFF. A search takes any query parameters
 * from a map, and keyword suggestions take a category and an optional prefix. Fetching items and
 * reading targeting configurations send their request as a JSON body instead. The query-based
 * calls return a Call, and the body-based ones are suspend functions returning a Response.
 */
package nl.brisabex.android.mpapi

import java.util.ArrayList
import kotlin.jvm.JvmSuppressWildcards
import nl.brisabex.android.bffapi.lrp.LrpItemsRequest
import nl.brisabex.android.bffapi.lrp.LrpTargetingConfigRequest
import nl.brisabex.android.capi.json.JsonSearchResult
import nl.brisabex.android.capi.json.KeywordSuggestions
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.features.search.model.FlexibleSearchResponse
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LRPApiService {

    @GET("$LRP_BFF/search")
    @JvmSuppressWildcards
    fun getSearchResults(
        @QueryMap searchParams: Map<String, Any>?
    ): Call<JsonSearchResult>

    /**
     * Method to get keyword suggestions from BFF
     */
    @GET("$LRP_BFF/keyword-suggestions")
    fun getKeywordSuggestions(
        @Query("category")
        category: Int,
        @Query("prefix")
        prefix: String?,
    ): Call<KeywordSuggestions>

    /**
     * Sends the request as a body instead of a query map. The reply is parsed as
     * FlexibleSearchResponse, not the JsonSearchResult that getSearchResults returns.
     */
    @POST("$LRP_BFF/items/fetch")
    suspend fun fetchLrpItems(
        @Body itemsRequest: LrpItemsRequest,
    ): Response<FlexibleSearchResponse>

    /**
     * This api call will provide the targeting configuration for the list of ads that is being requested
     */
    @POST("$LRP_BFF/display-targeting")
    @JvmSuppressWildcards
    suspend fun getLrpTargetingConfigurations(
        @Body request: LrpTargetingConfigRequest,
    ): Response<ArrayList<TargetingConfiguration>>
}
