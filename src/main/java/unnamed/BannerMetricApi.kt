package unnamed

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST as PostRequest
import retrofit2.http.Url
import retrofit2.Call as ApiCall

public interface BannerMetricApi {
    /**
     * No fixed path: the caller passes the full target in url.
     */
    @PostRequest
    public suspend fun postBannerMetric(
        @Url url: String,
        @Body data: BannerMetricData,
        @Header("app_ver") appVer: String,
    ): ApiCall<Void>
}
