/*
 * Turns coordinates into a GeocodeResponse with the platform Geocoder and a fixed locale from
 * BaseConstants. It posts the result as a sticky GeocodeResultEvent and also passes it to an
 * optional callback. getReverseGeocode picks the lookup mode, convertResult filters the addresses
 * and wraps each one, and getLocationGeocodeItem maps one Address to country, postal_code and
 * locality components plus coordinates. The tenant country code is read from resources once, at
 * construction, and it is the only state.
 */
package com.evtetec.android.core.utils.geocoding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.base.BaseApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import com.evtetec.android.core.base.BaseConstants;
import androidx.annotation.NonNull;
import nl.brisabex.android.R;
import unnamed.ResponseCallback3;
import androidx.annotation.Nullable;

/**
 * Responsible for retrieving data from the OS based upon the coordinates.
 */

public class LatLngReverseGeocoder {

    @NonNull
    private final String countryCode;

    /**
     * Delegates with the application context from BaseApplication.
     */
    public LatLngReverseGeocoder() {
        this(BaseApplication.Companion.getAppContext());
    }

    public LatLngReverseGeocoder(@NonNull Context context) {
        countryCode = context.getString(R.string.localeCountry);
    }

    @NonNull
    private GeocodeResponse convertResult(@NonNull List<Address> addresses, boolean withBounceBox) {
        GeocodeResponse response = new GeocodeResponse();
        if (withBounceBox) {
            response.status = LatLngReverseGeocoder.class.getSimpleName();
        }
        response.results = new ArrayList<>(addresses.size());
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);

            if (withBounceBox) {
                GeocodeResponse.GeocodeItem item = getLocationGeocodeItem(address);
                item.address = address;
                response.results.add(item);
            } else {
                // Get all results from tenant
                if (countryCode.equalsIgnoreCase(address.getCountryCode())) {
                    GeocodeResponse.GeocodeItem item = getLocationGeocodeItem(address);
                    response.results.add(item);
                }
            }
        }
        return response;
    }

    @NonNull
    private GeocodeResponse.GeocodeItem getLocationGeocodeItem(@NonNull Address address) {
        GeocodeResponse.GeocodeItem item = new GeocodeResponse.GeocodeItem();
        item.addressComponents = new ArrayList<>();

        // add Country component
        GeocodeResponse.AddressComponent component = new GeocodeResponse.AddressComponent();
        component.types = new ArrayList<>();
        component.types.add("country");
        component.shortName = address.getCountryCode();
        item.addressComponents.add(component);

        // add zip code component
        component = new GeocodeResponse.AddressComponent();
        component.types = new ArrayList<>();
        component.types.add("postal_code");
        component.longName = address.getPostalCode();
        item.addressComponents.add(component);

        // add locality municipality
        component = new GeocodeResponse.AddressComponent();
        component.types = new ArrayList<>();
        component.types.add("locality");
        component.longName = address.getLocality();
        item.addressComponents.add(component);

        item.geometry = new GeoLocation();
        item.geometry.location = new GeoLocation.Coordinates();
        // Autoboxed into Double fields.
        item.geometry.location.lat = address.getLatitude();
        item.geometry.location.lng = address.getLongitude();

        return item;
    }

    /**
     * Reverse geocodes the given coordinates and posts the result as a sticky event.
     *
     * @param latLng is the coordinates of the location
     */
    public void getReverseGeocode(@NonNull LatLng latLng, boolean includeNonLocalResults, @Nullable ResponseCallback3<GeocodeResponse> callback) {

        double latitude = latLng.latitude;
        double longitude = latLng.longitude;
        boolean withBounceBox;
        try {
            GeocodeResultEvent eventResult = new GeocodeResultEvent();
            Geocoder coder = new Geocoder(BaseApplication.Companion.getAppContext(), BaseConstants.INSTANCE.getLOCALE_DUTCH());
            List<Address> address;

            // With non-local results it asks for 1 address and keeps it whatever its country.
            // Otherwise it asks for up to 10 and keeps only tenant-country ones, so the posted
            // results list can be empty.
            if (includeNonLocalResults) {
                address = coder.getFromLocation(latitude, longitude, 1);
                withBounceBox = true;
            } else {
                address = coder.getFromLocation(latitude, longitude, 10);
                withBounceBox = false;
            }

            // A null or empty geocoder list posts nothing and skips the callback, so the caller
            // hears nothing back.
            if (address != null && address.size() > 0) {
                GeocodeResponse results = convertResult(address, withBounceBox);
                eventResult.setLocationQuery(new LatLng(latitude, longitude)).setGeocodeResult(results);
                // Because the event is sticky, subscribers that register later still receive the
                // latest result.
                EventBus.getDefault().postSticky(eventResult);

                if (callback != null) {
                    callback.onResponse(results);
                }
            }
        } catch (IOException e) {
            // Only IOException is caught. It posts an error event and the callback is not called,
            // and any other exception reaches the caller.
            EventBus.getDefault().postSticky(new GeocodeResultEvent().setError(e.getMessage()));
        }
    }
}
