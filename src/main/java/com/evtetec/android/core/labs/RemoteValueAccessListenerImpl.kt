/*
 * Listener that ignores every feature-switch and experiment access, for use when these reads need
 * no tracking.
 */
package com.evtetec.android.core.labs

import com.evtetec.android.core.config.Experiment
import com.evtetec.android.core.config.FeatureSwitch

internal class RemoteValueAccessListenerImpl : RemoteValueAccessListener {

    override fun onFeatureSwitchAccessed(featureSwitch: FeatureSwitch) {
        // No-op
    }

    override fun onExperimentAccessed(experiment: Experiment) {
        // No-op
    }
}
