/*
 * Turns a place-name query into a GeocodeResultEvent posted sticky on the default EventBus, using
 * the device Geocoder with the Dutch locale. getReverseGeocode runs the lookup, either unbounded
 * or within a fixed latitude/longitude box, and hands any hits to convertResult. convertResult
 * keeps only addresses in the country read from the localeCountry resource and turns each into a
 * GeocodeItem through getLocationGeocodeItem. When the bounded lookup finds nothing, or the
 * Geocoder throws IOException in either mode, the query goes to the remote geocode API instead.
 */
package nl.brisabex.android.intentservice;

import android.location.Address;
import android.location.Geocoder;
import android.util.Log;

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

public class GeocodingController {

    private static final String TAG = GeocodingController.class.getSimpleName();

    /**
     * Read from the app context when the controller is constructed, so MpApplication must already
     * have a context by then; each Address country code is compared against it.
     */
    private String localeCountry = MpApplication.getAppContext().getString(R.string.localeCountry);

    /**
     * Corners of the search box used only by the bounded lookup in getReverseGeocode, lower-left
     * then upper-right, in degrees.
     */
    private static final double LOWER_LEFT_LATITUDE = 49.674d;
    private static final double LOWER_LEFT_LONGITUDE = -14.015517d;
    private static final double UPPER_RIGHT_LATITUDE = 61.061d;
    private static final double UPPER_RIGHT_LONGITUDE = 7.2274985d;


    public GeocodingController() {
    }

    /**
     * Skips null addresses and those without a country code. In bounded mode every address whose
     * country matches localeCountry ignoring case becomes an item, without the raw Address
     * attached. In reverse mode the method returns as soon as it adds an address whose code equals
     * localeCountry exactly. Example: with countries [A, L, L], where L is localeCountry, it
     * returns one item made from the second address.
     */
    private GeocodeResponse convertResult(List<Address> results, boolean reverseGeocode) {
        GeocodeResponse geocodeResponse = new GeocodeResponse();

        // Only reverse-mode responses get a status; bounded responses leave it unset.
        if (reverseGeocode)
            geocodeResponse.status = GeocodingController.class.getSimpleName();

        geocodeResponse.results = new ArrayList<GeocodeResponse.GeocodeItem>(results.size());
        for (int i = 0; i < results.size(); i++) {
            Address address = results.get(i);

            if (address != null && address.getCountryCode() != null) {

                if (MpApplication.LOGGING_DEBUG_LEVEL_ENABLED) {
                    Log.d(TAG, "convertResult() countryCode:" + address.getCountryCode() +
                            " streetName:" + address.getThoroughfare() +
                            " cityName:" + address.getLocality() +
                            " postCode:" + address.getPostalCode() +
                            " houseNo:" + address.getSubThoroughfare());
                }

                if (reverseGeocode && address.getCountryCode().equals(localeCountry)) {

                    GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(address);
                    geocodeItem.address = address;
                    if (geocodeResponse.results.size() > 0) {
                        if (geocodeResponse.results.get(0).address != null && !geocodeResponse.results.get(0).address.getCountryCode().equalsIgnoreCase(localeCountry)) {
                            geocodeResponse.results.clear();
                            geocodeResponse.results.add(geocodeItem);
                        } else
                            geocodeResponse.results.add(geocodeItem);
                    } else
                        geocodeResponse.results.add(geocodeItem);

                    if (address.getCountryCode().equalsIgnoreCase(localeCountry))
                        return geocodeResponse;

                } else if (localeCountry.equalsIgnoreCase(address.getCountryCode())) {
                    GeocodeResponse.GeocodeItem geocodeItem = getLocationGeocodeItem(address);
                    geocodeResponse.results.add(geocodeItem);
                }

            }
        }

        return geocodeResponse;
    }

    /**
     * The item carries a single country component holding the code as short name, plus the address
     * latitude and longitude as geometry.
     */
    private GeocodeResponse.GeocodeItem getLocationGeocodeItem(Address address) {
        GeocodeResponse.GeocodeItem geocodeItem = new GeocodeResponse.GeocodeItem();
        geocodeItem.addressComponents = new ArrayList<GeocodeResponse.AddressComponent>();

        GeocodeResponse.AddressComponent addressComponent = new GeocodeResponse.AddressComponent();
        addressComponent.types = new ArrayList<String>();
        addressComponent.types.add("country");
        addressComponent.shortName = address.getCountryCode();

        geocodeItem.addressComponents.add(addressComponent);

        geocodeItem.geometry = new GeoLocation();
        geocodeItem.geometry.location = new GeoLocation.Location();
        geocodeItem.geometry.location.lat = address.getLatitude();
        geocodeItem.geometry.location.lng = address.getLongitude();
        return geocodeItem;
    }

    /**
     * Requires a non-null query; a null query posts a sticky error event and returns. Reverse mode
     * asks the Geocoder for up to 10 matches anywhere, bounded mode for up to 10 inside the box.
     * Hits are posted with the query even when convertResult filters out every address, so the
     * event can hold an empty result list.
     */
    public void getReverseGeocode(String location, boolean reverseGeocode) {

        if (location == null) {
            EventBus.getDefault().postSticky(new GeocodeResultEvent().setError("query was null"));
            return;
        }

        try {
            final GeocodeResultEvent geocodeResultEvent = new GeocodeResultEvent();
            Geocoder g = new Geocoder(MpApplication.getAppContext(), Constants.LOCALE_DUTCH);

            List r = null;
            if (reverseGeocode) {
                r = g.getFromLocationName(location, 10);
                if (MpApplication.LOGGING_DEBUG_LEVEL_ENABLED)
                    Log.d(TAG, "getReverseGeocode() query:##" + location + "## ResultCount:" + (r == null ? 0 : r.size()));
            } else
                r = g.getFromLocationName(location, 10, LOWER_LEFT_LATITUDE, LOWER_LEFT_LONGITUDE, UPPER_RIGHT_LATITUDE, UPPER_RIGHT_LONGITUDE);

            if (r != null && r.size() > 0)
                EventBus.getDefault().postSticky(geocodeResultEvent.setQuery(location).setGeocodeResult(convertResult(r, reverseGeocode)));
            else {
                // On empty results, bounded mode defers to the remote geocode API without posting
                // here, while reverse mode posts a sticky "No Results Found" error.
                if (!reverseGeocode) {
                    ApiProvider.getInstance().getExtraApi().getGeocode(location);
                } else {
                    geocodeResultEvent.setError("No Results Found");
                    EventBus.getDefault().postSticky(geocodeResultEvent);
                }
            }
        } catch (IOException e) {
            // A Geocoder I/O failure in either mode falls back to the remote API, and this method
            // posts no event.
            ApiProvider.getInstance().getExtraApi().getGeocode(location);
        }
    }
}
