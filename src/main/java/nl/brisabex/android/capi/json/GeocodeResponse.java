/*
 * Holds a geocoding status and its results, each with a formatted address, its address components
 * and a GeoLocation geometry.
 */
package nl.brisabex.android.capi.json;

import android.location.Address;

import java.io.Serializable;
import java.util.ArrayList;

public class GeocodeResponse implements Serializable {

    public String status;
    public ArrayList<GeocodeItem> results;

    public static class GeocodeItem implements Serializable {

        public String formattedAddress;
        public ArrayList<AddressComponent> addressComponents;
        /**
         * Marked transient, so Java serialization skips it and it is null after deserialization.
         */
        public transient Address address;
        public GeoLocation geometry;
    }

    public static class AddressComponent implements Serializable {

        public String longName;
        public String shortName;
        public ArrayList<String> types;
    }
}
