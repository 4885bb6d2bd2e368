/*
 * Serializable geocode result tree: a status plus items that carry typed address components, a
 * formatted address and geometry. address is transient, so the attached platform Address is
 * dropped whenever the object is serialized.
 */
package com.evtetec.android.core.utils.geocoding;

import android.location.Address;

import java.io.Serializable;
import java.util.ArrayList;

public class GeocodeResponse implements Serializable {

    public static class AddressComponent implements Serializable {

        public ArrayList<String> types;
        public String longName, shortName;
    }

    public static class GeocodeItem implements Serializable {

        public ArrayList<AddressComponent> addressComponents;
        public String formattedAddress;
        public GeoLocation geometry;
        public transient Address address;
    }

    public String status;
    public ArrayList<GeocodeItem> results;
}
