/*
 * Jackson-deserializable, Serializable category record that carries its parent's id, key and name
 * alongside its own key, name and short name.
 */
package nl.brisabex.android.datamodel

import com.fasterxml.jackson.annotation.JsonProperty
import java.io.Serializable

data class L1Category(
    @param:JsonProperty("id") val id: Int,
    @param:JsonProperty("key") val key: String,
    @param:JsonProperty("parentId") val parentId: Int,
    @param:JsonProperty("parentKey") val parentKey: String,
    @param:JsonProperty("parentName") val parentName: String,
    @param:JsonProperty("name") val name: String,
    @param:JsonProperty("shortName") val shortName: String
) : Serializable
