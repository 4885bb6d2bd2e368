package com.evtetec.android.core.utils.geocoding;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.BaseConstants;
import nl.brisabex.android.apis.Listener;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * API for performing reverse geocoding requests
 */
public class ReverseGeocodingController {
    /**
     * Tenant country code read from resources at construction and compared, ignoring case, with
     * each address.
     */
    @NonNull
    private final String countryCode;

    /**
     * Create a new geocoding controller
     *
     * @param context context for geocoder purposes
     */
    public ReverseGeocodingController(@NonNull final Context context) {
        this.countryCode = context.getString(R.string.localeCountry);
    }

    /**
     * Create a new geocoding controller
     */
    public ReverseGeocodingController() {
        // Falls back to the application context.
        this(BaseApplication.Companion.getAppContext());
    }

    /**
     * Convert a geocoding result into the suggested item need for unified search
     *
     * @param addressList           the list to be converted
     * @param returnAllRegardless   if it is true ignore the filter and return all regardless
     * @return the converted response
     */
    @NonNull
    private GeocodeResponse convertResult(@NonNull final List<Address> addressList, final boolean returnAllRegardless) {
        final GeocodeResponse geocodeResponse = new GeocodeResponse();
        // status is set to the class name only when all results are returned.
        if (returnAllRegardless) {
            //mock api status when ignore filtering the result
            geocodeResponse.status = ReverseGeocodingController.class.getSimpleName();
        }
        geocodeResponse.results = new ArrayList<>(addressList.size());
        for (int i = 0; i < addressList.size(); i++) {
            final Address currentItem = addressList.get(i);
            // Unfiltered items keep their Address. Filtered ones carry only the converted
            // components.
            if (returnAllRegardless) {
                final GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(currentItem);
                geocodeItem.address = currentItem;
                geocodeResponse.results.add(geocodeItem);
            } else if (countryCode.equalsIgnoreCase(currentItem.getCountryCode())) {
                final GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(currentItem);
                geocodeResponse.results.add(geocodeItem);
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
        // Adds three components in a fixed order: country, postal_code and locality, then the
        // coordinates. These are the types GeoCodeUtils looks up. Postal code and locality may be
        // null when the Address lacks them.
        final GeocodeResponse.GeocodeItem geocodeItem = new GeocodeResponse.GeocodeItem();
        //country
        geocodeItem.addressComponents = new ArrayList<>();
        final GeocodeResponse.AddressComponent addressComponent1 = new GeocodeResponse.AddressComponent();
        addressComponent1.types = new ArrayList<>();
        addressComponent1.types.add("country");
        addressComponent1.shortName = remoteItem.getCountryCode();
        geocodeItem.addressComponents.add(addressComponent1);
        //postal code
        final GeocodeResponse.AddressComponent addressComponent2 = new GeocodeResponse.AddressComponent();
        addressComponent2.types = new ArrayList<>();
        addressComponent2.types.add("postal_code");
        addressComponent2.longName = remoteItem.getPostalCode();
        geocodeItem.addressComponents.add(addressComponent2);
        //locality
        final GeocodeResponse.AddressComponent addressComponent3 = new GeocodeResponse.AddressComponent();
        addressComponent3.types = new ArrayList<>();
        addressComponent3.types.add("locality");
        addressComponent3.longName = remoteItem.getLocality();
        geocodeItem.addressComponents.add(addressComponent3);
        //location lat lng
        geocodeItem.geometry = new GeoLocation();
        geocodeItem.geometry.location = new GeoLocation.Coordinates();
        geocodeItem.geometry.location.lat = remoteItem.getLatitude();
        geocodeItem.geometry.location.lng = remoteItem.getLongitude();
        return geocodeItem;
    }

    /**
     * Get reversed geocoded values
     *
     * @param latLng location to retrieve address
     * @param localCountryOnly if true, a single result is requested and returned regardless of its country;
     *                         otherwise up to ten results are requested and only those from the tenant country kept
     * @param listener callback notified with the converted response, can be null
     */
    public void getReverseGeocode(@NonNull final LatLng latLng, final boolean localCountryOnly, @Nullable final Listener<GeocodeResponse> listener) {
        final double latitude = latLng.latitude;
        final double longitude = latLng.longitude;
        try {
            final GeocodeResultEvent resultEvent = new GeocodeResultEvent();

            final Geocoder geocoder = new Geocoder(BaseApplication.Companion.getAppContext(), BaseConstants.INSTANCE.getLOCALE_DUTCH());
            List<Address> addressList;
            boolean returnAllRegardless;
            if (localCountryOnly) {
                // Only one address is requested, and it is passed through unfiltered.
                addressList = geocoder.getFromLocation(latitude, longitude, 1);
                returnAllRegardless = true;
            } else {
                // Up to ten addresses are requested and only tenant-country ones are kept. The
                // response may then be empty but is still posted.
                addressList = geocoder.getFromLocation(latitude, longitude, 10);
                returnAllRegardless = false;
            }
            // A null or empty result posts nothing, and the listener is not called.
            if (addressList != null && addressList.size() > 0) {
                final GeocodeResponse geocodeResponse = convertResult(addressList, returnAllRegardless);
                resultEvent.setLocationQuery(new LatLng(latitude, longitude)).setGeocodeResult(geocodeResponse);
                // Posted sticky, so a subscriber that registers later still receives the last
                // event.
                EventBus.getDefault().postSticky(resultEvent);
                if (listener != null) {
                    listener.onResponse(geocodeResponse);
                }
            }
        } catch (final IOException e) {
            // On I/O failure only the sticky error event is posted, and the listener is not
            // called.
            final GeocodeResultEvent geocodeResultEvent = new GeocodeResultEvent();
            geocodeResultEvent.setError(e.getMessage());
            EventBus.getDefault().postSticky(geocodeResultEvent);

        }
    }
}
