/*
 * Describes a source of the device location that can be read once or observed through LiveData,
 * with listening that callers start and stop. create() chooses the implementation. Without
 * location permission it returns a stub. When Google Play services is available it returns the
 * Play services version, and otherwise the legacy one.
 */
package com.evtetec.android.core.utils.location

import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.utils.PermissionUtils
import com.evtetec.android.core.utils.playservices.PlayServicesController

interface LocationProvider {

    /**
     * Returns the last known location, returns null if the location is not determined
     */
    fun getLocation(): Location?

    fun getLocationLiveData(): LiveData<Location?>

    /**
     * Start listening for location updates
     */
    fun startListening()

    /**
     * Stop listening for location updates
     */
    fun stopListening()

    fun determineLastKnownLocation(context: Context)

    companion object {
        fun create(context: Context = BaseApplication.appContext,
                   permissionUtils: PermissionUtils = PermissionUtils(context),
                   playServicesController: PlayServicesController = PlayServicesController
        ): LocationProvider {
            return when {
                // Permission is checked first, so without it no Play services check runs and every
                // lookup yields null.
                !permissionUtils.locationPermissionIsGranted() -> LocationProviderStub()
                playServicesController.checkGooglePlayServicesAvailability(context, true) ->
                    LocationProviderPlayServices(context)
                else -> LocationProviderLegacy(context)
            }
        }
    }
}
