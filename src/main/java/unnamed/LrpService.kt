/*
 * Declares a Retrofit client for four lrp/v1 endpoints: item fetching and targeting configurations
 * are suspend calls that return the raw Response, while search and keyword suggestions return Call
 * objects that the caller must execute or enqueue.
 */
package unnamed

import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.capi.json.JsonSearchResult
import nl.brisabex.android.capi.json.KeywordSuggestions
import retrofit2.Call
import retrofit2.Response as ApiResponse
import nl.brisabex.android.bffapi.lrp.LrpItemsRequest
import nl.brisabex.android.bffapi.lrp.LrpTargetingConfigRequest as TargetingRequest
import nl.brisabex.android.features.search.model.FlexibleSearchResponse
import kotlin.jvm.JvmSuppressWildcards
import kotlin.jvm.JvmSuppressWildcards as JsonContentType
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.QueryMap

interface LrpService {

    /**
     * Because the return type is Response, HTTP error statuses come back as a value to check
     * rather than as a thrown exception.
     */
    @POST("lrp/v1/items/fetch")
    suspend fun fetchLrpItems(@Body itemsRequest: LrpItemsRequest): ApiResponse<FlexibleSearchResponse>

    @JsonContentType
    @GET("lrp/v1/search")
    fun getSearchResults(
        @QueryMap searchParams: Map<String, @JvmSuppressWildcards Any?>?
    ): Call<JsonSearchResult?>

    @GET("lrp/v1/keyword-suggestions")
    fun getKeywordSuggestions(
        @Query("category") category: Int,
        @Query("prefix") prefix: String?
    ): Call<KeywordSuggestions?>

    @POST("lrp/v1/display-targeting")
    @JsonContentType
    suspend fun getLrpTargetingConfigurations(@Body request: TargetingRequest): ApiResponse<ArrayList<TargetingConfiguration>>
}
