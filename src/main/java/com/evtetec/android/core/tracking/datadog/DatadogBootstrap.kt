package com.evtetec.android.core.tracking.datadog

import android.content.Context
import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.Credentials
import com.datadog.android.privacy.TrackingConsent
import com.datadog.android.rum.GlobalRum
import com.datadog.android.rum.RumMonitor
import com.datadog.android.rum.tracking.MixedViewTrackingStrategy
import com.evtetec.android.core.base.BaseBootstrap
import com.evtetec.android.core.tracking.config.ModuleConfig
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
        // Returns before reading resources or touching the SDK, so with the flag off Datadog is
        // never initialized.
        if (moduleConfig.value.isDatadogEnabled.not()) return

        // RUM session sampling is a percentage, so a config value of 150 becomes 100 and -5
        // becomes 0.
        val sampleRate: Float = moduleConfig.value.datadogRumSampling().toFloat().coerceIn(0f, 100f)

        val datadogToken: String = context.getString(R.string.datadogToken)
        val datadogApplicationId: String = context.getString(R.string.datadogApplicationId)
        val environment: String = ENV_PROD

        val configuration = Configuration.Builder(
            logsEnabled = true,
            tracesEnabled = true,
            crashReportsEnabled = true,
            rumEnabled = true,
        )
            .useSite(DatadogSite.US1)
            .setFirstPartyHosts(
                hosts = getFirstPartyHosts.invoke(),
            )
            .sampleRumSessions(sampleRate)
            .trackInteractions()
            .trackLongTasks()
            .useViewTrackingStrategy(MixedViewTrackingStrategy(true))
            .build()

        val credentials = Credentials(
            clientToken = datadogToken,
            envName = environment,
            variant = "twh",
            rumApplicationId = datadogApplicationId,
        )

        // The SDK is initialized with consent already granted, and only after that is the RUM
        // monitor below built and registered.
        Datadog.initialize(context, credentials, configuration, TrackingConsent.GRANTED)

        val rumMonitor = RumMonitor.Builder().build()
        // Keeps any monitor already registered, so a second bootstrap call does not replace it.
        GlobalRum.registerIfAbsent(rumMonitor)
    }

    companion object {
        private const val ENV_PROD = "production"
        private const val ENV_DEBUG = "debug"
    }
}
