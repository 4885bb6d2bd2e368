/*
 * Lists the kill switches that ModuleConfig reads through isKillSwitchSet.
 */
package com.evtetec.android.feature.search.config

import com.evtetec.android.core.config.FeatureSwitch

enum class FeatureSwitches(override val label: String) : FeatureSwitch {
    BUYERS_LRP_SURVEY_KILL_SWITCH("BNL5036"),
}
