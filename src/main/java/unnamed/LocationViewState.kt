/*
 * Holds display values for a location line and an optional distance.
 */
package unnamed

internal data class LocationViewState(
    val isLocationVisible: Boolean,
    val location: String,
    val isDistanceVisible: Boolean,
    val distance: Int?,
)
