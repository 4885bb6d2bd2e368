/*
 * Declares the HTTP endpoints of the v3 API as a Retrofit service interface, one method per
 * request. Two methods are suspend functions that return the whole Retrofit Response. All the
 * others return a Call, which the caller must execute or enqueue before anything is sent. Three
 * GET calls take an entity tag header, so the server can answer a conditional request instead of
 * resending unchanged data. Retrofit leaves out any null query or header argument, so optional
 * filters can simply be passed as null.
 */
package unnamed

import com.evtetec.android.core.datamodel.CapiAd
import com.evtetec.android.core.datamodel.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.app.Config
import com.evtetec.android.core.datamodel.RecommendedItem
import nl.brisabex.android.capi.json.ActionRegistrationBody as ActionRegistration
import nl.brisabex.android.capi.json.CategoriesJsonWrapper as Categories
import nl.brisabex.android.capi.json.FavoritesAndBidsWrapper as FavoritesAndBids
import nl.brisabex.android.capi.json.Result as EmptyResponse
import nl.brisabex.android.capi.json.SaveSellerJson as SellerId
import nl.brisabex.android.capi.json.TargetingResult as DisplayTargeting
import nl.brisabex.android.mpapi.SavedSearchConfig as SavedSearch
import nl.brisabex.android.capi.json.JsonDiscoveryMetadata
import nl.brisabex.android.capi.json.JsonDiscoveryResult
import nl.brisabex.android.capi.json.UpdateAdData
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import retrofit2.Response as ApiResponse2

/**
 * Declaration of the API v3 calls
 */
internal interface CapiApi {

    /**
     * The header name must be a compile-time constant because it is used as an annotation argument
     * below.
     */
    companion object {

        /**
         * Sent only when the etag argument is not null, because Retrofit skips null header values.
         */
        internal const val IF_NONE_MATCH = "If-None-Match"
    }

    /**
     * Because this returns a Response, an error status is reported through the Response and not
     * thrown as an exception. The caller must check whether it succeeded.
     */
    @GET("ads/{adId}.json")
    suspend fun getItem(
        @Path("adId") adId: String?,
        @Query("page_location") pageLocation: String?,
        @Query("correlation_id") correlationId: String?,
        @Query("casData") trackingData: String?,
    ): ApiResponse2<CapiAd>

    /**
     * Uses the same endpoint and query parameters as getItem, but as a Call that the caller runs
     * itself.
     */
    @GET("ads/{adId}.json")
    fun getSingleAd(
        @Path("adId") adId: String?,
        @Query("page_location") pageLocation: String?,
        @Query("correlation_id") correlationId: String?,
        @Query("casData") trackingData: String?,
    ): Call<CapiAd>

    /**
     * Every map entry becomes a query parameter. Retrofit rejects a null map, or a null value in
     * it, when the request is built.
     */
    @GET("ads/clusters-on-map.json")
    fun getMapClusters(@QueryMap searchParams: Map<String, Any>?): Call<ClusterSearchArea>

    /**
     * The search is sent as query parameters, not in a request body.
     */
    @POST("saved-search.json")
    fun saveSearch(@QueryMap searchParams: Map<String, Any>?): Call<SavedSearch>

    @GET("saved-search/{savedSearchId}.json")
    fun getSavedSearch(@Path("savedSearchId") id: String?): Call<SavedSearch>

    /**
     * With a matching etag the server may answer with a not-modified status and no array.
     */
    @GET("saved-search.json")
    fun getSavedSearches(@Header(IF_NONE_MATCH) etag: String?): Call<Array<SavedSearch>>

    @DELETE("saved-search/{savedSearchId}.json")
    fun deleteSavedSearch(@Path("savedSearchId") id: String?): Call<EmptyResponse>

    /**
     * offset and size are non-null Ints, so they are always sent. Latitude and longitude are left
     * out when null.
     */
    @GET("discovery/feed/{feed}.json")
    fun getAdsForDiscoveryFeed(
        @Path("feed") feedId: String?,
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("requestLatitude") latitude: Double?,
        @Query("requestLongitude") longitude: Double?,
        @Query("page_location") pageLocation: String?,
    ): Call<JsonDiscoveryResult>

