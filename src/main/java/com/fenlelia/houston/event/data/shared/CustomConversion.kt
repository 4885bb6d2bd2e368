/*
 * Event object of type "ExperimentCustomConversion", keyed by customKey, with optional attrs.
 */
package com.fenlelia.houston.event.data.shared

data class CustomConversion(
    val customKey: String,
    val attrs: String? = null
) : EventObject("ExperimentCustomConversion")
