/*
 * Jackson binds id, count, name and parentId by @JsonProperty; absent fields stay null, and, not
 * being a data class, equality is by reference.
 */
package com.evtetec.android.feature.search.data

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

class MpCategoryCount(
    @param:JsonProperty("id") val id: Int? = null,
    @param:JsonProperty("count") val count: Int? = null,
    @param:JsonProperty("name") val name: String? = null,
    @param:JsonProperty("parentId") val parentId: Int? = null,
) : Serializable
