/*
 * Callback for each read of a remote feature switch or experiment.
 */
package com.evtetec.android.core.labs

import com.evtetec.android.core.config.Experiment
import com.evtetec.android.core.config.FeatureSwitch

interface RemoteValueAccessListener {
    fun onFeatureSwitchAccessed(featureSwitch: FeatureSwitch)
    fun onExperimentAccessed(experiment: Experiment)
}
