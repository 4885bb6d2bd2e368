/*
 * Sends banner metric data to an API in the background so the caller is not blocked; each call
 * starts its own coroutine and logs the data once it is sent.
 */
package nl.brisabex.android.utils.analytics

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import nl.brisabex.android.capi.json.BannerMetricsData
import nl.brisabex.android.mpapi.BannerTrackerNewApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import kotlinx.coroutines.Dispatchers as AppDispatchers
import timber.log.Timber as Logger

object MpMeasurementsTracker : KoinComponent {
    fun trackBannerLatency(data: BannerMetricsData) {
        // A new scope on the IO dispatcher per call means the function returns at once, before the
        // metric is sent.
        CoroutineScope(AppDispatchers.IO).launch {
            // The API is resolved from Koin inside the coroutine on every call.
            val bannerTrackerNewApi = get<BannerTrackerNewApi>()

            bannerTrackerNewApi.trackBannerMetric(data)
            Logger.d(
                "For position: $data.position - $data",
            )
        }
    }
}
