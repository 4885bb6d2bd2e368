/*
 * Declares Retrofit endpoints for the item detail page: loading the item, registering a view,
 * similar items, display targeting configuration and a trackable phone number. Retrofit drops a
 * nullable query argument from the URL when it is null, so callers may omit page location,
 * correlation and tracking data.
 */
package nl.brisabex.android.mpapi

import com.evtetec.android.core.datamodel.calltracking.TrackablePhoneNumberResponse
import kotlin.jvm.JvmSuppressWildcards
import nl.brisabex.android.bffapi.vip.AdTargetingConfigRequest
import nl.brisabex.android.capi.json.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.datamodel.CapiAd
import retrofit2.Call
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

private const val VIP_BFF = "vip/v3"

interface VipApiService {
    @GET("$VIP_BFF/item/{adId}")
    suspend fun getVipItem(
        @Path(value = "adId") adId: String?,
        @Query("page_location") pageLocation: String?,
        @Query("correlation_id") correlationId: String?,
        @Query("casData") trackingData: String?,
    ): Response<CapiAd>

    /**
     * Sends the correlation id under the key correlationId, while getVipItem uses correlation_id.
     */
    @POST("$VIP_BFF/item/{adId}/register-view")
    suspend fun postRegisterItemView(
        @Path(value = "adId") adId: String?,
        @Query("page_location") pageLocation: String?,
        @Query("correlationId") correlationId: String?,
        @Query("casData") trackingData: String?,
    ): Response<Void>

    @GET("$VIP_BFF/item/{adId}/similar-items")
    suspend fun getVipSimilarAds(
        @Path(value = "adId") adId: String?,
        @Query("page_location") pageLocation: String?,
    ): Response<RelevantItemsWrapper>

    /**
     * JvmSuppressWildcards keeps wildcard types out of the JVM signature that Retrofit reads by
     * reflection, so the ArrayList element type reaches the converter as declared.
     */
    @JvmSuppressWildcards
    @POST("$VIP_BFF/display-targeting")
    suspend fun getAdTargetingConfigurations(
        @Body request: AdTargetingConfigRequest,
    ): Response<ArrayList<TargetingConfiguration>>?

    @GET("$VIP_BFF/item/{adId}/trackable-phone-number")
    fun getTrackablePhoneNumber(
        @Path("adId") adId: String?,
    ): Call<TrackablePhoneNumberResponse>
}
