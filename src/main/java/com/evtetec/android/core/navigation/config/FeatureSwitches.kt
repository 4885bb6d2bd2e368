/*
 * Names navigation kill switches, each with the label used to look it up.
 */
package com.evtetec.android.core.navigation.config

import com.evtetec.android.core.config.FeatureSwitch

internal enum class FeatureSwitches(override val label: String) : FeatureSwitch {
    DEFERRED_INSTALLS("AndroidDeferredInstalls"),
    LOCATION_COMPOSE_KILL("HZ5946"),
}
