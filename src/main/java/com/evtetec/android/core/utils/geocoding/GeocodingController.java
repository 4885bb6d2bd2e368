package com.evtetec.android.core.utils.geocoding;

import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.BaseConstants;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import timber.log.Timber;

/**
 * Geocodes location queries and posts the results on the event bus.
 */
public class GeocodingController {
    /**
     * Corners of the box that limits non-global searches, passed as lower-left and upper-right
     * latitude and longitude to Geocoder.getFromLocationName.
     */
    private final static double LOWER_LEFT_LATITUDE = 49.674;
    private final static double LOWER_LEFT_LONGITUDE = -14.015517;
    private final static double UPPER_RIGHT_LATITUDE = 61.061;
    private final static double UPPER_RIGHT_LONGITUDE = 7.2274985;

    private String localeCountry;

    /**
     * Reads the tenant country code once from resources through the application context.
     */
    public GeocodingController() {
        localeCountry = BaseApplication.Companion.getAppContext().getString(R.string.localeCountry);
    }

    /**
     * Convert a geocoding result into the suggested item need for unified search
     *
     * @param addressList    the list to be converted
     * @param filterResults  if it is true lets filter for the results for the current country being used by the user
     * @return the converted response
     */
    @NonNull
    private GeocodeResponse convertResult(@NonNull final List<Address> addressList, final boolean filterResults) {
        final GeocodeResponse geocodeResponse = new GeocodeResponse();
        // The status field is only set when filtering, and it holds the class name instead of a
        // service status.
        if (filterResults) {
            //mock api status when filtering the result
            geocodeResponse.status = GeocodingController.class.getSimpleName();
        }
        geocodeResponse.results = new ArrayList<>(addressList.size());
        // Addresses that are null or have no country code are skipped.
        for (int i = 0; i < addressList.size(); i++) {
            final Address currentItem = addressList.get(i);
            if (currentItem != null && currentItem.getCountryCode() != null) {
                // This match is case-sensitive. Items that differ only in letter case fall to the
                // case-insensitive branch below and are added without their Address.
                if (filterResults && currentItem.getCountryCode().equals(localeCountry)) {
                    //filter the local result only if requested
                    final GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(currentItem);
                    geocodeItem.address = currentItem;
                    if (geocodeResponse.results.size() > 0 && geocodeResponse.results.get(0).address != null && !geocodeResponse.results.get(0).address.getCountryCode().equalsIgnoreCase(localeCountry)) {
                        //remove all other results from now since we have a local result
                        geocodeResponse.results.clear();
                        geocodeResponse.results.add(geocodeItem);
                    } else {
                        //simply add the result all is local anyway
                        geocodeResponse.results.add(geocodeItem);
                    }
                    //result is local lets return
                    if (currentItem.getCountryCode().equalsIgnoreCase(localeCountry)) {
                        // Ends the loop at the first exact local match, so later addresses are not
                        // converted.
                        return geocodeResponse;
                    }

                } else if (localeCountry.equalsIgnoreCase(currentItem.getCountryCode())) {
                    //include all results for the tenant country even if filtering is requested
                    final GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(currentItem);
                    geocodeResponse.results.add(geocodeItem);
                }
            }
        }
        return geocodeResponse;
    }

    /**
     * Create a location geocode result from remote result
     *
     * @param remoteItem item to be included
     * @return geocode item
     */
    @NonNull
    private GeocodeResponse.GeocodeItem getLocationGeocodeItem(@NonNull final Address remoteItem) {
        // Builds an item with only a country component and coordinates. No locality or postal code
        // is filled in, so GeoCodeUtils finds neither in it.
        final GeocodeResponse.GeocodeItem geocodeItem = new GeocodeResponse.GeocodeItem();
        //country
        geocodeItem.addressComponents = new ArrayList<>();
        final GeocodeResponse.AddressComponent addressComponent1 = new GeocodeResponse.AddressComponent();
        addressComponent1.types = new ArrayList<>();
        addressComponent1.types.add("country");
        addressComponent1.shortName = remoteItem.getCountryCode();
        geocodeItem.addressComponents.add(addressComponent1);
        //location lat lng
        geocodeItem.geometry = new GeoLocation();
        geocodeItem.geometry.location = new GeoLocation.Coordinates();
        geocodeItem.geometry.location.lat = remoteItem.getLatitude();
        geocodeItem.geometry.location.lng = remoteItem.getLongitude();
        return geocodeItem;
    }

    /**
     * Request the geocoding for a given query
     *
     * @param query          the location query to be converted
     * @param requestGlobal  should just return the local result (true for global results) or not
     */
    public void getReverseGeocode(@Nullable final String query, final boolean requestGlobal) {
        // A null query still posts a sticky error event, so subscribers always receive an outcome.
        if (query == null) {
            EventBus.getDefault().postSticky(new GeocodeResultEvent().setError("query was null"));
            return;
        }

        try {
            final GeocodeResultEvent resultEvent = new GeocodeResultEvent();
            // Results are requested in the locale from BaseConstants.getLOCALE_DUTCH, whatever the
            // device locale is.
            final Geocoder geocoder = new Geocoder(BaseApplication.Companion.getAppContext(), BaseConstants.INSTANCE.getLOCALE_DUTCH());
            List<Address> addressList;
            if (requestGlobal) {
                // Global search asks for up to ten results with no bounding box.
                addressList = geocoder.getFromLocationName(query, 10);
                Timber.d("getReverseGeocode() query:##" + query + "## ResultCount:" + (addressList == null ? 0 : addressList.size()));
            } else {
                // Local search asks for up to ten results inside the box defined above.
                addressList = geocoder.getFromLocationName(query, 10, LOWER_LEFT_LATITUDE, LOWER_LEFT_LONGITUDE, UPPER_RIGHT_LATITUDE, UPPER_RIGHT_LONGITUDE);
            }

            if (addressList != null && addressList.size() > 0) {
                // requestGlobal also acts as the filter flag for convertResult.
                final GeocodeResponse geocodeResponse = convertResult(addressList, requestGlobal);
                resultEvent.setQuery(query).setGeocodeResult(geocodeResponse);
                EventBus.getDefault().postSticky(resultEvent);
            } else {
                resultEvent.setError("No Results Found");
                EventBus.getDefault().postSticky(resultEvent);
            }
        } catch (final IOException e) {
            final GeocodeResultEvent geocodeResultEvent = new GeocodeResultEvent();
            geocodeResultEvent.setError("No Results Found");
            EventBus.getDefault().postSticky(geocodeResultEvent);
        }
    }
}
