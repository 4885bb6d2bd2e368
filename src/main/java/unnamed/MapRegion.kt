package unnamed

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds

/**
 * Defines a latitude/longitude region.
 *
 * Two types of regions are supported: one defined by a [LatLngBounds], and another by a central
 * [LatLng] location combined with a [width] and an optional [height].
 */
class MapRegion private constructor(
    val latLngBounds: LatLngBounds? = null,
    val location: LatLng? = null,
    val width: Float? = null,
    val height: Float? = null
) {

    /**
     * The constructor is private, so every region is either bounds alone or a location with a
     * width. The unused fields stay null.
     */
    companion object {
        /** Create a [MapRegion] from a [LatLngBounds]. */
        fun create(latLngBounds: LatLngBounds): MapRegion {
            return MapRegion(latLngBounds = latLngBounds)
        }

        /** Create a [MapRegion] from a central [location] LatLng, a width and an optional height. */
        fun create(
            location: LatLng,
            width: Float,
            height: Float? = null
        ): MapRegion {
            // Height stays null when omitted.
            return MapRegion(location = location, width = width, height = height)
        }
    }
}
