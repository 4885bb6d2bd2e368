/*
 * Tracks the device location through the Play services fused location API and posts each new fix
 * as a sticky EventBus event. The constructor builds a GoogleApiClient and starts connecting.
 * Connecting is asynchronous, so updates are only requested from onConnected once the client is
 * ready. The first non-null fix sets hasAccurateLocation, and from then on the low-power request
 * is replaced by a no-power request, both at once and on any later reconnect. Each fused API call
 * is gated on the client being connected, and most also on the fine location permission.
 */
package nl.brisabex.android.utils;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.GoogleApiClient.ConnectionCallbacks;
import com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;

import de.greenrobot.event.EventBus;
import timber.log.Timber;

/**
 * Location provider based on the Google Play services fused location API.
 * <p/>
 * Starts with a low power request and switches to a no power request once a location has been received.
 */
public class LocationProviderPlayServices extends LocationProvider
    implements LocationListener, ConnectionCallbacks, OnConnectionFailedListener {

  private static final int MILLISECONDS_PER_SECOND = 1000;

  // Update frequency in seconds
  public static final int UPDATE_INTERVAL_IN_SECONDS_NO_POWER = 3600; // 60 minutes
  /**
   * Passed straight to setInterval, which takes milliseconds, so the low-power request asks for an
   * update every 60000 ms.
   */
  public static final int UPDATE_INTERVAL_IN_SECONDS_LOW_POWER = 60000;

  // The fastest update frequency, in seconds
  private static final int FASTEST_INTERVAL_IN_SECONDS = 5;

  // Update frequency in milliseconds
  private static final long UPDATE_INTERVAL = MILLISECONDS_PER_SECOND * UPDATE_INTERVAL_IN_SECONDS_NO_POWER;

  // The fastest update frequency, in milliseconds
  private static final long FASTEST_INTERVAL = MILLISECONDS_PER_SECOND * FASTEST_INTERVAL_IN_SECONDS;

  /**
   * Last known fix, overwritten by getLastLocation calls and by each fix from onLocationChanged;
   * it stays null until one of them supplies a value.
   */
  private Location location;
  private GoogleApiClient googleApiClient;
  /**
   * Set by the first non-null fix and never cleared here, so it outlives stopListening, and a
   * later reconnect goes straight to the no-power request.
   */
  private boolean hasAccurateLocation = false;

  public LocationProviderPlayServices(@NonNull final Context context) {
    this.initListeners(context);
  }

  private LocationRequest getLowPowerLocationRequest() {
    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_LOW_POWER);
    locationRequest.setInterval(UPDATE_INTERVAL_IN_SECONDS_LOW_POWER);
    locationRequest.setFastestInterval(FASTEST_INTERVAL);
    return locationRequest;
  }

  /**
   * Interval is 1000 * 3600 = 3,600,000 ms and fastest interval is 1000 * 5 = 5000 ms, so fixes
   * obtained for other apps can still arrive as often as every five seconds.
   */
  private LocationRequest getNoPowerLocationRequest() {
    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setPriority(LocationRequest.PRIORITY_NO_POWER);
    locationRequest.setInterval(UPDATE_INTERVAL);
    locationRequest.setFastestInterval(FASTEST_INTERVAL);
    return locationRequest;
  }

  private void initListeners(@NonNull final Context context) {
    this.googleApiClient = new GoogleApiClient.Builder(context)
        .addApi(LocationServices.API)
        .addConnectionCallbacks(this)
        .addOnConnectionFailedListener(this)
        .build();

    // The client is not connected yet at this point, so this call only starts the connection; the
    // cached location is filled in by onConnected.
    this.determineLastKnownLocation();

    this.startListening();
  }

  @Override
  public void determineLastKnownLocation() {
    if (this.googleApiClient.isConnected() && PermissionUtils.checkLocationPermission()) {
      this.location = LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);
    } else if (!this.googleApiClient.isConnecting() && !this.googleApiClient.isConnected()) {
      // Reached only when the client is neither connected nor connecting; when it is connected but
      // permission is missing, nothing happens.
      this.googleApiClient.connect();
    }
  }

  @Override
  public Location getLocation() {
    // Without permission null is returned, even if an earlier fix is cached.
    if (!PermissionUtils.checkLocationPermission()) {
      return null;
    }

    if (this.googleApiClient.isConnected()) {
      try {
        // getLastLocation can return null, which replaces the cached fix; a thrown exception
        // leaves the cached one in place.
        this.location = LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);
      } catch (Exception e) {
        // ignore exception..
      }
    }
    return this.location;
  }

  /**
   * Transmit a new location by using an event.
   *
   * @param location
   * The new location.
   */
  void makeUseOfNewLocation(Location location) {
    this.setLocation(location);
    // Sticky, so subscribers that register later still receive the latest location.
    EventBus.getDefault().postSticky(location);
  }

  @Override
  public void onConnected(final Bundle bundle) {
    // Without permission no updates are requested, and nothing retries until the client connects
    // again.
    if (!PermissionUtils.checkLocationPermission()) {
      return;
    }

    try {
      this.location = LocationServices.FusedLocationApi.getLastLocation(this.googleApiClient);

      LocationRequest locationRequest = this.getLowPowerLocationRequest();
      if (this.hasAccurateLocation) {
        locationRequest = this.getNoPowerLocationRequest();
      }

      if (this.googleApiClient.isConnected()) {
        // Clears any earlier request for this listener before registering the chosen one.
        LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);

        LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, locationRequest, this);
      }
    } catch (Exception e) {
      Timber.e(e, "Could not request location updates");
    }
  }

  @Override
  public void onConnectionFailed(final ConnectionResult connectionResult) {
    // Do nothing
  }

  @Override
  public void onConnectionSuspended(final int i) {
    // do nothing
  }

  @Override
  public void onLocationChanged(Location location) {
    if (location != null) {
      this.makeUseOfNewLocation(location);

      // Example: the first fix is posted, the flag turns true and the low-power request is swapped
      // for the no-power one; later fixes are only posted.
      if (!this.hasAccurateLocation) {
        this.hasAccurateLocation = true;

        if (this.googleApiClient.isConnected()) {
          LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
          // If permission was revoked in the meantime, updates stay removed.
          if (PermissionUtils.checkLocationPermission()) {
            LocationServices.FusedLocationApi.requestLocationUpdates(this.googleApiClient, this.getNoPowerLocationRequest(), this);
          }
        }
      }
    }
  }

  @Override
  public void setLocation(Location location) {
    this.location = location;
  }

  @Override
  public void startListening() {
    if (!this.googleApiClient.isConnected()) {
      this.googleApiClient.connect();
    }
  }

  @Override
  public void stopListening() {
    // While the client is still connecting nothing is done, so onConnected can still register
    // updates afterwards.
    if (this.googleApiClient.isConnected()) {
      LocationServices.FusedLocationApi.removeLocationUpdates(this.googleApiClient, this);
      this.googleApiClient.disconnect();
    }
  }
}
