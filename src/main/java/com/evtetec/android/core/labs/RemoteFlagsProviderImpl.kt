/*
 * Answers feature-switch and A/B-test queries from the labs config that LabsController currently
 * holds. The access listener is told of every query before the lookup, even when the answer is
 * false.
 */
package com.evtetec.android.core.labs

import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.Experiment
import com.evtetec.android.core.config.FeatureSwitch
import com.evtetec.android.core.config.RemoteFlagsProvider
import java.util.HashMap
import java.util.Locale
import java.util.TreeMap

/**
 * class to get access to the flags coming from labs
 */
class RemoteFlagsProviderImpl(
    private val labsController: LabsController,
    private val remoteValueAccessListener: RemoteValueAccessListener,
) : RemoteFlagsProvider {

    /**
     * Re-read from the controller on each access, so a query always sees the config that is
     * current at that moment.
     */
    private val abSwitches: TreeMap<String, String>?
        get() = labsController.getLabsConfig().abSwitches

    private val featureSwitches: HashMap<String, Boolean>?
        get() = labsController.getLabsConfig().featureSwitches

    override fun isFeatureSwitchEnabled(featureSwitch: FeatureSwitch): Boolean {
        remoteValueAccessListener.onFeatureSwitchAccessed(featureSwitch)

        // A null map or an absent label both yield false.
        return (featureSwitches?.get(featureSwitch.label) ?: false) == true
    }

    override fun isInAbTest(experiment: Experiment, vararg groups: AbGroup): Boolean {
        remoteValueAccessListener.onExperimentAccessed(experiment)

        // Matching ignores case, so an assigned group "B" matches a passed group whose name is b.
        // No groups passed, or no entry for the experiment, gives false.
        return abSwitches
            ?.get(experiment.label)
            ?.lowercase(Locale.ROOT)
            ?.let { assignedGroup -> groups.map { it.name.lowercase(Locale.ROOT) }.contains(assignedGroup) }
            ?: false
    }
}
