/*
 * Builds the location text shown for an ad: a place name plus, when one is known, a distance in
 * metres that fullString renders in kilometres. A distance passed in as distanceFromAkamai is
 * preferred; only fromAdAddress can fall back to measuring from the ad's coordinates to the device
 * location, and that fallback is skipped during postcode searches, which it checks through the
 * SearchController singleton.
 */
package nl.brisabex.android.datamodel;

import android.location.Location;
import android.text.TextUtils;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.SourceType;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.activity.search.SearchController;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class DistanceDescription {

    public String location;
    public Float distanceInMeter;

    public static DistanceDescription fromAdAddress(@NotNull AdAddress ad,
                                                    SourceType source, Integer distanceFromAkamai, Location deviceLocation) {

        DistanceDescription locationDescription = new DistanceDescription();
        Float deviceDistance = getBestDistance(ad, distanceFromAkamai, deviceLocation);

        if (deviceDistance == null) {
            // Without any distance, a missing city from an ADMARKT source shows the
            // wholeOfNetherlands string; any other missing city becomes an empty string.
            if (ad.city == null && SourceType.ADMARKT.equals(source)) {
                locationDescription.location = MpApplication.getAppContext().getString(R.string.wholeOfNetherlands);
            } else {
                String city = ad.city == null ? "" : ad.city;
                locationDescription.location = String.format("%s", city);
            }
        } else {
            // With a distance but no city, location stays null, so fullString prints just the
            // kilometres.
            if (ad.city != null) {
                locationDescription.location = ad.city;
            }
            locationDescription.distanceInMeter = deviceDistance;
        }
        return locationDescription;
    }

    public static DistanceDescription fromLocationDescription(String locationDescription,
                                                               Integer distanceFromAkamai, Location deviceLocation) {
        DistanceDescription distanceDescription = new DistanceDescription();
        // A null address means only distanceFromAkamai can supply a distance; deviceLocation is
        // not consulted.
        Float deviceDistance = getBestDistance(null, distanceFromAkamai, deviceLocation);

        distanceDescription.location = locationDescription;
        if (deviceDistance != null) {
            distanceDescription.distanceInMeter = deviceDistance;
        }
        return distanceDescription;
    }

    @Nullable
    private static Float getBestDistance(AdAddress adAddress, Integer distanceFromAkamai, Location deviceLocation) {
        // Example: distanceFromAkamai 2500 gives 2500.0 at once; with null it falls back to the
        // device distance, or stays null when there is no address.
        Float deviceDistance = distanceFromAkamai != null ? distanceFromAkamai.floatValue() : null;
        if (deviceDistance == null && adAddress != null) {
            deviceDistance = getDeviceDistance(adAddress, deviceLocation);
        }
        return deviceDistance;
    }

    private static Float getDeviceDistance(AdAddress adAddress, Location deviceLocation) {
        Double latitude = adAddress.latitude;
        Double longitude = adAddress.longitude;
        if (latitude == null || longitude == null) {
            return null;
        }
        // A latitude of exactly 0 is handled like missing coordinates.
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

            // distanceBetween writes the distance in metres into results[0].
            float[] results = new float[1];
            // Get distance between this address and current device-location.
            Location.distanceBetween(latitude, longitude, deviceLocation.getLatitude(), deviceLocation.getLongitude(), results);
            return results[0];
        }
    }

    public String fullString() {
        // Without a distance the location is returned unchanged, which can be null.
        if (distanceInMeter == null) {
            return location;
        }
        if (TextUtils.isEmpty(location)) {
            // Math.round of metres over 1000 rounds half up: 1499 m gives 1 and 1500 m gives 2, so
            // "Utrecht" at 1500 m reads "Utrecht, 2" followed by the km postfix.
            return Math.round(distanceInMeter / 1000f) + MpApplication.getAppContext().getString(R.string.locationDistanceKmPostfix);
        } else {
            return location + ", " + Math.round(distanceInMeter / 1000f) + MpApplication.getAppContext().getString(R.string.locationDistanceKmPostfix);
        }
    }

}
