/*
 * Wraps a user id that is serialized as "@id".
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName as NameAlias

data class Actor(
    @NameAlias("@id")
    val id: String
) {
    companion object {
        /**
         * Adds the prefix at most once. With prefix "u:", both "42" and "u:42" become "u:42". A
         * null prefix leaves the id unchanged.
         */
        fun createAndAddPrefixIfNeeded(id: String, userIdPrefix: String? = null): Actor {
            return Actor(
                userIdPrefix?.let {
                    if (id.startsWith(it)) {
                        id
                    } else {
                        "$it$id"
                    }
                } ?: id
            )
        }
    }
}
