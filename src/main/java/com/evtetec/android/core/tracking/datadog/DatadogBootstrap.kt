/*
 * Initializes the Datadog SDK with crash reporting, RUM and tracing, but only when the lazily read
 * module config enables Datadog. The client token and application id come from string resources,
 * and the first-party hosts come from the injected provider. In the LOCAL running environment,
 * clear-text HTTP is allowed on the core configuration, and the metrics end point becomes the
 * custom end point for both RUM and trace events. The SDK is initialized before RUM and tracing
 * are enabled on it.
 */
package com.evtetec.android.core.tracking.datadog

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android._InternalProxy
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.Rum
import com.datadog.android.rum.RumConfiguration
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.evtetec.android.core.base.BaseBootstrap
import com.evtetec.android.core.base.CurrentRunningEnvironment
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.networking.CurrentApiConfig
import com.datadog.android.trace.Trace
import com.datadog.android.trace.TraceConfiguration
import com.evtetec.android.core.tracking.config.TrackingConfig as ModuleConfig
import nl.brisabex.android.R
import kotlin.Lazy

/**
 * Bootstraps the Datadog SDK so apps can initialize it during startup.
 */
class DatadogBootstrap(
    private val context: Context,
    private val getFirstPartyHosts: FirstPartyHostsProvider,
    private val moduleConfig: Lazy<ModuleConfig>,
) : BaseBootstrap() {

    override fun bootstrap() {
        // Reading moduleConfig.value resolves the lazy config if it is not resolved yet. When
        // Datadog is disabled, the method returns before anything is built, and the SDK stays
        // uninitialized.
        if (moduleConfig.value.isDatadogEnabled.not()) return

        // The rate is a percentage of sessions. A configured 150 becomes 100 and -5 becomes 0, so
        // an out-of-range setting samples all sessions or none.
        val sampleRate: Float = moduleConfig.value.datadogRumSampling().toFloat().coerceIn(0f, 100f)

        val datadogToken: String = context.getString(R.string.datadogToken)
        val datadogApplicationId: String = context.getString(R.string.datadogApplicationId)
        // The env tag is always the production value, whatever the running environment is.
        val environment: String = ENV_PROD

        // A back end on a developer's machine (LOCAL) also takes the RUM events and spans, over plain
        // http under its metrics end point.
        val localIntake = CurrentApiConfig.apiConfig.getMetricsEndPoint()
            .takeIf { CurrentRunningEnvironment.environment == RunningEnvironment.LOCAL }

        // Outside LOCAL, the let hands the builder on unchanged. In LOCAL, it first allows
        // clear-text traffic so the plain http end point can be reached.
        val configuration = Configuration.Builder(
            clientToken = datadogToken,
            env = environment,
            variant = "twh",
        )
            .let { if (localIntake != null) _InternalProxy.allowClearTextHttp(it) else it }
            .useSite(DatadogSite.US1)
            .setFirstPartyHosts(
                hosts = getFirstPartyHosts.invoke(),
            )
            .setCrashReportsEnabled(true)
            .build()

        // In LOCAL, useCustomEndpoint routes RUM events to the metrics end point. Elsewhere, the
        // builder keeps its default intake.
        val rumConfiguration = RumConfiguration.Builder(datadogApplicationId)
            .setSessionSampleRate(sampleRate)
            .trackUserInteractions()
            .trackLongTasks()
            .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
            .apply { localIntake?.let { useCustomEndpoint(it) } }
            .build()

        // The SDK is initialized with consent already granted, and only after that are RUM and
        // tracing enabled on it.
        Datadog.initialize(context, configuration, TrackingConsent.GRANTED)
        Rum.enable(rumConfiguration)
        // Tracing uses default settings except for the same LOCAL end point that RUM uses.
        Trace.enable(TraceConfiguration.Builder().apply { localIntake?.let { useCustomEndpoint(it) } }.build())
    }

    companion object {
        private const val ENV_PROD = "production"
        private const val ENV_DEBUG = "debug"
    }
}
