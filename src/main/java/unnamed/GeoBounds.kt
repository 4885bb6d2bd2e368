/*
 * Map rectangle given by its southwest and northeast corner coordinates.
 */
package unnamed

import com.evtetec.android.core.datamodel.Coordinates

data class GeoBounds(
    val southwest: Coordinates,
    val northeast: Coordinates,
)
