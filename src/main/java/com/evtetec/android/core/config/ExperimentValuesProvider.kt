/*
 * Reads typed feature variables, experiment membership and whether a feature is enabled, each with
 * an optional attribute map. The typed getters may return null. The two shorter isInExperiment
 * overloads hand off to the three-argument one. They fill in an empty attribute map or group B.
 */
package com.evtetec.android.core.config

interface ExperimentValuesProvider {
     fun getValue(
          featureVariable: Feature.BooleanVariable,
          attributes: Map<String, Any> = emptyMap()
     ): Boolean?

     fun getValue(
          featureVariable: Feature.IntVariable,
          attributes: Map<String, Any> = emptyMap()
     ): Int?

     fun getValue(
          featureVariable: Feature.DoubleVariable,
          attributes: Map<String, Any> = emptyMap()
     ): Double?

     fun getValue(
          featureVariable: Feature.StringVariable,
          attributes: Map<String, Any> = emptyMap()
     ): String?

     fun isInExperiment(
          experiment: AbExperiment,
          attributes: Map<String, Any>,
          vararg groups: AbGroup
     ): Boolean

     /**
      * Group B is used only when the caller passes no groups at all.
      */
     fun isInExperiment(
          experiment: AbExperiment,
          vararg groups: AbGroup = arrayOf(AbGroup.B)
     ): Boolean {
          return isInExperiment(experiment, emptyMap(), *groups)
     }

     fun isInExperiment(
          experiment: AbExperiment,
          attributes: Map<String, Any>
     ): Boolean {
          return isInExperiment(experiment, attributes, *arrayOf(AbGroup.B))
     }

     /**
      * Attributes default to an empty map when omitted.
      */
     fun isFeatureEnabled(
          feature: Feature,
          attributes: Map<String, Any> = emptyMap()
     ): Boolean
}
