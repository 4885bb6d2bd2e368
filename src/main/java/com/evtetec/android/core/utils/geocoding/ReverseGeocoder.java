/*
 * Forward-geocodes search text into a GeocodeResponse with the platform Geocoder. It reports every
 * outcome only through sticky GeocodeResultEvents on EventBus, including error events for null
 * text, no matches and IOException. getReverseGeocode chooses either an unbounded search or one
 * limited to a fixed latitude/longitude rectangle. convertResult filters the addresses by the
 * tenant country read from resources at construction, and getLocationGeocodeItem maps each kept
 * address to a country component plus coordinates.
 */
package com.evtetec.android.core.utils.geocoding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.evtetec.android.core.base.BaseApplication;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import de.greenrobot.event.EventBus;
import com.evtetec.android.core.base.BaseConstants;
import timber.log.Timber;
import androidx.annotation.NonNull;
import nl.brisabex.android.R;
import androidx.annotation.Nullable;

public class ReverseGeocoder {

    /**
     * Corners of the rectangle passed to getFromLocationName when countrySearch is false. Only
     * that search is limited to this box.
     */
    private static final double LOWER_LEFT_LATITUDE = 49.674;
    private static final double LOWER_LEFT_LONGITUDE = -14.015517;
    private static final double UPPER_RIGHT_LATITUDE = 61.061;
    private static final double UPPER_RIGHT_LONGITUDE = 7.2274985;

    private String localeCountry;

    public ReverseGeocoder(){
        Context context = BaseApplication.Companion.getAppContext();
        this.localeCountry = context.getString(R.string.localeCountry);
    }

    @NonNull
    private GeocodeResponse convertResult(@NonNull List<Address> addresses, boolean withBounceBox) {
        GeocodeResponse response = new GeocodeResponse();
        if (withBounceBox) {
            response.status = ReverseGeocoder.class.getSimpleName();
        }
        response.results = new ArrayList<>(addresses.size());
        for (int i = 0; i < addresses.size(); i++) {
            Address address = addresses.get(i);

            if (address == null || address.getCountryCode() == null) {
                continue;
            }

            // Match on tenant
            if (withBounceBox && address.getCountryCode().equals(localeCountry)) {
                GeocodeResponse.GeocodeItem item = getLocationGeocodeItem(address);
                item.address = address;
                //clear if results not for locale country and other locale country is found
                if (response.results.size() > 0 && response.results.get(0).address != null && !response.results.get(0).address.getCountryCode().equalsIgnoreCase(localeCountry)) {
                    response.results.clear();
                    response.results.add(item);
                } else {
                    response.results.add(item);
                }
                //Return search result if result for locale country is found
                if (address.getCountryCode().equalsIgnoreCase(localeCountry)) {
                    // Stopping here leaves any later matching addresses out of the response.
                    return response;
                }
            } else if (localeCountry.equalsIgnoreCase(address.getCountryCode())) {
                // Get all results from tenant
                GeocodeResponse.GeocodeItem item = getLocationGeocodeItem(address);
                response.results.add(item);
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

        // add geometry component
        item.geometry = new GeoLocation();
        item.geometry.location = new GeoLocation.Coordinates();
        item.geometry.location.lat = address.getLatitude();
        item.geometry.location.lng = address.getLongitude();

        return item;
    }

    /**
     * @param searchText    text to be searched upon.
     * @param countrySearch true/false to check for localeCountry
     */
    public void getReverseGeocode(@Nullable String searchText, boolean countrySearch) {
        // A null query posts an error event and never calls the Geocoder.
        if (searchText == null) {
            EventBus.getDefault().postSticky(new GeocodeResultEvent().setError("query was null"));
            return;
        }

        try {
            GeocodeResultEvent eventResult = new GeocodeResultEvent();
            Geocoder coder = new Geocoder(BaseApplication.Companion.getAppContext(), BaseConstants.INSTANCE.getLOCALE_DUTCH());
            List<Address> address;

            // countrySearch is also passed to convertResult as withBounceBox, so the bounded
            // search always takes the collect-all path and keeps only tenant-country items.
            if (countrySearch) {
                address = coder.getFromLocationName(searchText, 10);
                Timber.d("getReverseGeocode() query:##" + searchText + "## ResultCount:" + (address == null ? 0 : address.size()));
            } else {
                address = coder.getFromLocationName(searchText, 10, LOWER_LEFT_LATITUDE, LOWER_LEFT_LONGITUDE, UPPER_RIGHT_LATITUDE, UPPER_RIGHT_LONGITUDE);
            }

            // A non-empty geocoder list can still filter down to an empty results list, and that
            // is posted as a result rather than as an error.
            if (address != null && address.size() > 0) {
                GeocodeResponse results = convertResult(address, countrySearch);
                eventResult.setQuery(searchText).setGeocodeResult(results);

                EventBus.getDefault().postSticky(eventResult);
            } else {
                eventResult.setError("No Results Found");
                EventBus.getDefault().postSticky(eventResult);
            }

        } catch (IOException e) {
            // Posts the same "No Results Found" error as an empty search, so subscribers cannot
            // tell an I/O failure from no matches.
            GeocodeResultEvent eventResult = new GeocodeResultEvent();
            eventResult.setError("No Results Found");
            EventBus.getDefault().postSticky(eventResult);
        }
    }
}
