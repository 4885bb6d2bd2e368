/*
 * Groups two contracts: a callback that receives a location, and a listener whose start, stop and
 * fetch calls drive location lookup.
 */
package com.evtetec.android.feature.address;

import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

public interface LocationHandler {
    interface CurrentLocationCallback {
        void setCurrentLocation(Location location);
    }

    interface CurrentLocationListener {
        void startListening(AppCompatActivity activity);

        void stopListening();

        void fetchLastLocation();
    }
}
