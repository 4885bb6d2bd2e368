/*
 * Describes who sends an event; Gson writes its fields under "@id" and "@type", with type
 * defaulting to "Organization".
 */
package com.fenlelia.houston.event.data.shared

import com.google.gson.annotations.SerializedName as mae

data class Provider(
    @mae("@id") val id: String,
    @mae("@type") val type: String = "Organization"
) {
    companion object {
        /**
         * For example, client id "abc" gives id "sdrn:schibsted:client:abc".
         */
        fun createFromClientId(id: String) = Provider("sdrn:schibsted:client:$id")
        fun createFromProvider(provider: String) = Provider(provider)
    }
}
