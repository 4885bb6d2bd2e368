package com.evtetec.android.core.utils.geocoding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Provide a simple api to use geo code capabilities inside the app
 */
public class GeoCodeUtils {
    public static final int DEFAULT_ZOOM = 8;
    public static final int ZOOM_NORMAL = 11;
    public static final int ZOOM_VIP_CITY_LOCATION = 13;
    public static final int ZOOM_KIUW = 16;
    public static final double MP_OFFICE_LAT = 52.3486487;
    public static final double MP_OFFICE_LON = 4.9172681;
    public static final LatLng DEFAULT_LOCATION = new LatLng(52.5, 5);

    /**
     * Created on the first getInstance call unless one was set through setMockedInstanse.
     */
    private static GeoCodeUtils instance = null;

    private String localeCountry;

    /**
     * The tenant country code is read once here and compared, ignoring case, with the country
     * component of results.
     */
    private GeoCodeUtils(@NonNull final Context context) {
        localeCountry = context.getString(R.string.localeCountry);
    }

    /**
     * Sets the mockedInstanse
     *
     * @param mockedInstanse the mocked instanse
     */
    public static void setMockedInstanse(final GeoCodeUtils mockedInstanse) {
        // Replaces the shared instance. Passing null makes the next getInstance build a new one
        // from the application context.
        instance = mockedInstanse;
    }

    /**
     * get singleton instance of GeoCodeUtils
     *
     * @return GeoCodeUtils
     */
    @NonNull
    public static GeoCodeUtils getInstance() {
        if (instance == null) {
            instance = new GeoCodeUtils(BaseApplication.Companion.getAppContext());
        }
        return instance;
    }

    /**
     * Checks if the result from the geocoding is within the limits of the tenant country
     *
     * @param geocodeItems the geocode items
     * @return true if within country borders
     */
    private boolean isResultWithinTenantBoundaries(@NonNull final ArrayList<GeocodeResponse.GeocodeItem> geocodeItems) {
        // Only the first result is checked. It counts when any of its components has type country
        // and a short name equal to localeCountry, ignoring case. An empty list gives false.
        boolean countryBelongsToTenant = false;
        if (!geocodeItems.isEmpty() && geocodeItems.get(0).addressComponents != null) {
            final List<GeocodeResponse.AddressComponent> addressComponentList = geocodeItems.get(0).addressComponents;
            for (final GeocodeResponse.AddressComponent addressComponent : addressComponentList) {
                if (addressComponent.types.contains("country") && localeCountry.equalsIgnoreCase(addressComponent.shortName)) {
                    countryBelongsToTenant = true;
                }
            }
        }
        return countryBelongsToTenant;
    }

    /**
     * Try to extract the city name from the geocode response
     *
     * @param response data from tthe geocoding request
     * @return the name of the city or null if none found
     */
    @Nullable
    public String getCityNameFor(@NonNull final GeocodeResponse response) {
        // The first result must have components and pass the tenant check. The long name of its
        // first locality component is returned.
        if (response.results != null && !response.results.isEmpty() && response.results.get(0).addressComponents != null && isResultWithinTenantBoundaries(response.results)) {
            final List<GeocodeResponse.AddressComponent> addressComponentList = response.results.get(0).addressComponents;
            for (final GeocodeResponse.AddressComponent addressComponent : addressComponentList) {
                if (addressComponent.types.contains("locality")) {
                    return addressComponent.longName;
                }
            }
        }
        return null;
    }

    /**
     * Get location by searching for and address
     *
     * @param context Context
     * @param address the address to search for
     * @return Latlng
     */
    @Nullable
    public LatLng getLocationFromAddress(@NonNull final Context context, @NonNull final String address) {
        final Geocoder geocoder = new Geocoder(context);
        LatLng latLng;
        try {
            // At most five candidates are requested, but only the first is used.
            final List<Address> addressList = geocoder.getFromLocationName(address, 5);
            if (addressList != null && addressList.size() != 0) {
                final Address addressFromList = addressList.get(0);
                latLng = new LatLng(addressFromList.getLatitude(), addressFromList.getLongitude());
            } else {
                return null;
            }
        } catch (final Exception e) {
            latLng = null;
            Timber.e(null, e);
        }
        return latLng;
    }

    /**
     * Try to extract the postcode name from the geocode
     *
     * @param response data from tthe geocoding request
     * @return the postcode or empty string if none found
     */
    @NonNull
    public String getPostcode(@NonNull final GeocodeResponse response) {
        // Returns the first postal_code component of the first result with spaces removed, e.g.
        // "1234 AB" becomes "1234AB".
        if (response.results != null && !response.results.isEmpty() && isResultWithinTenantBoundaries(response.results)) {
            final List<GeocodeResponse.AddressComponent> addressComponentList = response.results.get(0).addressComponents;
            for (final GeocodeResponse.AddressComponent addressComponent : addressComponentList) {
                if (addressComponent.types.contains("postal_code")) {
                    return TextUtils.isEmpty(addressComponent.longName) ? "" : addressComponent.longName.replace(" ", "");
                }
            }
        }
        return "";
    }
}
