/*
 * Posts banner display metrics to a metrics endpoint taken from the shared api config.
 * trackBannerMetric converts BannerMetricsData into a request, adds the app version name and
 * executes the call; exceptions inside the try are logged rather than thrown.
 */
package nl.brisabex.android.mpapi

import nl.brisabex.android.capi.json.BannerMetricsData
import nl.brisabex.android.capi.json.BannerMetricsRequest

import timber.log.Timber

import unnamed.AppVersionInfo
import com.evtetec.android.core.networking.CurrentApiConfig as ApiConfigHolder
import nl.brisabex.android.mpapi.BannerTrackerApiService as BannerMetricApi
import nl.brisabex.android.capi.json.BannerMetricsRequest as BannerMetricData

/**
 * Sends banner impression events to the metrics api
 */
class BannerTrackerNewApi constructor(
    val newApiService: BannerMetricApi,
    val appVersionProvider: AppVersionInfo
) {

    suspend fun trackBannerMetric(data: BannerMetricsData) {

        // This lookup sits outside the try, so a failure here reaches the caller.
        val host = ApiConfigHolder.apiConfig.getMetricsEndPoint()
        // With host "h" the url becomes "h/displays?platform=Android".
        val url = "${host}/displays?platform=Android"

        try {

            val newApiData = BannerMetricsRequest.fromMetricsData(data)
            val versionName = appVersionProvider.appVersionName()

            val apiCall = newApiService.postBannerMetric(
                url = url,
                data = newApiData,
                appVer = versionName
            )

            // The result of execute is not inspected, so only a thrown exception gets logged.
            apiCall.execute()
        } catch (e: Exception) {
            Timber.e(e, "exception caught")
        }
    }

}
