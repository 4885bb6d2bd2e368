/*
 * Sends a banner metric to an address the caller supplies, tagged with the app version.
 */
package nl.brisabex.android.mpapi

import nl.brisabex.android.capi.json.BannerMetricsRequest
import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query
import retrofit2.http.Url

interface BannerTrackerApiService {
    @POST
    fun postBannerMetric(
        @Url url: String,
        @Body data: BannerMetricsRequest,
        @Query("app_ver") appVer: String,
    ): Call<Void>
}