    /**
     * The same paging and location parameters as the discovery feed, plus a category filter.
     */
    @GET("category-feed/feed/{feed}.json")
    fun getAdsForCategoryFeed(
        @Path("feed") feedId: String?,
        @Query("categoryId") categoryId: String?,
        @Query("offset") offset: Int,
        @Query("size") size: Int,
        @Query("requestLatitude") latitude: Double?,
        @Query("requestLongitude") longitude: Double?,
        @Query("page_location") pageLocation: String?,
    ): Call<JsonDiscoveryResult>

    @GET("discovery/feeds.json")
    fun getAvailableDiscoveryFeeds(@Query("desiredFeedCount") maxFeeds: Int): Call<JsonDiscoveryMetadata>

    @GET("category-feed/feeds.json")
    fun getAvailableCategoryFeeds(
        @Query("desiredFeedCount") maxFeeds: Int,
        @Query("categoryId") categoryId: String?,
    ): Call<JsonDiscoveryMetadata>

    /**
     * Uses the same path as getItem, but POST, with the update sent as the request body.
     */
    @POST("ads/{adId}.json")
    fun updateAd(@Path("adId") adId: String?, @Body updateAdData: UpdateAdData?): Call<CapiAd>

    @GET("config.json")
    fun getAppConfig(): Call<Config>

    /**
     * All URNs are passed in one query string.
     */
    @GET("ads/snippets.json")
    fun getSnippets(@Query("ad_urns") urns: String?): Call<AdSnippetHolder>

    @GET("category/recommended-items.json")
    fun getRecommendedItemsForL1(
        @Query("l1CategoryId") categoryId: String?,
        @Query("maxNumOfCategories") maxSize: Int,
    ): Call<List<RecommendedItem>>

    /**
     * The leading slash makes this path absolute from the host root, so the base URL's own path is
     * not used.
     */
    @DELETE("/api3/recent-searches.json")
    fun deleteAllRecentSearches(): Call<EmptyResponse>

    @POST("action-registration.json")
    fun actionRegistration(@Body registrationBody: ActionRegistration?): Call<MessageHolder>

    @GET("categories.json")
    fun getCategories(@Header(IF_NONE_MATCH) etag: String?): Call<Categories>

    /**
     * The named parameters are sent next to every entry of the attributes map.
     */
    @GET("targeting.json")
    fun getDisplayTargetingUrl(
        @Query("positions") positions: String?,
        @Query("ad_urn") adUrn: String?,
        @Query("category_id") categoryId: Int?,
        @Query("seller_id") sellerId: String?,
        @Query("q") searchQuery: String?,
        @Query("postcode") postcode: String?,
        @QueryMap attributes: Map<String, Any>?,
    ): Call<DisplayTargeting>

    /**
     * size=200 is fixed in the relative URL and is added to every request.
     */
    @GET("ads/favorites.json?size=200")
    fun getFavoritesAndBids(@Header(IF_NONE_MATCH) etag: String?): Call<FavoritesAndBids>

    /**
     * Declared to return a nullable Response, so callers must handle null as well as an error
     * status.
     */
    @GET("ads/relevant/{adId}.json")
    suspend fun getAdsRelevantItems(
        @Path("adId") adId: String?,
        @Query("seller_id") sellerId: String?,
        @Query("category_id") categoryId: Int?,
    ): ApiResponse2<RelevantItemsWrapper>?

    @POST("sellers/saved.json")
    fun addSavedSeller(@Body sellerId: SellerId?): Call<MessageHolder>

    /**
     * The seller ids are sent as a single query value under the parameter name sellerds.
     */
    @DELETE("sellers/saved.json")
    fun removeSavedSeller(@Query("seller_ids") sellerds: String?): Call<ApiMessage>
}
