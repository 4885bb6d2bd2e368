/*
 * Shares one cached last-known location between the latitude and longitude parameters. The
 * location is looked up once, at construction, by reading the last fix of each enabled provider
 * and keeping the one with the smallest elapsed-realtime stamp. Later extractValue calls recheck
 * permission each time but reuse that cached fix, so a newer fix is seen only by a new
 * LocationProvider.
 */
package app.device.info

import android.annotation.SuppressLint
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import androidx.core.content.ContextCompat
import atd.strings.StringDecryptor

internal class LocationProvider(
    private val application: Application,
) {

    /**
     * Runs during construction, before extractValue ever checks permission.
     */
    private val lastLocation = findLastKnownLocation()

    fun extractValue(
        extractor: (Location) -> Double
    ): LocationResult {
        // Missing permission wins over a cached fix: without permission the result is
        // MissingPermissionLocation even if lastLocation is set.
        if (!hasPermission()) {
            return MissingPermissionLocation
        }
        return lastLocation?.let { location ->
            LocationResult.Found(extractor(location))
        } ?: UnavailableLocation
    }

    @SuppressLint("MissingPermission")
    private
    fun findLastKnownLocation(): Location? {
        val service = application.getSystemService(StringDecryptor.decrypt(-908228019092580L))
        val manager = service as? LocationManager
        if (manager == null) {
            return null
        }
        // getProviders(true) lists only enabled providers; providers with no stored fix return
        // null and are dropped by mapNotNull.
        val locations = manager.getProviders(true).mapNotNull { provider ->
            manager.getLastKnownLocation(provider)
        }

        val earliest = if (locations.isEmpty()) null else locations.pickEarliestLocation()
        return earliest
    }

    /**
     * Picks the location with the smallest elapsed realtime.
     */
    private
    fun List<Location>.pickEarliestLocation(): Location {
        val iterator = iterator()
        if (iterator.hasNext()) {
            var minElem = iterator.next()
            if (iterator.hasNext()) {
                var minValue = minElem.elapsedRealtimeNanos
                do {
                    val e = iterator.next()
                    val value = e.elapsedRealtimeNanos
                    // Only a strictly smaller stamp replaces the current pick, so ties keep the
                    // earlier element; stamps 5000 then 3000 select the 3000 fix, the oldest one.
                    if (minValue > value) {
                        minElem = e
                        minValue = value
                    }
                } while (iterator.hasNext())
            }
            return minElem
        }
        // Not reached from findLastKnownLocation, which passes only non-empty lists.
        throw NoSuchElementException()
    }

    // Either of the two permissions is enough
    private
    fun hasPermission(): Boolean {
        return ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt(-907875831774308L)) == PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(application, StringDecryptor.decrypt(-908056220400740L)) == PackageManager.PERMISSION_GRANTED
    }
}
