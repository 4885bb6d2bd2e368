/*
 * Runs a background job that sends an update marking an ad as reserved, then sends an analytics
 * success event. The companion's reserveAd builds the intent with the ad URN, an analytics
 * category and an UpdateAdData holding a reserved price and the category id, then enqueues it.
 * onHandleWork reads these extras back using the same keys. The performance trace is stopped on
 * every exit path.
 */
package nl.brisabex.android.features.placing.ryi

import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.Build
import androidx.core.app.MpBaseJobService
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.capi.json.UpdateAdData
import org.koin.android.ext.android.inject
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.apis.ApiProvider
import unnamed.AppResources
import com.google.firebase.perf.metrics.AddTrace as FeatureFlag
import unnamed.ForegroundServiceKt.promoteToForeground
import com.google.firebase.perf.FirebasePerformance as PerformanceTrace

class ReserveAdService : MpBaseJobService() {

    private val analyticsTracker: AnalyticsTracker by inject()

    @FeatureFlag(name = "ReserveAdService")
    override fun onHandleWork(intent: Intent) {
        val performanceTrace = PerformanceTrace.startTrace("ReserveAdService")
        crashAnalytics.leaveBreadcrumb("ReserveAdService started")
        // Without extras there is nothing to read, so the job ends before promoting itself to the
        // foreground; the trace is stopped here because the finally block below is not reached.
        if (intent.extras == null) {
            performanceTrace.stop()
            return
        }
        promoteToForeground(this, AppResources.StringIds.editingAdInProgress)

        try {
            val adUrn = intent.getStringExtra(AD_URN)
            // The type-checked getSerializableExtra exists from API 33; older versions use the
            // deprecated form with a safe cast, so a value of another type gives null instead of
            // throwing.
            val adData = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getSerializableExtra(AD_DATA, UpdateAdData::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getSerializableExtra(AD_DATA) as? UpdateAdData
            }
            // The update is sent only when both extras are present and the data is not empty;
            // otherwise an exception is logged, not thrown, and the job goes on to the analytics
            // step.
            if (adUrn != null && adData != null && !adData.isEmpty) {
                ApiProvider.getInstance().mergedApi.updateAd(adUrn, adData)
            } else {
                crashAnalytics.logException(Exception("ReserveAdService.onHandleIntent -> call to api skipped (invalid input)"))
            }
            val category =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra(
                        "GAEventCategory",
                        GAEventCategory::class.java,
                    )
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("GAEventCategory") as? GAEventCategory
                }
            if (category != null) {
                trackSuccess(category)
            }
        } finally {
            // This runs even if updateAd throws, so the foreground state is removed and the trace
            // closed; the exception still propagates afterwards.
            stopForeground(Service.STOP_FOREGROUND_REMOVE)
            performanceTrace.stop()
        }
    }

    private fun trackSuccess(category: GAEventCategory) {
        analyticsTracker.sendEvent(category, "Reserve_Ad", "Success")
    }

    companion object {
        const val AD_URN: String = "adUrn"
        const val AD_DATA: String = "adData"

        /**
         * The literal key GAEventCategory must match the one onHandleWork reads; categoryId
         * travels inside the update payload rather than as its own extra.
         */
        fun reserveAd(
            appContext: Context,
            adUrn: String,
            categoryId: Int,
            gaEventCategory: GAEventCategory,
        ) {
            MpBaseJobService.enqueueWork(
                ReserveAdService::class.java,
                Intent(appContext, ReserveAdService::class.java)
                    .putExtra(AD_URN, adUrn)
                    .putExtra("GAEventCategory", gaEventCategory)
                    .putExtra(
                        AD_DATA,
                        UpdateAdData().apply {
                            priceUpdate = UpdateAdData.PriceUpdate.forReserved()
                            this.categoryId = categoryId
                        },
                    ),
                1004,
            )
        }
    }
}
