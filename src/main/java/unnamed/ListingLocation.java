/*
 * Builds the location text shown for a listing, made of a place name and an optional distance, and
 * formats it as text such as "city, N km". A distance given by the caller wins. Otherwise a
 * DistanceCalculator resolved from Koin computes one, using the postcode-search flag of the
 * current search parameters. The two factories differ only in where the place name comes from: an
 * address city or a ready-made description.
 */
package unnamed;

import android.location.Location;
import android.text.TextUtils;

import com.evtetec.android.core.datamodel.AdAddress;
import com.evtetec.android.core.datamodel.SourceType;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class ListingLocation {

    /**
     * May stay null, for example when there is a distance but the address has no city.
     */
    public String location;
    /**
     * Null means no distance is known, and fullString then returns only the place name.
     */
    public Float distanceInMeter;

    public static ListingLocation fromAdAddress(@NonNull AdAddress adAddress, SourceType sourceType, Integer distanceInMeters,
                                                Location myLocation) {
        ListingLocation result = new ListingLocation();

        Float distanceInMeter = getBestDistance(adAddress, distanceInMeters, myLocation);

        if (distanceInMeter == null) {
            // Without a distance, a missing city for the ADMARKT source becomes the
            // whole-of-country text. Any other source with no city gets an empty string.
            if (adAddress.city == null && SourceType.ADMARKT.equals(sourceType)) {
                result.location = ContextProvider.getAppContext().getString(R.string.wholeOfNetherlands);
            } else {
                result.location = String.format("%s", adAddress.city == null ? "" : adAddress.city);
            }
        } else {
            // With a distance and no city, location stays null, so fullString shows only the
            // kilometres.
            if (adAddress.city != null) {
                result.location = adAddress.city;
            }
            result.distanceInMeter = distanceInMeter;
        }
        return result;
    }

    public static ListingLocation fromLocationDescription(String locationDescription, Integer distanceInMeters, Location myLocation) {
        ListingLocation result = new ListingLocation();
        // There is no address here, so the calculator gets null for it whenever the caller passes
        // no distance.
        Float distanceInMeter = getBestDistance(null, distanceInMeters, myLocation);

        result.location = locationDescription;

        if (distanceInMeter != null) {
            result.distanceInMeter = distanceInMeter;
        }
        return result;
    }

    @Nullable
    private static Float getBestDistance(AdAddress adAddress, Integer distanceInMeters, Location myLocation) {
        Float distanceInMeter = null;
        if (distanceInMeters != null) {
            distanceInMeter = distanceInMeters.floatValue();
        } else {
            // Reads the current search session each time, so the result depends on the search in
            // progress when the listing is built.
            distanceInMeter = getDistanceCalculator().invoke(adAddress, myLocation, SearchSessionManager.getInstance().getCurrentSearchParams().isPostcodeSearch());
        }
        return distanceInMeter;
    }

    private static DistanceCalculator getDistanceCalculator() {
        return KoinJavaComponent.get(DistanceCalculator.class);
    }

    public String fullString() {
        // When no distance is known, this returns location as is, which can be null if
        // fromLocationDescription was given null.
        if (distanceInMeter == null) {
            return location;
        } else {
            if (TextUtils.isEmpty(location)) {
                // Meters become whole kilometres, rounded to the nearest: 2500 gives 2.5, then 3,
                // and 1499 gives 1.
                return Math.round((float) distanceInMeter / 1000) + ContextProvider.getAppContext().getString(R.string.locationDistanceKmPostfix);
            } else {
                return location + ", " + Math.round((float) distanceInMeter / 1000) + ContextProvider.getAppContext().getString(R.string.locationDistanceKmPostfix);
            }
        }
    }
}
