package unnamed;

import com.evtetec.android.core.datamodel.Coordinates;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.runtime.internal.StabilityInferred;
import androidx.annotation.Nullable;

@StabilityInferred(
        parameters = 1
)
public final class DirectionsUrlBuilder {
    public static final int $stable = 0;

    /**
     * Creates the URL to get directions from the given coordinates to a postal code. A postal
     * code of exactly six characters gets a space inserted after its fourth character. Returns
     * null if the postal code or the coordinates are missing.
     *
     * @param postalCode   Destination postal code
     * @param fromLocation Starting point coordinates.
     */
    @Nullable
    public final String create(@Nullable String postalCode, @Nullable Coordinates fromLocation) {
        // Only exactly six characters are split, so "1234AB" becomes "1234 AB". Other lengths pass
        // through unchanged.
        if (postalCode != null && postalCode.length() == 6) {
            String substring = postalCode.substring(0, 4);
            Intrinsics.checkNotNullExpressionValue(substring, "substring(...)");
            String substring2 = postalCode.substring(4);
            Intrinsics.checkNotNullExpressionValue(substring2, "substring(...)");
            postalCode = substring + " " + substring2;
        }

        // Returns null if either input is null. The start point is written as latitude, then
        // longitude.
        return (postalCode == null || fromLocation == null)
                ? null
                : "http://maps.google.com/maps?saddr=" + fromLocation.getLatitude() + "," + fromLocation.getLongitude() + "&daddr=" + postalCode;
    }

}
