/*
 * Declares Retrofit endpoints for native advertisements. Fetching ads and reporting ad events go
 * to the v1 prefix, while the sponsored content page comes from v2.
 */
package nl.brisabex.android.mpapi

import nl.brisabex.android.nativead.model.NativeAdEvent
import nl.brisabex.android.nativead.model.NativeAdvertisementRequest
import nl.brisabex.android.nativead.model.NativeAdvertisementsResponse
import nl.brisabex.android.nativead.model.SponsoredAdvertisement
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

private const val NATIVE_AD_BFF_V2 = "native-advertisement/v2"
private const val NATIVE_AD_BFF_V1 = "native-advertisement/v1"

interface NativeAdvertisementApiService {
    @POST("$NATIVE_AD_BFF_V1/native-advertisements/fetch")
    suspend fun fetchNativeAdvertisements(@Body body: NativeAdvertisementRequest): Response<NativeAdvertisementsResponse>

    @POST("$NATIVE_AD_BFF_V1/native-advertisements/event")
    suspend fun postNativeAdvertisementEvent(@Body body: NativeAdEvent): Response<Unit>

    /**
     * The unit id fills the path segment and is URL-encoded by Retrofit, so a slash in it does not
     * create an extra segment.
     */
    @GET("$NATIVE_AD_BFF_V2/sponsored-content/{sponsoredAdUnitId}")
    suspend fun getSponsoredContentPageV2(
        @Path("sponsoredAdUnitId") sponsoredAdUnitId: String,
    ): Response<SponsoredAdvertisement>
}
