/*
 * Moves a Google Map camera to an address location and replaces any existing markers with a single
 * red marker there. Nothing happens until `map` is assigned, because every map call goes through a
 * null-safe access.
 */
package nl.brisabex.android.address

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions

class LocationMapViewController(private val context: Context) {

    /**
     * Must be set once the map is available; while it is null, setLocationInMap does nothing.
     */
    var map: GoogleMap? = null

    private fun gotoLocation(lat: Double, lng: Double) {
        val cu = CameraUpdateFactory.newLatLngZoom(LatLng(lat, lng), MAP_ZOOM_LEVEL)
        map?.animateCamera(cu)
    }

    @SuppressLint("MissingPermission")
    private fun updateMarker(lat: Double, lng: Double) {
        // A marker is drawn only when both fine and coarse location permissions are granted.
        // Otherwise the camera still moves, but existing markers are left as they are.
        if (ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                context, Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            map?.let { googleMap ->
                googleMap.clear()
                googleMap.mapType = GoogleMap.MAP_TYPE_NORMAL
                // Turning on the my-location layer needs the permissions checked above, which is
                // why the lint warning is suppressed.
                googleMap.isMyLocationEnabled = true
                val latLng = LatLng(lat, lng)
                googleMap.addMarker(
                    MarkerOptions()
                        .position(latLng)
                        .icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
                )
            }
        }
    }

    /**
     * The camera is animated first, and then the marker is placed at the same coordinates.
     */
    fun setLocationInMap(location: AddressLocation) {
        gotoLocation(location.latitude, location.longitude)
        updateMarker(location.latitude, location.longitude)
    }

    companion object {
        private const val MAP_ZOOM_LEVEL = 16f
    }
}
