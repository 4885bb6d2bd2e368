/*
 * Two feature switches, each exposing its label string through the FeatureSwitch interface.
 */
package com.evtetec.android.core.networking.config

import com.evtetec.android.core.config.FeatureSwitch

enum class FeatureSwitches(override val label: String) : FeatureSwitch {
  OBMELIN_KILL_SWITCH("obmelin-android-kill"),
  DALSALIO_KILL_SWITCH("dalsalio-android-kill")
}
