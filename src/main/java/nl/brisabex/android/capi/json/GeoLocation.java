/*
 * Holds a location with nullable latitude and longitude, plus an integer distance and a
 * description.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class GeoLocation implements Serializable {
    public Location location;
    public int distance;
    public String description;

    public static class Location implements Serializable {
        public Double lat;
        public Double lng;
    }
}
