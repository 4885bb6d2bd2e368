/*
 * Holds one option of a search attribute, bound from its JSON keys by Jackson, with count and
 * numericValue defaulting to zero.
 */
package com.evtetec.android.feature.search.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class SearchAttributeValue(
    @param:JsonProperty("id") val id: String,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("count") val count: Int = 0,
    @param:JsonProperty("numericValue") val numericValue: Int = 0,
) : Serializable
