package com.evtetec.android.feature.search.config

import unnamed.KillSwitch

/**
 * A set kill switch turns its feature off, as isBuyersLrpSurveyEnabled shows.
 */
enum class FeatureSwitches(override val label: String) : KillSwitch {
    BUYERS_LRP_SURVEY_KILL_SWITCH("BNL5036"),
}
