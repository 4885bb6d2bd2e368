/*
 * Holds one search attribute that Jackson builds by binding each constructor parameter to its JSON
 * key; the "additionalInfo" key fills footer.
 */
package com.evtetec.android.feature.search.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable
import unnamed.SearchAttributeFooter

/**
 * Only values is a var, so its list can be replaced after construction while the other fields stay
 * fixed.
 */
data class SearchAttribute(
    @param:JsonProperty("id") val id: String = "",
    @param:JsonProperty("key") val key: String = "",
    @param:JsonProperty("name") val name: String = "",
    @param:JsonProperty("type") val type: String? = null,
    @param:JsonProperty("additionalInfo") val footer: SearchAttributeFooter? = null,
    @param:JsonProperty("values") var values: List<SearchAttributeValue> = emptyList(),
) : Serializable
