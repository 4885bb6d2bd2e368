/*
 * Serializable key and optional integer value; a null value leaves the attribute out of the car
 * summary.
 */
package com.evtetec.android.feature.instantmatch

import java.io.Serializable

data class NumericAttribute(
    var key: String? = null,
    var value: Int? = null,
) : Serializable
