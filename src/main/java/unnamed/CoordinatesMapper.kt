package unnamed

import com.evtetec.android.core.datamodel.Coordinates
import com.google.android.gms.maps.model.LatLng

/** A place as the map takes it. */
fun Coordinates.toLatLng(): LatLng = LatLng(latitude, longitude)

@JvmName("coordinatesToLatLng")
fun toLatLng(coordinates: Coordinates): LatLng = coordinates.toLatLng()
