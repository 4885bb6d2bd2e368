/*
 * Wraps an optional CarDetails value, null by default, in a Serializable response.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

data class JsonCarDetailsResponse(
        val carDetails: CarDetails? = null
) : Serializable
