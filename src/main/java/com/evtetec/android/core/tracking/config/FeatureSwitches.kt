/*
 * Tracking switches, each paired with the label string it exposes through FeatureSwitch.
 */
package com.evtetec.android.core.tracking.config

import com.evtetec.android.core.config.FeatureSwitch

enum class FeatureSwitches(override val label: String) : FeatureSwitch {
    TECH_FIREBASE_ANALYTICS_KILL_SWITCH("FA-android-kill"),
    BUYERS_GEMIUS_CIM_FEATURE_SWITCH("BNL4446"),
    DATADOG_KILL("HZ-4924-kill")
}
