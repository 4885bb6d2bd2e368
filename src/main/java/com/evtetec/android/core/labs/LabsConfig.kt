package com.evtetec.android.core.labs

import java.io.Serializable
import java.util.Locale
import java.util.TreeMap

/**
 * The [LabsConfig] holds the labs (A-B test) configuration of the app:
 * the A-B switches, the feature switches and the experiment groups.
 */
data class LabsConfig(
    var abSwitches: TreeMap<String, String>? = null,
    var featureSwitches: HashMap<String, Boolean>? = null,
    private val experimentGroups: HashMap<String, List<String>>? = null,
    /**
     * This variable only retains the raw output of the labs config.
     */
    var flatLabsConfig: String? = null,
) : Serializable {

    /**
     * Returns lowercase "experiment_value" tags for the key's experiments, skipping any without a
     * non-empty A-B switch. For example, ["Exp"] with Exp=B gives ["exp_b"].
     */
    fun getExperimentValuesFor(key: String): List<String> {
        return experimentGroups?.get(key)?.filter {
            abSwitches?.get(it)?.isNotEmpty() ?: false
        }?.map {
            "${it.lowercase(Locale.ROOT)}_${abSwitches?.get(it)?.lowercase(Locale.ROOT)}"
        } ?: emptyList()
    }
}
