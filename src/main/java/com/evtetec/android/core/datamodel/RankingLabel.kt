/*
 * Derives an optional ranking label for an ad from its label strings and page location, checking
 * the labels first so that a day-topper label takes priority.
 */
package com.evtetec.android.core.datamodel

enum class RankingLabel {
    TOPADVERTENTIE, DAGTOPPER;


    companion object {

        private const val DAG_TOPPER_VALUE = "DAG_TOPPER"

        @JvmStatic
        fun fromAd(pageLocation: String?, labels: List<String>?): RankingLabel? {
            // Case-insensitive substring match: a label such as "x_dag_topper" yields DAGTOPPER.
            if (labels != null) {
                for (label in labels) {
                    if (label.contains(DAG_TOPPER_VALUE, ignoreCase = true)) {
                        return DAGTOPPER
                    }
                }
            }
            // Only reached when no label matched; a null or blank location skips straight to null.
            if (!pageLocation.isNullOrBlank()) {
                for (topAdPageLocation in TopAdPageLocation.values()) {
                    if (topAdPageLocation.name.contentEquals(pageLocation, ignoreCase = true)) {
                        return TOPADVERTENTIE
                    }
                }
            }
            return null
        }
    }
}
