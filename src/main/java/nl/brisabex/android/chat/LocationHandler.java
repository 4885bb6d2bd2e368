/*
 * Groups two callbacks: one to start, stop and fetch location updates against an activity, and one
 * that receives a Location.
 */
package nl.brisabex.android.chat;

import android.location.Location;

import androidx.appcompat.app.AppCompatActivity;

public interface LocationHandler {

    interface CurrentLocationListener {
        void startListening(AppCompatActivity activity);

        void stopListening();

        void fetchLastLocation();
    }

    interface CurrentLocationCallback {
        void setCurrentLocation(Location location);
    }

}
