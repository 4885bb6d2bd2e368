/*
 * Lazily created singleton holding map constants and helpers that pull a city or postcode out of a
 * geocode API response, or resolve an address through the platform Geocoder. The constructor reads
 * the localeCountry resource string. City and postcode come only from the first result, and only
 * when that result has a country component whose short name matches localeCountry, ignoring case.
 * setMockedInstanse replaces the singleton with any given instance.
 */
package nl.brisabex.android.utils;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.GeocodeResponse;

public class GeoCodeUtils {

    public static double MP_OFFICE_LAT = 52.3486487;
    public static double MP_OFFICE_LON = 4.9172681;

    public static final LatLng DEFAULT_LOCATION = new LatLng(52.5, 5.0);

    public static final int DEFAULT_ZOOM = 8;

    private String localeCountry;

    public static final int ZOOM_NORMAL = 11;

    public static final int ZOOM_KIUW = 16;

	public static final int ZOOM_VIP_CITY_LOCATION = 13;

    private static GeoCodeUtils instance;

    private GeoCodeUtils(Context context) {
        this.localeCountry = context.getString(R.string.localeCountry);
    }

    public static GeoCodeUtils getInstance() {
        if (instance == null) {
            instance = new GeoCodeUtils(MpApplication.getAppContext());
        }
        return instance;
    }

    /**
     * Only the first result is checked; an empty list or missing components gives false.
     */
    private boolean isResultWithinTenantBoundaries(ArrayList<GeocodeResponse.GeocodeItem> results) {
        boolean resultInLocaleBoundaries = false;
        if (!results.isEmpty() && results.get(0).addressComponents != null) {
            for (GeocodeResponse.AddressComponent component : results.get(0).addressComponents) {
                if (component.types.contains("country") && localeCountry.equalsIgnoreCase(component.shortName)) {
                    resultInLocaleBoundaries = true;
                }
            }
        }
        return resultInLocaleBoundaries;
    }

    public static void setMockedInstanse(GeoCodeUtils instance){
        GeoCodeUtils.instance = instance;
    }

    /**
     * Returns the long name of the first locality component, or null when the result lies outside
     * the country or has no locality.
     */
    public String getCityNameFor(GeocodeResponse response) {

        String cityName = null;
        if (response.results != null && !response.results.isEmpty() && response.results.get(0).addressComponents != null && isResultWithinTenantBoundaries(response.results)) {
            for (GeocodeResponse.AddressComponent component : response.results.get(0).addressComponents) {
                if (component.types.contains("locality")) {
                    cityName = component.longName;
                    break;
                }
            }
        }
        return cityName;
    }

    /**
     * Search for a location coordinates using the provided address.
     *
     * @param context  Context for the {@link Geocoder}.
     * @param strAddress Address to search for.
     * @return The LatLng coordinates for this address.
     */
    public LatLng getLocationFromAddress(Context context, String strAddress) {
        Geocoder coder = new Geocoder(context);
        List<Address> addresses;
        LatLng location = null;

        try {
            // The lookup runs synchronously and asks for up to five matches, of which only the
            // first is used.
            addresses = coder.getFromLocationName(strAddress, 5);

            if (addresses == null || addresses.size() == 0) {
                return null;
            }

            Address first = addresses.get(0);
            location = new LatLng(first.getLatitude(), first.getLongitude());
        } catch (Exception ex) {
            ex.printStackTrace();
        }

        return location;
    }


    public String getPostcode(GeocodeResponse response) {
        // Callers get an empty string, never null, when no postcode is found.
        String postalCode = "";

        if (response.results != null && !response.results.isEmpty() && isResultWithinTenantBoundaries(response.results)) {
            // addressComponents needs no null check here because the boundary check above already
            // returns false when it is null.
            for (GeocodeResponse.AddressComponent component : response.results.get(0).addressComponents) {
                if (component.types.contains("postal_code")) {
                    if (!TextUtils.isEmpty(component.longName)) {
                        // remove spaces from postalcode
                        postalCode = component.longName.replace(" ", "");
                    }
                    // Stops at the first postal_code component even when its name is empty; a
                    // value such as "1012 AB" becomes "1012AB".
                    break;
                }
            }
        }
        return postalCode;
    }

}
