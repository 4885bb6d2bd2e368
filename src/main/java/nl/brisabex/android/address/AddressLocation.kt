package nl.brisabex.android.address

/**
 * A point on the map: the last known device location or a geocoded address.
 */
data class AddressLocation(
    val latitude: Double,
    val longitude: Double
)
