/*
 * Declares a Retrofit endpoint that POSTs a banner metrics body to a URL given per call and sends
 * the app version in the app_ver header.
 */
package unnamed

import nl.brisabex.android.capi.json.BannerMetricsRequest
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST as PostRequest
import retrofit2.http.Url
import retrofit2.Call as ApiCall

public interface BannerMetricApi {
    @PostRequest
    public fun postBannerMetric(
        @Url url: String,
        @Body data: BannerMetricsRequest,
        @Header("app_ver") appVer: String,
    ): ApiCall<Void>
}
