/*
 * Defines the feature's remote switches, each constant carrying its remote label.
 */
package com.evtetec.android.feature.ndfc.config

import com.evtetec.android.core.config.FeatureSwitch

enum class FeatureSwitches(override val label: String) : FeatureSwitch {
    IS_NO_KVK_LINK_KILL_SWITCH("BNL25956"),
}
