/*
 * Declares the CAPI endpoints as a Retrofit interface: each method maps to a JSON path, with
 * arguments bound to path segments, query parameters, headers or a body. Most methods return a
 * Call for the caller to execute or enqueue; getAdsRelevantItems and getItem are suspend functions
 * returning Response, and getSellerReviews returns LiveData. @JvmSuppressWildcards keeps generic
 * parameters such as Map<String, Any> free of Java wildcards in the signatures Retrofit reads by
 * reflection. Three reads accept an entity tag sent through IF_NONE_MATCH for conditional
 * requests.
 */
package nl.brisabex.android.capi

import androidx.lifecycle.LiveData
import com.evtetec.android.core.datamodel.RecommendedItem
import com.evtetec.android.core.datamodel.app.Config
import com.evtetec.android.core.networking.ApiResponse
import com.evtetec.android.core.networking.capi.DeleteReply
import com.evtetec.android.core.networking.capi.PostReply
import kotlin.jvm.JvmSuppressWildcards
import nl.brisabex.android.activity.search.ClusterResponse
import nl.brisabex.android.activity.search.SnippetResponse
import nl.brisabex.android.activity.seller.SellerReviewsResponse
import nl.brisabex.android.capi.json.ActionRegistrationBody
import nl.brisabex.android.capi.json.CategoriesJsonWrapper
import nl.brisabex.android.capi.json.FavoriteSellersResponse
import nl.brisabex.android.capi.json.FavoritesAndBidsWrapper
import nl.brisabex.android.capi.json.JsonDiscoveryMetadata
import nl.brisabex.android.capi.json.JsonDiscoveryResult
import nl.brisabex.android.capi.json.RelevantItemsWrapper
import nl.brisabex.android.capi.json.Result
import nl.brisabex.android.capi.json.SaveSellerJson
import nl.brisabex.android.capi.json.TargetingResult
import nl.brisabex.android.capi.json.UpdateAdData
import com.evtetec.android.core.datamodel.CapiAd
import nl.brisabex.android.mpapi.SavedSearchConfig
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * Interface for the CAPI webservice.
 */
@JvmSuppressWildcards
interface CapiService {
    @POST("action-registration.json")
    fun actionRegistration(@Body registrationBody: ActionRegistrationBody?): Call<PostReply>

    /**
     * A null etag leaves the header out; otherwise, under HTTP rules, the server may reply 304 Not
     * Modified when the tag still matches.
     */
    @GET("categories.json")
    fun getCategories(@Header(IF_NONE_MATCH) etag: String?): Call<CategoriesJsonWrapper>

    @POST("sellers/saved.json")
    fun addSavedSeller(@Body sellerId: SaveSellerJson?): Call<PostReply>

    /**
     * Uses the same path as addSavedSeller but sends the seller IDs in the seller_ids query
     * parameter instead of a body.
     */
    @DELETE("sellers/saved.json")
    fun removeSavedSeller(@Query("seller_ids") sellerds: String?): Call<DeleteReply>

    /**
     * The leading slash makes Retrofit resolve this path against the host root, so any path
     * segment in the base URL is dropped.
     */
    @DELETE("/api3/recent-searches.json")
    fun deleteAllRecentSearches(): Call<Result>

    /**
     * Because this is a suspend function returning Response, HTTP error statuses come back inside
     * the Response rather than being thrown. A null categoryId leaves out the category_id
     * parameter.
     */
    @GET("ads/relevant/{adId}.json")
    suspend fun getAdsRelevantItems(
        @Path("adId") adId: String?,
        @Query("seller_id") sellerId: String?,
        @Query("category_id") categoryId: Int?,
    ): Response<RelevantItemsWrapper>

    @GET("sellers/saved.json")
    fun getSavedSellers(): Call<FavoriteSellersResponse>

    /**
     * Uses the same endpoint and parameters as getItem; this variant returns a Call for
     * callback-based or blocking use.
     */
    @GET("ads/{adId}.json")
    fun getSingleAd(
        @Path("adId") adId: String?,
        @Query("page_location") pageLocation: String?,
        @Query("correlation_id") correlationId: String?,
        @Query("casData") trackingData: String?,
    ): Call<CapiAd>

    @GET("ads/{adId}.json")
    suspend fun getItem(
        @Path("adId") adId: String?,
        @Query("page_location") pageLocation: String?,
        @Query("correlation_id") correlationId: String?,
        @Query("casData") trackingData: String?,
    ): Response<CapiAd>

    /**
     * The page size is fixed at 200 in the URL rather than supplied by the caller.
     */
    @GET("ads/favorites.json?size=200")
    fun getFavoritesAndBids(
        @Header(IF_NONE_MATCH) etag: String?,
    ): Call<FavoritesAndBidsWrapper>

    /**
     * Updates are POSTed to the same path that getSingleAd reads, with the changes carried in the
     * JSON body.
     */
    @POST("ads/{adId}.json")
    fun updateAd(
        @Path("adId") adId: String?,
        @Body updateAdData: UpdateAdData?,
    ): Call<CapiAd>

    @GET("saved-search.json")
    fun getSavedSearches(
        @Header(IF_NONE_MATCH) etag: String?,
    ): Call<Array<SavedSearchConfig>>

    @GET("saved-search/{savedSearchId}.json")
    fun getSavedSearch(@Path("savedSearchId") id: String?): Call<SavedSearchConfig>

    @DELETE("saved-search/{savedSearchId}.json")
    fun deleteSavedSearch(@Path("savedSearchId") id: String?): Call<Result>

    /**
     * Every map entry becomes a query parameter on this POST; the request declares no body.
     */
    @POST("saved-search.json")
    fun saveSearch(@QueryMap searchParams: Map<String, @JvmSuppressWildcards Any?>?): Call<SavedSearchConfig>

    /**
     * offset and size are non-null and so are always sent. A null latitude or longitude drops that
     * coordinate from the query.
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
     * attributes adds arbitrary extra query parameters alongside the named ones, each of which is
     * omitted when null.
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
    ): Call<TargetingResult>

    @GET("config.json")
    fun getAppConfig(): Call<Config>

    @GET("category/recommended-items.json")
    fun getRecommendedItemsForL1(
        @Query("l1CategoryId") categoryId: String?,
        @Query("maxNumOfCategories") maxSize: Int,
    ): Call<List<RecommendedItem>>

    @GET("discovery/feeds.json")
    fun getAvailableDiscoveryFeeds(
        @Query("desiredFeedCount") maxFeeds: Int,
    ): Call<JsonDiscoveryMetadata>

    @GET("category-feed/feeds.json")
    fun getAvailableCategoryFeeds(
        @Query("desiredFeedCount") maxFeeds: Int,
        @Query("categoryId") categoryId: String?,
    ): Call<JsonDiscoveryMetadata>

    /**
     * All requested URNs travel in the single ad_urns query value.
     */
    @GET("ads/snippets.json")
    fun getSnippets(@Query("ad_urns") urns: String?): Call<SnippetResponse>

    @GET("ads/clusters-on-map.json")
    fun getMapClusters(@QueryMap searchParams: Map<String, Any?>?): Call<ClusterResponse>

    /**
     * Returns LiveData rather than a Call, which Retrofit can only produce through a matching call
     * adapter registered on the instance that creates this service.
     */
    @GET("seller-profile/reviews/{userId}.json")
    fun getSellerReviews(@Path("userId") sellerId: String?): LiveData<ApiResponse<SellerReviewsResponse?>>

    companion object {
        // The standard HTTP conditional request header name, used by every method above that takes
        // an etag.
        const val IF_NONE_MATCH = "If-None-Match"
    }
}
