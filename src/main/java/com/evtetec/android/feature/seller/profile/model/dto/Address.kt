/*
 * Holds a postal address with optional coordinates and builds a display string from its text parts
 * only.
 */
package com.evtetec.android.feature.seller.profile.model.dto

import java.io.Serializable

data class Address(
    val streetAndHouseNumber: String? = null,
    val zipCode: String? = null,
    val city: String? = null,

    val latitude: Double? = null,
    val longitude: Double? = null,
) : Serializable {

    /**
     * For example, street "Main 1", zip "1234" and city null give "Main 1\n1234 ", which trimEnd
     * turns into "Main 1\n1234". All nulls give an empty string.
     */
    val displayAddress: String
        get() = buildString {
            append(streetAndHouseNumber?.let { "${it}\n" } ?: "")
            append(zipCode?.let { "${it} " } ?: "")
            append(city ?: "")
        }.trimEnd()
}
