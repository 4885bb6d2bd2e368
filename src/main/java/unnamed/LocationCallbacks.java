package unnamed;

import android.location.Location;

/**
 * Pairs a source that starts and stops location updates with a listener that receives each new
 * Location.
 */
public interface LocationCallbacks {
    interface CurrentLocationListener {
        /**
         * Sets the current location
         * @param newLocation new location
         */
        void setCurrentLocation(Location newLocation);
    }

    interface LocationSource {
        /**
         * Starts listening to location
         */
        void startListening(androidx.appcompat.app.e activity);

        /**
         * Fetches the last known location
         */
        void fetchLastLocation();

        /**
         * Stops listening to location
         */
        void stopListening();
    }
}
