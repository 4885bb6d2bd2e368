/*
 * Mutable, nullable description of a shipping carrier with its code list and a selection flag.
 */
package com.evtetec.android.core.datamodel.syi

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * The getter annotation fixes the serialized JSON name to isSelected instead of leaving it to
 * Jackson's getter-naming rules.
 */
data class Carrier(
    var id: String? = null,
    var name: String? = null,
    var codes: List<String>? = null,
    @get:JsonProperty("isSelected")
    var isSelected: Boolean? = null,
) : Serializable
