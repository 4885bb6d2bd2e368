/*
 * Checks whether feature switches are on and A/B membership, using group B by default. Kill
 * switches reuse the plain enabled check.
 */
package com.evtetec.android.core.config

interface RemoteFlagsProvider {
    fun isFeatureSwitchEnabled(featureSwitch: FeatureSwitch): Boolean
    fun isKillSwitchSet(killSwitch: FeatureSwitch): Boolean = isFeatureSwitchEnabled(killSwitch)
    fun isInAbTest(experiment: Experiment, vararg groups: AbGroup = arrayOf(AbGroup.B)): Boolean
}
