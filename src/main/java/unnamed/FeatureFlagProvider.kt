/*
 * Declares the lookups for feature flags: whether a feature is on, typed variable values by key
 * with optional attributes, and whether a randomisation unit falls into chosen experiment groups.
 * The typed getValue overloads return null when there is no value. The two default isInExperiment
 * overloads both delegate to the vararg form that implementers supply. One fills in group B and
 * the other an empty attribute map.
 */
package unnamed

import com.evtetec.android.core.config.AbExperiment as Experiment
import com.evtetec.android.core.config.AbGroup
import com.evtetec.android.core.config.Feature

interface FeatureFlagProvider {
    public fun isFeatureEnabled(feature: Feature, key: String, attributes: Map<String, Any?> = mapOf()): Boolean

    public fun getValue(feature: Feature.BooleanVariable, key: String, attributes: Map<String, Any?> = mapOf()): Boolean?

    public fun getValue(feature: Feature.DoubleVariable, key: String, attributes: Map<String, Any?> = mapOf()): Double?

    public fun getValue(feature: Feature.StringVariable, key: String, attributes: Map<String, Any?> = mapOf()): String?

    public fun getValue(feature: Feature.IntVariable, key: String, attributes: Map<String, Any?> = mapOf()): Int?

    public fun isInExperiment(
        experiment: Experiment,
        randomisationUnit: String,
        attributes: Map<String, Any>,
    ): Boolean = isInExperiment(experiment, randomisationUnit, attributes, AbGroup.B)

    /**
     * This is the only experiment check an implementer must write. The other two overloads route
     * here, so it decides membership for them as well.
     */
    public fun isInExperiment(
        experiment: Experiment,
        randomisationUnit: String,
        attributes: Map<String, Any>,
        vararg groups: AbGroup,
    ): Boolean

    public fun isInExperiment(
        experiment: Experiment,
        randomisationUnit: String,
        vararg groups: AbGroup = arrayOf(AbGroup.B),
    ): Boolean = isInExperiment(experiment, randomisationUnit, emptyMap(), *groups)
}
