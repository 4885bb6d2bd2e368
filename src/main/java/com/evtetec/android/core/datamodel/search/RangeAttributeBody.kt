/*
 * Serializable search filter for a range attribute, with Jackson names on the key and both bounds.
 */
package com.evtetec.android.core.datamodel.search

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * Both from and to are nullable, so a body may give only one bound or none.
 */
data class RangeAttributeBody(
    @JsonProperty("attributeKey") val attributeKey: String,
    @JsonProperty("from") val from: Int?,
    @JsonProperty("to") val to: Int?,
    val name: String? = null
) : Serializable
