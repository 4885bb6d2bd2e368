/*
 * Serializable holder for an optional car title.
 */
package nl.brisabex.android.capi.json

import java.io.Serializable

data class CarDetails(val title: String? = null) : Serializable
