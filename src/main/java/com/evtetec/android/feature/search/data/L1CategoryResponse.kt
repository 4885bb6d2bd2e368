package com.evtetec.android.feature.search.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

/**
 * A category entry of an L1 search response.
 */
data class L1CategoryResponse(
    @param:JsonProperty("id") val categoryId: Int? = null,
    @param:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("parentId") val parentCategoryId: Int? = null,
    @param:JsonProperty("count") val count: Int? = null,
) : Serializable
