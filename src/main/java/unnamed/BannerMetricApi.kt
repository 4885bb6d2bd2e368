package unnamed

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
