/*
 * Holds a seller's postal address and coordinates, and formats it as display text.
 */
package nl.brisabex.android.activity.seller.profile.model.dto

import java.io.Serializable

data class Address(
    val streetAndHouseNumber: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val latitude: Double? = null,
    val longitude: Double? = null
) : Serializable {
    /**
     * Each null part is dropped with its separator, so street "Main 1", zip null and city "X" give
     * "Main 1\nX". trimEnd strips what is left when the city is missing, and all nulls give an
     * empty string.
     */
    fun getDisplayAddress(): String =
        "${streetAndHouseNumber?.let { "$it\n" } ?: ""}${zipCode?.let { "$it " } ?: ""}${city ?: ""}".trimEnd()
}
