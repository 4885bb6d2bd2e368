/*
 * Tracks the device location through the platform LocationManager and publishes each accepted fix
 * in a LiveData. Construction seeds that LiveData with the last known GPS or network fix, then
 * registers one listener on a single provider: network when it is enabled and permitted, otherwise
 * GPS when the device has it. The listener drops fixes older than a day and unregisters itself
 * after a recent GPS fix, so a later startListening call is needed to resume updates. Every write
 * goes through setValue, which LiveData only allows on the main thread.
 */
package com.evtetec.android.core.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.utils.PermissionUtils;

import timber.log.Timber;

public class LocationProviderLegacy implements LocationProvider {

    /**
     * The listener compares this against System.currentTimeMillis minus Location.getTime and
     * discards older fixes without publishing them.
     */
    private static final long MAX_LOCATION_AGE = 86400000L;        // 24 HOURS

    private LocationManager locationManager;
    /**
     * Set once in initListeners; it decides whether GPS is tried for the last known fix and
     * whether startListening may fall back to GPS.
     */
    private boolean deviceHasGps;

    // Datasources
    @NonNull
    private MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>(null);

    /**
     * Uses the application context from BaseApplication rather than the context passed to the
     * constructor.
     */
    @NonNull
    private PermissionUtils permissionUtils = new PermissionUtils(BaseApplication.Companion.getAppContext());

    public LocationProviderLegacy(@NonNull Context context) {
        // Field initializers, including permissionUtils and locationListener, have already run at
        // this point, so initListeners can check permissions and register the listener.
        initListeners(context);
    }

    @SuppressWarnings("ConstantConditions")
    private void initListeners(@NonNull Context context) {
        locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        // Only checks that a GPS provider exists on the device, not that it is enabled.
        deviceHasGps = locationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER);

        // The last known fix, possibly null, is published before listening starts, so observers
        // have a value before any live update.
        determineLastKnownLocation(context);

        startListening();
    }

    private final LocationListener locationListener = new LocationListener() {
        // Called whenever a new location is found by the gps/network providers.
        public void onLocationChanged(@Nullable Location location) {
            if (location != null) {
                // Example: a fix stamped 25 hours ago gives a difference above 86,400,000 ms and
                // is dropped; a fix whose time is ahead of the device clock gives a negative
                // difference and is accepted.
                if ((System.currentTimeMillis() - location.getTime()) > MAX_LOCATION_AGE) {
                    return;
                }

                LocationProviderLegacy.this.makeUseOfNewLocation(location);

                // Stop listening once a recent gps fix has been received
                if (LocationManager.GPS_PROVIDER.equals(location.getProvider())
                        && (System.currentTimeMillis() - location.getTime()) < 5 * 60 * 1000) {
                    // Example: a GPS fix taken three minutes ago (180,000 < 300,000 ms) ends
                    // updates; network fixes never do, so network listening runs until
                    // stopListening.
                    LocationProviderLegacy.this.stopListening();
                }
            }
        }

        // Status, enable and disable changes are only logged; they never switch providers or
        // restart listening.
        public void onStatusChanged(String provider, int status, Bundle extras) {
            Timber.d(String.format(" %s status changed, status: %d", provider, status));
        }

        public void onProviderEnabled(String provider) {
            Timber.d(String.format(" %s enabled", provider));
        }

        public void onProviderDisabled(String provider) {
            Timber.d(String.format(" %s disabled", provider));
        }

    };

    private void makeUseOfNewLocation(Location location) {
        locationMutableLiveData.setValue(location);
    }

    // Return the last known location so that we have at least some last location when opening a view
    @SuppressLint("MissingPermission")
    @Override
    @SuppressWarnings("ConstantConditions")
    public void determineLastKnownLocation(@NonNull Context context) {
        // Stays null if both lookups fail or find nothing, and that null then overwrites any
        // earlier value.
        Location location = null;

        // Try GPS first
        // Only try to determine the last known GPS location if supported and permitted
        if (deviceHasGps && permissionUtils.locationPermissionIsGranted()) {
            try {
                location = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            } catch (Exception e) {
                Timber.e("Device has broken gps module. Going to continue while ignoring gps");
            }
        }
        // If GPS fails, try network
        if (location == null) {
            // Try/Catch for SecurityException
            try {
                // This lookup has no permission check; a refusal shows up as an exception that is
                // logged and leaves location null.
                location = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            } catch (Exception e) {
                Timber.e("Device has broken network module. Going to continue while ignoring network");
            }
        }

        // Store the last location so it is available for 'opening' a view
        locationMutableLiveData.setValue(location);
    }

    @Override
    public Location getLocation(){
        // Returns the cached value only; it neither queries the LocationManager nor checks
        // permission.
        return locationMutableLiveData.getValue();
    }

    @NonNull
    @Override
    public LiveData<Location> getLocationLiveData() {
        return locationMutableLiveData;
    }

    @SuppressLint("MissingPermission")
    @Override
    public void startListening() {
        // Network wins when it is enabled and permitted. Example: network disabled on a GPS device
        // registers GPS at 120 s / 100 m; network enabled but permission denied also falls to GPS,
        // where a refusal is caught and logged.
        if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER) && permissionUtils.locationPermissionIsGranted()) {
            // Only accept updates every 120 seconds for network provider
            // Try/Catch for SecurityException
            try {
                locationManager.requestLocationUpdates(
                        LocationManager.NETWORK_PROVIDER,
                        120 * 1000, // 120s
                        500,        // distance: 500m
                        locationListener);
            } catch (Exception e) {
                Timber.e("Device has broken network module. Going to continue while ignoring network");
            }
        } else if (deviceHasGps) {
            // Only accept updates every 120 seconds for gps provider
            // Try/Catch for SecurityException
            try {
                locationManager.requestLocationUpdates(
                        LocationManager.GPS_PROVIDER,
                        120 * 1000, // 120s
                        100,        // distance: 100m
                        locationListener);
            } catch (Exception e) {
                Timber.e("Device has broken gps module. Going to continue while ignoring gps");
            }
        }
    }

    @Override
    public void stopListening() {
        // If permission is not granted at this moment, the method returns without calling
        // removeUpdates.
        if (permissionUtils.locationPermissionIsGranted()) {
            locationManager.removeUpdates(locationListener);
        }
    }
}
