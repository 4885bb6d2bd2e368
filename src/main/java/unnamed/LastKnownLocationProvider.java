package unnamed;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;

import com.evtetec.android.core.datamodel.Coordinates;

import nl.brisabex.android.utils.PermissionUtils;

/**
 * The device's last known position, without asking for a new fix: GPS first, then the network.
 */
public class LastKnownLocationProvider {

    @Nullable
    private final Context context;

    public LastKnownLocationProvider(@Nullable Context context) {
        this.context = context;
    }

    /**
     * Null without a context, without the location permission or when no provider has a fix.
     */
    @SuppressWarnings("MissingPermission")
    @Nullable
    public Coordinates getLastKnownLocation() {
        if (context == null || !PermissionUtils.checkLocationPermission()) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        Location location = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = manager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        }
        return location == null ? null : new Coordinates(location.getLatitude(), location.getLongitude());
    }
}
