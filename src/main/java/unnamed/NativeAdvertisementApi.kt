/*
 * Retrofit service for native advertisements: it posts a fetch request for ads, posts an ad event,
 * and gets a sponsored content page by ad unit id through the v2 path. Every call suspends and
 * wraps its result in ApiResponse.
 */
package unnamed

import com.evtetec.android.core.networking.ApiResponse
import nl.brisabex.android.nativead.model.SponsoredContentPage
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface NativeAdvertisementApi {
    @POST("native-advertisement/v1/native-advertisements/fetch")
    suspend fun fetchNativeAdvertisements(@Body body: FetchRequest): ApiResponse<NativeAdvertisementResponse>

    @POST("native-advertisement/v1/native-advertisements/event")
    suspend fun postNativeAdvertisementEvent(@Body body: EventRequest): ApiResponse<Unit>

    @GET("native-advertisement/v2/sponsored-content/{sponsoredAdUnitId}")
    suspend fun getSponsoredContentPageV2(@Path("sponsoredAdUnitId") sponsoredAdUnitId: String): ApiResponse<SponsoredContentPage>
}
