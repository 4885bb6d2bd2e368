/*
 * Keeps the latest device location in a state flow fed by the Play Services fused location client,
 * and exposes it as a plain value, as LiveData and through a one-shot suspending fetch. Each call
 * into the client first checks location permission, and getLocation also hides the cached value
 * while permission is missing. startListening registers one shared callback with a low-power
 * request. The first fix that callback receives switches it to a passive request, and nothing
 * shown clears that switch. stopListening removes the same callback.
 */
package com.evtetec.android.core.utils.location

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import unnamed.LocationProvider
import unnamed.PermissionUtils

class LocationProviderPlay(
    context: Context,
    private val permissionUtils: PermissionUtils,
) : LocationProvider {

    companion object {
        /**
         * All values are milliseconds: fixes arrive at most every 5 s, with a 1 minute interval
         * for low power and 1 hour for passive.
         */
        private const val FASTEST_INTERVAL = 5000L
        private const val UPDATE_INTERVAL_LOW_POWER = 60000L
        private const val UPDATE_INTERVAL_NO_POWER = 3600000L
    }

    private val locations: MutableStateFlow<Location?> = MutableStateFlow(null)
    private val fusedLocationProviderClient: FusedLocationProviderClient =
        LocationServices.getFusedLocationProviderClient(context)
    /**
     * Set once by the first delivered fix and only read by startListening to choose which request
     * to re-register.
     */
    private var usingNoPowerLocation = false

    init {
        // Runs before locationCallback is initialised, which works because this path only reads
        // the client's cached last fix.
        determineLastKnownLocation(context)
    }

    private val locationCallback = object : LocationCallback() {
        @SuppressLint("MissingPermission")
        override fun onLocationResult(locationResult: LocationResult) {
            // A result without a last location is ignored, so the previously stored value stays.
            locationResult.lastLocation?.let { location ->
                locations.value = location
                if (usingNoPowerLocation.not()) {
                    usingNoPowerLocation = true
                    // replace with no power
                    fusedLocationProviderClient.removeLocationUpdates(this)
                    // If permission was revoked meanwhile, the callback stays unregistered while
                    // the flag is already true, so the next startListening uses the passive
                    // request.
                    if (permissionUtils.locationPermissionIsGranted()) {
                        fusedLocationProviderClient
                            .requestLocationUpdates(getNoPowerLocationRequest(), this, null)
                    }
                }
            }
        }
    }

    private fun getLowPowerLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = Priority.PRIORITY_LOW_POWER
            interval = UPDATE_INTERVAL_LOW_POWER
            fastestInterval = FASTEST_INTERVAL
        }
    }

    private fun getNoPowerLocationRequest(): LocationRequest {
        return LocationRequest.create().apply {
            priority = Priority.PRIORITY_PASSIVE
            interval = UPDATE_INTERVAL_NO_POWER
            fastestInterval = FASTEST_INTERVAL
        }
    }

    @SuppressLint("MissingPermission")
    override fun determineLastKnownLocation(context: Context) {
        if (permissionUtils.locationPermissionIsGranted()) {
            fusedLocationProviderClient
                .lastLocation
                .addOnSuccessListener {
                    // The cached fix can be null when the device has none, and that null
                    // overwrites the stored value.
                    locations.value = it
                }
        }
    }

    /**
     * The continuation resumes exactly once, in the completion listener or right away without
     * permission. A failed task and a successful task without a fix both yield null, and only a
     * non-null fix is stored.
     */
    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): Location? = suspendCoroutine { continuation ->
        if (permissionUtils.locationPermissionIsGranted()) {
            fusedLocationProviderClient.getCurrentLocation(Priority.PRIORITY_LOW_POWER, null)
                .addOnCompleteListener { task ->
                    (task.takeIf { it.isSuccessful }?.result)?.let { location ->
                        locations.value = location
                    }
                    continuation.resume(task.takeIf { it.isSuccessful }?.result)
                }
        } else {
            continuation.resume(null)
        }
    }

    override fun getLocation(): Location? {
        // The flow keeps its value while permission is missing. Only the returned value is null.
        return locations.value
            .takeIf { permissionUtils.locationPermissionIsGranted() }
    }

    override fun getLocationLiveData(): LiveData<Location?> {
        return locations.asLiveData()
    }

    @SuppressLint("MissingPermission")
    override fun startListening() {
        if (permissionUtils.locationPermissionIsGranted()) {
            fusedLocationProviderClient.lastLocation.addOnSuccessListener { location ->
                locations.value = location
            }

            // After the first fix, restarts stay on the one-hour passive request.
            val request = if (usingNoPowerLocation) {
                getNoPowerLocationRequest()
            } else {
                getLowPowerLocationRequest()
            }

            // Removing first means repeated calls leave the callback with just the newly chosen
            // request.
            fusedLocationProviderClient.removeLocationUpdates(locationCallback)
            fusedLocationProviderClient.requestLocationUpdates(request, locationCallback, null)
        }
    }

    override fun stopListening() {
        fusedLocationProviderClient.removeLocationUpdates(locationCallback)
    }
}
