/*
 * Names the remote feature switches, each `label` being the switch key looked up.
 */
package nl.brisabex.android.config

import com.evtetec.android.core.config.FeatureSwitch

enum class FeatureSwitches(override val label: String) : FeatureSwitch {
    TECH_TWH_KIJW_ENABLED("AND-TWH-KIJW-enabled"),
    NAM_EXTERNAL_TRACKING_KILL_SWITCH("BNL4901"),
}
