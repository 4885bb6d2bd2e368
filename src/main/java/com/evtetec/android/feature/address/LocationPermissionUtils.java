/*
 * Obtains the current location for an activity, asking for coarse and fine location permission and
 * for location settings when needed. startListening must come first: it stores the activity,
 * builds and connects a GoogleApiClient, prepares a high-accuracy request and asks for any missing
 * permission. Once connected, onConnected fetches the last fix; if there is none, it checks
 * location settings and registers this object for updates. Each fix goes to the activity when it
 * implements LocationHandler.CurrentLocationCallback. Fetching and updates need both permissions;
 * otherwise the code asks again with PERMISSION_LOCATION_REQUEST_CODE.
 */
package com.evtetec.android.feature.address;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.IntentSender;
import android.content.pm.PackageManager;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.evtetec.android.core.datamodel.MpRequestCode;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;

import java.util.ArrayList;
import java.util.List;

public class LocationPermissionUtils implements
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener,
        LocationListener,
        LocationHandler.CurrentLocationListener {

    /**
     * Set by startListening and used for every permission check, the client builder, the settings
     * dialog and location delivery, so the other methods need startListening first.
     */
    private AppCompatActivity activity;
    private GoogleApiClient googleApiClient;
    private LocationRequest locationRequest;
    /**
     * Latest fix from getLastLocation or onLocationChanged; null after getLastLocation means there
     * is no cached fix and triggers live updates.
     */
    private Location lastLocation;
    private final String[] permissionsRequired = new String[]{
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
    };

    private void connectGoogleApiClient() {
        try {
            // Skips connect on a connected client; any exception from the client is swallowed,
            // leaving it unconnected.
            if (!googleApiClient.isConnected()) {
                googleApiClient.connect();
            }
        } catch (Exception ignored) {
        }
    }

    @SuppressLint("MissingPermission")
    @Override
    public void fetchLastLocation() {
        // Without both permissions this returns silently and nothing is delivered.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_FINE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            if (googleApiClient.isConnected()) {
                lastLocation = LocationServices.FusedLocationApi.getLastLocation(googleApiClient);
                handleLastLocation();
            } else {
                // Connecting leads to onConnected, which calls this method again once both
                // permissions are granted.
                connectGoogleApiClient();
            }
        }
    }

    private void handleLastLocation() {
        // No cached fix: first prompt for location settings if needed, then request live updates,
        // whose fixes arrive through onLocationChanged.
        if (lastLocation == null) {
            setLocationSettingCallback();
            startLocationUpdates();
        } else {
            // The activity receives the fix only if it implements CurrentLocationCallback;
            // otherwise it stays in lastLocation.
            if (activity instanceof LocationHandler.CurrentLocationCallback) {
                ((LocationHandler.CurrentLocationCallback) activity).setCurrentLocation(lastLocation);
            }

        }
    }

    private void requestPermissions() {
        List<String> listPermissionsNeeded = new ArrayList<>();
        for (String permission : permissionsRequired) {
            // Example: coarse granted and fine denied gives a list with only ACCESS_FINE_LOCATION;
            // both granted leaves it empty and no request is made.
            if (ContextCompat.checkSelfPermission(activity, permission) != PackageManager.PERMISSION_GRANTED) {
                listPermissionsNeeded.add(permission);
            }
        }
        if (listPermissionsNeeded.size() > 0) {
            String[] permission = new String[listPermissionsNeeded.size()];
            for (int i = 0; i < listPermissionsNeeded.size(); i++) {
                permission[i] = listPermissionsNeeded.get(i);
            }
            // The result goes to the activity's permission callback under this request code; this
            // class has no handler for it, so fetching resumes only when fetchLastLocation or
            // onConnected runs again.
            ActivityCompat.requestPermissions(activity, permission, MpRequestCode.PERMISSION_LOCATION_REQUEST_CODE);
        }
    }


    @Override
    public void onConnected(@Nullable Bundle bundle) {
        // Connecting alone does not fetch: without both permissions it asks for them and stops
        // here.
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            fetchLastLocation();
        } else {
            requestPermissions();
        }
    }

    @Override
    public void onConnectionSuspended(int i) {

    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {

    }

    @Override
    public void onLocationChanged(Location location) {
        this.lastLocation = location;
        // Fixes that arrive after the client has disconnected are stored but not forwarded.
        if (googleApiClient != null && googleApiClient.isConnected()) {
            if (activity instanceof LocationHandler.CurrentLocationCallback) {
                ((LocationHandler.CurrentLocationCallback) activity).setCurrentLocation(location);
            }
        }
    }


    @Override
    public void startListening(AppCompatActivity activity) {
        // Repeated calls replace the activity but reuse an existing client built with the first
        // activity.
        this.activity = activity;
        setupGoogleApiClient();
        // The request is prepared before permission is asked, because the settings check and
        // startLocationUpdates both need it.
        setupLocationRequest();
        requestPermissions();
    }

    @SuppressLint("MissingPermission")
    public void startLocationUpdates() {
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.ACCESS_COARSE_LOCATION) ==
                PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(activity,
                Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            // A null request or an unconnected client skips registration silently.
            if (locationRequest != null && googleApiClient.isConnected()) {
                // Removing before requesting keeps this listener registered once even when updates
                // are started repeatedly.
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                LocationServices.FusedLocationApi.requestLocationUpdates(googleApiClient,
                        locationRequest, this);
            }

        } else {
            requestPermissions();
        }
    }


    @Override
    public void stopListening() {
        try {
            // Handles both connected and still-connecting clients; an already disconnected client
            // is left alone, and exceptions such as a null client before startListening are
            // ignored.
            if (googleApiClient.isConnected()) {
                LocationServices.FusedLocationApi.removeLocationUpdates(googleApiClient, this);
                googleApiClient.disconnect();
            } else if (googleApiClient.isConnecting()) {
                googleApiClient.disconnect();
            }
        } catch (Exception e) {

        }
    }


    private void setLocationSettingCallback() {
        LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest);
        // Marks location as required, which changes the wording of the settings dialog.
        builder.setAlwaysShow(true);
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(googleApiClient, builder.build());
        result.setResultCallback(result1 -> {
            final Status status = result1.getStatus();
            switch (status.getStatusCode()) {
                // Only a status the user can resolve opens a dialog; every other status, including
                // success, is ignored.
                case LocationSettingsStatusCodes.RESOLUTION_REQUIRED:
                    try {
                        // The outcome returns to the activity under REQUEST_CHECK_SETTINGS; if the
                        // dialog cannot be launched, the exception is swallowed.
                        status.startResolutionForResult(activity, MpRequestCode.REQUEST_CHECK_SETTINGS);
                    } catch (IntentSender.SendIntentException e) {
                    }
                    break;
                default:
                    break;
            }
        });
    }

    private void setupGoogleApiClient() {
        // Built only once per instance; later startListening calls just reconnect the existing
        // client.
        if (googleApiClient == null) {
            googleApiClient = new GoogleApiClient.Builder(activity)
                    .addConnectionCallbacks(this)
                    .addOnConnectionFailedListener(this)
                    .addApi(LocationServices.API)
                    .build();
        }
        connectGoogleApiClient();
    }

    private void setupLocationRequest() {
        locationRequest = new LocationRequest();
        // Interval 1000 ms, fastest interval 500 ms, high-accuracy priority, so fixes can come
        // about once per second while updates are registered.
        locationRequest.setInterval(1000);
        locationRequest.setFastestInterval(1000 / 2);
        locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    }
}
