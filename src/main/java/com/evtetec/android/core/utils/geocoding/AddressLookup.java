package com.evtetec.android.core.utils.geocoding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.base.BaseApplication;

import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;
import androidx.annotation.NonNull;
import nl.brisabex.android.R;
import androidx.annotation.Nullable;

/**
 * Class for perform frequently used queries like getting ZIP code of a given location
 * Wrapper around on device geocoding.
 */

public class AddressLookup {

    public static final LatLng DEFAULT_LOCATION = new LatLng(52.5, 5.0); // center of the Netherlands

    public static final double MP_OFFICE_LAT = 52.3486487;
    public static final double MP_OFFICE_LON = 4.9172681;

    public static final int DEFAULT_ZOOM = 8;
    public static final int ZOOM_NORMAL = 11;
    public static final int ZOOM_VIP_CITY_LOCATION = 13;
    public static final int ZOOM_KIUW = 16;

    /**
     * Created on the first getInstance call from the application context. setMockedInstanse
     * replaces it outright.
     */
    private static AddressLookup instance;

    private String localeCountry;

    private AddressLookup(@NonNull Context context) {
        // Read once at construction, so a later resource or locale change is not picked up by the
        // existing instance.
        localeCountry = context.getString(R.string.localeCountry);
    }

    @NonNull
    public static AddressLookup getInstance() {
        if (instance == null) {
            instance = new AddressLookup(BaseApplication.Companion.getAppContext());
        }

        return instance;
    }

    private boolean isResultWithinTenantBoundaries(@NonNull ArrayList<GeocodeResponse.GeocodeItem> results) {
        // check possible null values
        if (results.isEmpty() || results.get(0).addressComponents == null) {
            return false;
        }

        boolean result = false;
        for (GeocodeResponse.AddressComponent component : results.get(0).addressComponents) {
            if (component.types.contains("country") && localeCountry.equalsIgnoreCase(component.shortName)) {
                result = true;
            }
        }

        return result;
    }

    public static void setMockedInstanse(AddressLookup mockedInstance) {
        instance = mockedInstance;
    }

    /**
     * Get the name of a city from a given geocode response.
     * <p>
     * The result is constraint to the current tenant
     *
     * @param response Response to get the city from.
     */
    @Nullable
    public String getCityNameFor(@NonNull GeocodeResponse response) {
        // Returns the longName of the first "locality" component of the first result. It returns
        // null when there are no results, the first result is outside the tenant, or it has no
        // locality. Results built by ReverseGeocoder never contain a locality.
        if (response.results != null && !response.results.isEmpty() && response.results.get(0).addressComponents != null) {
            if (isResultWithinTenantBoundaries(response.results)) {
                for (GeocodeResponse.AddressComponent component : response.results.get(0).addressComponents) {
                    if (component.types.contains("locality")) {
                        return component.longName;
                    }
                }
            }
        }
        return null;
    }

    /**
     * Get some coordinates from the given address
     *
     * @param context to get the locale
     * @param name    to performs location lookup by name
     * @return LatLng position if found given address
     */
    @Nullable
    public LatLng getLocationFromAddress(@NonNull Context context, @NonNull String name) {
        // Up to 5 matches are requested, but only the first is used. Any exception, including an
        // I/O failure, is logged and yields null. This is a blocking geocoder call.
        LatLng latLngPosition = null;
        Geocoder coder = new Geocoder(context);
        List<Address> locations;
        try {
            locations = coder.getFromLocationName(name, 5);
            if (locations == null || locations.size() == 0) {
                return null;
            }
            Address location = locations.get(0);
            latLngPosition = new LatLng(location.getLatitude(), location.getLongitude());
        } catch (Exception e) {
            Timber.e(null, e);
        }
        return latLngPosition;
    }

    /**
     * Return the postcode of the given item
     * <p>
     * The result is constraint to the current tenant
     *
     * @param response to get ZIP code from
     * @return Zip code, or empty string if there is something wrong
     */
    @NonNull
    public String getPostcode(@NonNull GeocodeResponse response) {
        // Returns an empty string rather than null when nothing matches.
        String zipCode = "";

        if (response.results != null && !response.results.isEmpty()) {
            // A null addressComponents list makes the boundary check return false, so the loop
            // below never sees null.
            if (isResultWithinTenantBoundaries(response.results)) {
                for (GeocodeResponse.AddressComponent component : response.results.get(0).addressComponents) {
                    if (component.types.contains("postal_code")) {
                        if (!TextUtils.isEmpty(component.longName)) {
                            // Spaces are stripped, so "1234 AB" becomes "1234AB".
                            zipCode = component.longName.replace(" ", "");
                        }

                        // Stops at the first postal_code component even when its name was empty,
                        // so the result stays "".
                        break;
                    }
                }
            }
        }

        return zipCode;
    }


}
