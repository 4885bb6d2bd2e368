package nl.brisabex.android.datamodel;

import android.location.Location;

import androidx.annotation.Nullable;

import java.io.Serializable;

import nl.brisabex.android.activity.search.SearchController;

public class AdAddress implements Serializable {

    public String city;
    @Nullable
    public String zipCode;
    @Nullable
    public Double latitude;
    @Nullable
    public Double longitude;

    public Float getDeviceDistance( Location deviceLocation) {
        // Must come first: unboxing a null coordinate below would throw.
        if (latitude == null || longitude == null) {
            return null;
        }
        // A latitude of exactly zero counts as no position, so no distance is returned.
        if (latitude == 0) {
            return null;
        }

        if (SearchController.getInstance().getCurrentSearchParams().isPostcodeSearch()) {
            // No device distance for postcode searches
            return null;
        } else {
            // Compute the distance between this address and the user´s device location
            if (deviceLocation == null) {
                return null;
            }

            float[] results = new float[1];
            // Get distance between this address and current device-location.
            Location.distanceBetween(latitude, longitude, deviceLocation.getLatitude(), deviceLocation.getLongitude(), results);
            // Distance in metres, as filled in by Location.distanceBetween.
            return results[0];
        }
    }
}
