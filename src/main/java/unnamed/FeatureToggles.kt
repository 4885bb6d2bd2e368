package unnamed

import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.Experiment as AbTest
import com.evtetec.android.core.config.FeatureSwitch as FeatureSwitchKey

/**
 * A kill switch is read the same way as a feature switch. Called without groups, isInAbTest checks
 * AbGroup.B alone.
 */
interface FeatureToggles {
    /**
     * Returns true if feature switch [key] is set
     */
    fun isFeatureSwitchEnabled(key: FeatureSwitchKey): Boolean

    /**
     * Returns true if the kill switch [killSwitch] is set
     */
    fun isKillSwitchSet(killSwitch: FeatureSwitchKey): Boolean = isFeatureSwitchEnabled(killSwitch)

    /**
     * Returns true if the status of the ab test [test] evaluates on of the [abGroups]
     */
    fun isInAbTest(
        test: AbTest,
        vararg abGroups: AbGroup = arrayOf(AbGroup.B),
    ): Boolean
}
