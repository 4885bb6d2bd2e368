/*
 * Jackson-mapped, serializable group with an id and a name that holds a list of L1Category
 * entries.
 */
package nl.brisabex.android.datamodel

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class CategoryBucket(
    @JsonProperty("id") val id: Int,
    @JsonProperty("name") val name: String,
    @JsonProperty("categories") val categories: List<L1Category>
) : Serializable
