/*
 * Tracking configuration that reuses the providers held by AppInfoProviders to derive on/off
 * switches and sampling rates. Datadog and Firebase Analytics stay on unless a remote kill switch
 * is set, GA360 stays on unless its experiment flag is enabled for the lucky number, and Gemius
 * CIM needs its feature switch enabled. Apart from the constant consent flag, each value is read
 * from its provider on every access, so remote changes apply without recreating this object.
 */
package com.evtetec.android.core.tracking.config

import unnamed.AppInfoProviders
import unnamed.CurrentUserIdProvider
import unnamed.FeatureFlagProvider
import unnamed.FeatureToggles
import unnamed.Ga360KillSwitch
import unnamed.LuckyNumberSource as LuckyNumberProvider2
import com.evtetec.android.core.config.RemoteValuesProvider
import unnamed.TenantInfo

class TrackingConfig(
    remoteFlagsProvider: FeatureToggles,
    tenantInfoProvider: TenantInfo,
    remoteValuesProvider: RemoteValuesProvider,
    experimentValuesProvider: FeatureFlagProvider,
    luckyNumberProvider: LuckyNumberProvider2,
    currentUserIdProvider: CurrentUserIdProvider,
) : AppInfoProviders(
    remoteFlagsProvider,
    tenantInfoProvider,
    remoteValuesProvider,
    experimentValuesProvider,
    luckyNumberProvider,
    currentUserIdProvider,
) {

    /**
     * Reads the remote rate on every call, with no default or range check here.
     */
    fun datadogRumSampling(): Double =
        remoteValuesProvider.getDouble("datadog_rum_sessions_sampling_rate")

    fun datadogTraceSampling(): Double =
        remoteValuesProvider.getDouble("datadog_trace_sampling_rate")

    val allowsNoboTracking: Boolean
        get() = tenantInfoProvider.isMp

    val isGoogleAnalyticsBehindConsent: Boolean = false

    val isDatadogEnabled: Boolean
        get() = !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.DATADOG_KILL)

    val isFirebaseAnalyticsTrackingEnabled: Boolean
        get() = !remoteFlagsProvider.isKillSwitchSet(FeatureSwitches.TECH_FIREBASE_ANALYTICS_KILL_SWITCH)

    val isGa360Enabled: Boolean
        get() = !experimentValuesProvider.isFeatureEnabled(Ga360KillSwitch.INSTANCE, luckyNumber)

    fun isGemiusCimTrackerEnabled(): Boolean =
        remoteFlagsProvider.isFeatureSwitchEnabled(FeatureSwitches.BUYERS_GEMIUS_CIM_FEATURE_SWITCH)
}
