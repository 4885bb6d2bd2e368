/*
 * Turns a latitude/longitude into a GeocodeResultEvent posted sticky on the default EventBus,
 * using the device Geocoder with the Dutch locale. getReverseGeocode asks for one address in
 * reverse mode or up to ten otherwise. convertResult turns the hits into GeocodeItems through
 * getLocationGeocodeItem and filters by the configured country only in non-reverse mode. An empty
 * non-reverse lookup, or an IOException in either mode, goes to the remote reverse-geocode API
 * instead.
 */
package nl.brisabex.android.intentservice;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;

import com.google.android.gms.maps.model.LatLng;

import de.greenrobot.event.EventBus;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.Constants;
import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.capi.json.GeoLocation;
import nl.brisabex.android.capi.json.GeocodeResponse;
import nl.brisabex.android.event.GeocodeResultEvent;

public class ReverseGeocodingController {

    /**
     * Read once from the localeCountry resource at construction; the no-argument constructor takes
     * it from the application context.
     */
    private final String countryCode;

    public ReverseGeocodingController() {
        this(MpApplication.getAppContext());
    }

    public ReverseGeocodingController(Context context) {
        countryCode = context.getString(R.string.localeCountry);
    }

    /**
     * Reverse mode keeps every address and attaches it to its item. The other mode keeps only
     * addresses whose country matches countryCode ignoring case, so an address with no country
     * code is dropped. Example: ten hits of which four are in the country give four items.
     */
    private GeocodeResponse convertResult(List<Address> results, boolean reverseGeocode) {
        GeocodeResponse geocodeResponse = new GeocodeResponse();

        if (reverseGeocode)
            geocodeResponse.status = ReverseGeocodingController.class.getSimpleName();

        geocodeResponse.results = new ArrayList<GeocodeResponse.GeocodeItem>(results.size());
        for (int i = 0; i < results.size(); i++) {
            Address address = results.get(i);
            if (reverseGeocode) {
                GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(address);
                geocodeItem.address = address;
                geocodeResponse.results.add(geocodeItem);
            } else if (countryCode.equalsIgnoreCase(address.getCountryCode())) {
                GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(address);
                geocodeResponse.results.add(geocodeItem);
            }
        }

        return geocodeResponse;
    }

    /**
     * The item holds three components, country code as short name and postal code and locality as
     * long names, plus the coordinates as geometry. Any of these values may be null when the
     * Address lacks it.
     */
    private GeocodeResponse.GeocodeItem getLocationGeocodeItem(Address address) {
        GeocodeResponse.GeocodeItem geocodeItem = new GeocodeResponse.GeocodeItem();
        geocodeItem.addressComponents = new ArrayList<GeocodeResponse.AddressComponent>();

        GeocodeResponse.AddressComponent addressComponent = new GeocodeResponse.AddressComponent();
        addressComponent.types = new ArrayList<String>();
        addressComponent.types.add("country");
        addressComponent.shortName = address.getCountryCode();

        geocodeItem.addressComponents.add(addressComponent);

        GeocodeResponse.AddressComponent addressComponentPostalCode = new GeocodeResponse.AddressComponent();
        addressComponentPostalCode.types = new ArrayList<String>();
        addressComponentPostalCode.types.add("postal_code");
        addressComponentPostalCode.longName = address.getPostalCode();
        geocodeItem.addressComponents.add(addressComponentPostalCode);

        GeocodeResponse.AddressComponent addressComponentLocality = new GeocodeResponse.AddressComponent();
        addressComponentLocality.types = new ArrayList<String>();
        addressComponentLocality.types.add("locality");
        addressComponentLocality.longName = address.getLocality();
        geocodeItem.addressComponents.add(addressComponentLocality);

        geocodeItem.geometry = new GeoLocation();
        geocodeItem.geometry.location = new GeoLocation.Location();
        geocodeItem.geometry.location.lat = address.getLatitude();
        geocodeItem.geometry.location.lng = address.getLongitude();
        return geocodeItem;
    }

    /**
     * latLng must be non-null, since it is read before the try block.
     */
    public void getReverseGeocode(LatLng latLng, boolean reverseGeocode) {

        double lat = latLng.latitude;
        double lng = latLng.longitude;
        try {
            final GeocodeResultEvent geocodeResultEvent = new GeocodeResultEvent();
            Geocoder g = new Geocoder(MpApplication.getAppContext(), Constants.LOCALE_DUTCH);

            List r;
            if (reverseGeocode) {
                r = g.getFromLocation(lat, lng, 1);
            } else
                r = g.getFromLocation(lat, lng, 10);

            // The event carries a new LatLng built from the same coordinates, not the caller's
            // object.
            if (r != null && r.size() > 0)
                EventBus.getDefault().postSticky(geocodeResultEvent.setLocationQuery(new LatLng(lat, lng))
                        .setGeocodeResult(convertResult(r, reverseGeocode)));
            else {
                // An empty reverse-mode result posts nothing at all; only non-reverse mode falls
                // back to the remote API.
                if (!reverseGeocode) {
                    ApiProvider.getInstance().getExtraApi().getReverseGeocode(new LatLng(lat, lng));
                }
            }

        } catch (IOException e) {
            ApiProvider.getInstance().getExtraApi().getReverseGeocode(new LatLng(lat, lng));
        }
    }
}
