package unnamed;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.evtetec.android.core.datamodel.Coordinates;

/**
 * The device's last known location, GPS first and then network; it never asks for a new fix.
 */
public class LastKnownLocationProvider {

    @Nullable
    private final Context context;

    public LastKnownLocationProvider(@Nullable Context context) {
        this.context = context;
    }

    /**
     * Null without a context, without location permission, or when neither provider has a fix.
     */
    @SuppressLint("MissingPermission")
    @Nullable
    public Coordinates getLastKnownLocation() {
        if (context == null || !hasLocationPermission(context)) {
            return null;
        }
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        if (manager == null) {
            return null;
        }
        Location location = lastKnownLocation(manager, LocationManager.GPS_PROVIDER);
        if (location == null) {
            location = lastKnownLocation(manager, LocationManager.NETWORK_PROVIDER);
        }
        return location == null ? null : new Coordinates(location.getLatitude(), location.getLongitude());
    }

    @SuppressLint("MissingPermission")
    @Nullable
    private static Location lastKnownLocation(LocationManager manager, String provider) {
        try {
            return manager.getLastKnownLocation(provider);
        } catch (SecurityException | IllegalArgumentException e) {
            // A provider the device lacks, or a permission withdrawn meanwhile, gives no fix.
            return null;
        }
    }

    private static boolean hasLocationPermission(Context context) {
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
