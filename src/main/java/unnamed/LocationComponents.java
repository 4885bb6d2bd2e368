/*
 * Exposes a Location's coordinates as numbered components, component1 giving latitude and
 * component2 longitude, so callers read them in that order.
 */
package unnamed;

import android.location.Location;
import androidx.annotation.NonNull;

public final class LocationComponents {


    public static final double component1(@NonNull Location location) {
        return location.getLatitude();
    }

    public static final double component2(@NonNull Location location) {
        return location.getLongitude();
    }
}
