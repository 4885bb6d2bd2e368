/*
 * Describes a location source offering the latest location as LiveData, as a direct read and
 * through a suspending fetch, with listening started and stopped by the caller; the companion
 * factory chooses the implementation.
 */
package unnamed

import android.content.Context
import android.location.Location
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.utils.location.LocationProviderPlay
import com.evtetec.android.core.utils.playservices.PlayServicesController as GooglePlayServicesChecker
import androidx.lifecycle.LiveData

interface LocationProvider {
    fun getLocationLiveData(): LiveData<Location?>
    fun getLocation(): Location?

    fun determineLastKnownLocation(context: Context)

    fun startListening()
    fun stopListening()

    suspend fun fetchLocation(): Location?

    companion object LocationProviderFactory {
        // Each call runs the Play services check anew; only the Play-based provider receives
        // permissionUtils, and the fallback is built without it.
        fun create(context: Context = BaseApplication.appContext,
                   permissionUtils: PermissionUtils = PermissionUtils(context),
                   playServicesController: GooglePlayServicesChecker = GooglePlayServicesChecker): LocationProvider =
                if (playServicesController.checkGooglePlayServicesAvailability(context, true)) {
                    LocationProviderPlay(context, permissionUtils)
                } else {
                    FallbackLocationProvider()
                }
    }
}
