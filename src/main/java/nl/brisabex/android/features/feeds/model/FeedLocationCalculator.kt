/*
 * Turns the device's last known position into a FeedLocation. It returns null when there is no
 * activity, no location permission or no stored fix. GPS is asked first, and the network provider
 * is used only when GPS has no fix.
 */
package nl.brisabex.android.features.feeds.model

import android.content.Context
import android.location.LocationManager
import androidx.fragment.app.FragmentActivity
import nl.brisabex.android.utils.PermissionUtils
import com.evtetec.android.core.datamodel.Coordinates as FeedLocation

class FeedLocationCalculator {

    fun getLocationForFeeds(activity: FragmentActivity?) : FeedLocation? {
        if (activity == null) {
            return null
        }

        if (PermissionUtils.checkLocationPermission()) {
            val manager = activity.getSystemService(Context.LOCATION_SERVICE) as LocationManager

            val gpsLocation = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER)
            if (gpsLocation != null) {
                return FeedLocation(gpsLocation.latitude, gpsLocation.longitude)
            } else {
                // getLastKnownLocation returns a stored fix without asking for a fresh one, so it
                // can be null even when permission is granted.
                val networkLocation = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER)
                networkLocation?.let {
                    return FeedLocation(networkLocation.latitude, networkLocation.longitude)
                }
            }
        }

        return null
    }
}
