/*
 * Both startListening and fetchLocation read the newest stored fix and post it to the LiveData. No
 * location updates are requested, so the value changes only when these methods are called, and
 * stopListening has nothing to undo. getLocation reads the posted value, which may still be the
 * older one until the main thread delivers the post.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.evtetec.android.core.base.BaseApplication

/**
 * Location provider for devices without Google Play services: takes the newest last known fix of
 * the platform's enabled location providers, when the location permission is granted.
 */
class FallbackLocationProvider(private val context: Context = BaseApplication.appContext) : LocationProvider {

    private val locations = MutableLiveData<Location?>()

    override fun getLocationLiveData(): LiveData<Location?> = locations

    override fun getLocation(): Location? = locations.value

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(context: Context): Location? {
        // Without permission null is returned and nothing is posted, so any earlier value stays in
        // the LiveData.
        if (!PermissionUtils(context).locationPermissionIsGranted()) return null
        val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        // Only enabled providers are asked, and those with no stored fix are dropped. Of fixes
        // with times 1000 and 5000, the 5000 one wins; with no fixes at all the result is null.
        return locationManager.getProviders(true).mapNotNull { locationManager.getLastKnownLocation(it) }.maxByOrNull { it.time }
    }

    override fun determineLastKnownLocation(context: Context) {
        lastKnownLocation(context)?.let { locations.postValue(it) }
    }

    override fun startListening() = determineLastKnownLocation(context)

    override fun stopListening() {}

    /**
     * Returns the fix at once instead of waiting for the posted value to arrive.
     */
    override suspend fun fetchLocation(): Location? = lastKnownLocation(context)?.also { locations.postValue(it) }
}
