package com.evtetec.android.core.tracking.config

enum class FeatureSwitches(override val label: String) : BaseMarker2 {
    /**
     * Kill switch: when it is set, TrackingConfig reports the feature as disabled.
     */
    TECH_FIREBASE_ANALYTICS_KILL_SWITCH("FA-android-kill"),
    BUYERS_GEMIUS_CIM_FEATURE_SWITCH("BNL4446"),
    DATADOG_KILL("HZ-4924-kill")
}
