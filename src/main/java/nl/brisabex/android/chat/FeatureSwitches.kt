/*
 * Lists the remote feature and kill switches read by MessageFeatureFlags, each known to the switch
 * provider by its label.
 */
package nl.brisabex.android.chat

import com.evtetec.android.core.config.FeatureSwitch

internal enum class FeatureSwitches (override val label: String) : FeatureSwitch {
    TNS_CAR_INSPECTION_SERVICE_BANNER_FEATURE_SWITCH(label = "BNL17555"),
    TNS_CAR_INSPECTION_SERVICE_SHEET_FEATURE_SWITCH(label = "BNL17474"),
    TNS_TOOLBAR_REVIEWS_GONE_KILL_SWITCH(label = "BNL19825")
}
