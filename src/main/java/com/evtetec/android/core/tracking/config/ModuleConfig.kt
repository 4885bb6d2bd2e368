/*
 * Exposes this tracking module's switches and sampling rate, read from the remote flags, remote
 * values and tenant info passed to the base config. Firebase analytics and Datadog stay on unless
 * their kill switch is set. Gemius CIM tracking is off unless its feature switch is enabled, so
 * its default is the opposite of the other two.
 */
package com.evtetec.android.core.tracking.config

import com.evtetec.android.core.config.BaseModuleConfig
import com.evtetec.android.core.config.RemoteFlagsProvider
import com.evtetec.android.core.config.RemoteValuesProvider
import com.evtetec.android.core.config.TenantInfoProvider

internal class ModuleConfig(
    remoteFlagsProvider: RemoteFlagsProvider,
    tenantInfoProvider: TenantInfoProvider,
    remoteValuesProvider: RemoteValuesProvider,
) : BaseModuleConfig(
    remoteFlagsProvider = remoteFlagsProvider,
    tenantInfoProvider = tenantInfoProvider,
    remoteValuesProvider = remoteValuesProvider,
) {
    fun isFirebaseAnalyticsTrackingEnabled(): Boolean {
        return !remoteFlagsProvider.isKillSwitchSet(
            killSwitch = FeatureSwitches.TECH_FIREBASE_ANALYTICS_KILL_SWITCH,
        )
    }

    fun isDatadogEnabled(): Boolean {
        return !remoteFlagsProvider.isKillSwitchSet(
            killSwitch = FeatureSwitches.DATADOG_KILL,
        )
    }

    /**
     * Returns the remote double as it is, with no range check here.
     */
    fun datadogRumSampling(): Double = remoteValuesProvider.getDouble("datadog_rum_sessions_sampling_rate")

    fun isGemiusCimTrackerEnabled(): Boolean {
        return remoteFlagsProvider.isFeatureSwitchEnabled(
            FeatureSwitches.BUYERS_GEMIUS_CIM_FEATURE_SWITCH,
        )
    }

    /**
     * Follows the tenant's isMp flag directly.
     */
    fun getAllowsNoboTracking(): Boolean {
        return tenantInfoProvider.isMp
    }
}
