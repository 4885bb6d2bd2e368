package com.evtetec.android.core.navigation.config

import unnamed.BaseMarker2

/**
 * Labels, not entry names, identify each switch in isKillSwitchSet lookups.
 */
internal enum class FeatureSwitches(override val label: String) : BaseMarker2 {
    DEFERRED_INSTALLS("AndroidDeferredInstalls"),
    LOCATION_COMPOSE_KILL("HZ5946"),
}
