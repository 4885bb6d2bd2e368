package com.evtetec.android.feature.instantmatch

import java.io.Serializable

/**
 * Numeric attributes supported for the suggested match
 */
data class SupportedNumericAttribute(
    var key: String? = null,
    var value: String? = null,
    var unit: String? = null,
) : Serializable
