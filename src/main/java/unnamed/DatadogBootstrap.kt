/*
 * Starts Datadog monitoring when the tracking config enables it. It first initializes the core SDK
 * with crash reports, first-party hosts, the US1 site and granted consent, then enables RUM and
 * tracing on top of it, then registers a global OpenTracing tracer. The core initialize step has
 * to come before the RUM and trace features are enabled.
 */
package unnamed

import android.content.Context
import android.util.Log
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.trace.AndroidTracer
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.BaseBootstrap
import com.evtetec.android.core.tracking.config.TrackingConfig
import io.opentracing.util.GlobalTracer

internal class DatadogBootstrap(
    private val context: Context,
    private val getFirstPartyHosts: FirstPartyHostsProvider,
    private val moduleConfig: LazyValue<TrackingConfig>,
) : BaseBootstrap() {

    override fun bootstrap() {
        // The lazy config is read first; if Datadog is disabled, none of the steps below run,
        // including tracer registration.
        if (!moduleConfig.value.isDatadogEnabled) return

        // The sampling value is a percentage, so it is clamped to 0 to 100; for example, 150
        // becomes 100 and -5 becomes 0.
        val clampedRumSamplingRate = moduleConfig.value.datadogRumSampling().toFloat().coerceIn(
            minimumValue = 0.0F,
            maximumValue = 100.0F,
        )
        Datadog.initialize(
            context = context,
            configuration = Configuration.Builder(
                clientToken = context.getString(TrackingResources.StringIds.datadogToken),
                env = if (BaseApplication.isDebug) ENV_DEBUG else ENV_PROD,
                variant = BaseApplication.flavor,
            )
                .setCrashReportsEnabled(true)
                .setFirstPartyHosts(getFirstPartyHosts())
                .useSite(DatadogSite.US1)
                .build(),
            trackingConsent = TrackingConsent.GRANTED,
        )
        Rum.enable(
            RumSettings.Builder(
                applicationId = context.getString(TrackingResources.StringIds.datadogApplicationId),
            )
                .setSessionSampleRate(clampedRumSamplingRate)
                .trackUserInteractions()
                .trackLongTasks()
                .useViewTrackingStrategy(strategy = AppViewTrackingStrategy(true))
                .build()
        )
        TraceFeature.enable(
            TraceSettings.Builder().build(),
        )
        // registerIfAbsent keeps any tracer that is already registered globally.
        GlobalTracer.registerIfAbsent(AndroidTracer.Builder().build())
        // Verbose SDK logging is turned on only in debug builds.
        if (BaseApplication.isDebug) {
            Datadog.setVerbosity(Log.VERBOSE)
        }
    }

    companion object {
        private const val ENV_PROD = "production"
        private const val ENV_DEBUG = "debug"
    }
}
