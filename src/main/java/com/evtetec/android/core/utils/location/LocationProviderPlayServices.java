/*
 * Tracks the device location with the Play Services fused provider and publishes fixes in a
 * LiveData. Construction builds a GoogleApiClient with this object as its connection listener and
 * connects it; onConnected then fetches the last fix and registers this object, which is itself
 * the LocationCallback, for updates. Updates start with a low-power request every minute; after
 * the first fix, onLocationResult swaps to a no-power request every hour, and the
 * hasAccurateLocation flag keeps that choice across later reconnects. Writes use setValue, which
 * LiveData only allows on the main thread.
 */
package com.evtetec.android.core.utils.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.utils.PermissionUtils;

import timber.log.Timber;

public class LocationProviderPlayServices extends LocationCallback implements
        LocationProvider,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    private static final int MILLISECONDS_PER_SECOND = 1000;

    // Update location every 60 minutes with the no-power request
    private static final int UPDATE_INTERVAL_IN_SECONDS_NO_POWER = 60 * 60;
    /**
     * 1000 × 3600 = 3,600,000 ms, one hour; the cast makes the product a long.
     */
    private static final long UPDATE_INTERVAL = MILLISECONDS_PER_SECOND * (long) UPDATE_INTERVAL_IN_SECONDS_NO_POWER;

    // Update location every minute with the low-power request (value in milliseconds)
    private static final int UPDATE_INTERVAL_IN_SECONDS_LOW_POWER = 60 * 1000;

    // The fastest update interval
    private static final int FASTEST_INTERVAL_IN_SECONDS = 5;
    /**
     * 5 × 1000 = 5,000 ms, used as the fastest interval by both request types.
     */
    private static final long FASTEST_INTERVAL = MILLISECONDS_PER_SECOND * FASTEST_INTERVAL_IN_SECONDS;

    private FusedLocationProviderClient fusedLocationProviderClient;

    // GoogleApiClient used to manage connection to the Google Play Services
    private GoogleApiClient googleApiClient;

    /**
     * False until the first non-null fix reaches onLocationResult; once true it stays true, so
     * every later onConnected picks the no-power request.
     */
    private boolean hasAccurateLocation = false;

    // Datasources
    @NonNull
    private MutableLiveData<Location> locationMutableLiveData = new MutableLiveData<>(null);

    @NonNull
    private PermissionUtils permissionUtils = new PermissionUtils(BaseApplication.Companion.getAppContext());

    public LocationProviderPlayServices(@NonNull Context context) {
        initListeners(context);
    }

    @NonNull
    private LocationRequest getLowPowerLocationRequest(){
        LocationRequest lowLocationRequest = LocationRequest.create();
        lowLocationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
        // The 60,000 here goes straight to setInterval, which takes milliseconds, giving one
        // minute between low-power updates.
        lowLocationRequest.setInterval(UPDATE_INTERVAL_IN_SECONDS_LOW_POWER);
        lowLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        return lowLocationRequest;
    }

    @NonNull
    private LocationRequest getNoPowerLocationRequest(){
        LocationRequest lowLocationRequest = LocationRequest.create();
        lowLocationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
        lowLocationRequest.setInterval(UPDATE_INTERVAL);
        lowLocationRequest.setFastestInterval(FASTEST_INTERVAL);
        return lowLocationRequest;
    }

    private void initListeners(@NonNull Context context) {
        // The client reports back through onConnected and onConnectionFailed on this object;
        // connecting happens in the two calls below.
        googleApiClient = new GoogleApiClient.Builder(context)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
        fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(context);

        // The new client is neither connected nor connecting, so this call only starts the
        // connection; the last fix is then fetched in onConnected.
        determineLastKnownLocation(context);

        // startListening checks only isConnected, so it calls connect again while the first
        // connection is still pending.
        startListening();
    }

    private void makeUseOfNewLocation(Location location) {
        locationMutableLiveData.setValue(location);
    }

    @SuppressLint("MissingPermission")
    @Override
    public void determineLastKnownLocation(@NonNull Context context) {
        // Connected and permitted fetches the last fix asynchronously; idle starts a connection
        // that leads to onConnected; connected without permission, or still connecting, does
        // nothing.
        if (googleApiClient.isConnected() && permissionUtils.locationPermissionIsGranted()) {
            fusedLocationProviderClient.getLastLocation()
                    .addOnSuccessListener(location -> locationMutableLiveData.setValue(location));
        } else if (!googleApiClient.isConnecting() && !googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    @Override
    public Location getLocation(){
        // Returns null whenever permission is currently missing, even if an earlier fix is stored
        // in the LiveData.
        if(!permissionUtils.locationPermissionIsGranted()) return null;
        return locationMutableLiveData.getValue();
    }

    @NonNull
    @Override
    public LiveData<Location> getLocationLiveData() {
        return locationMutableLiveData;
    }

    /**
     * Google Api Client connection callbacks
     **/
    @SuppressLint("MissingPermission")
    @Override
    public void onConnected(Bundle bundle) {
        if (permissionUtils.locationPermissionIsGranted()) {
            try {
                fusedLocationProviderClient.getLastLocation()
                        .addOnSuccessListener(location -> locationMutableLiveData.setValue(location));

                // Example: on the first connection the flag is false and the one-minute low-power
                // request is used; after stopListening and a reconnect it is true and the hourly
                // no-power request is used.
                LocationRequest locationRequest = hasAccurateLocation ? getNoPowerLocationRequest() : getLowPowerLocationRequest();

                if (googleApiClient.isConnected()) {
                    // Removing first keeps this callback registered only once when onConnected
                    // runs again after a reconnect.
                    fusedLocationProviderClient.removeLocationUpdates(this);
                    // A null looper delivers results on the calling thread's looper.
                    fusedLocationProviderClient.requestLocationUpdates(locationRequest, this, null);
                }

            } catch (Exception e) {
                Timber.e(e, "Could not request location updates");
            }
        }
    }

    /**
     * Suspension and failure are ignored with no retry, so updates stay off until startListening
     * or determineLastKnownLocation connects again.
     */
    @Override
    public void onConnectionSuspended(int i) {
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {
    }

    @Override
    public void onLocationAvailability(LocationAvailability locationAvailability) {

    }

    @SuppressLint("MissingPermission")
    @Override
    public void onLocationResult(@NonNull LocationResult locationResult) {
        Location location = locationResult.getLastLocation();
        if (location != null) {
            makeUseOfNewLocation(location);
            // Only the first non-null fix triggers the switch; later fixes are just published.
            // Re-registering with the no-power request drops the update rate from one minute to
            // one hour.
            if (!hasAccurateLocation) {
                hasAccurateLocation = true;
                if (googleApiClient.isConnected()) {
                    fusedLocationProviderClient.removeLocationUpdates(this);
                    // If permission is gone here, updates have already been removed and none are
                    // requested again.
                    if (permissionUtils.locationPermissionIsGranted()){
                        fusedLocationProviderClient.requestLocationUpdates(
                                getNoPowerLocationRequest(),
                                this,
                                null
                        );
                    }
                }
            }
        }
    }

    @Override
    public void startListening() {
        // Connecting is all that is needed, because onConnected registers the update request.
        if (!googleApiClient.isConnected()) {
            googleApiClient.connect();
        }
    }

    @Override
    public void stopListening() {
        // Nothing happens when not connected, including while a connection is pending, so that
        // connection can still complete and register updates.
        if (googleApiClient.isConnected()) {
            fusedLocationProviderClient.removeLocationUpdates(this);
            googleApiClient.disconnect();
        }
    }

}
