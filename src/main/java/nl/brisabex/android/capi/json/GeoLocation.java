package nl.brisabex.android.capi.json;

public class GeoLocation {
    public Location location;
    public int distance;
    public String description;

    public static class Location {
        /**
         * Boxed, so a missing coordinate stays null instead of reading as 0.
         */
        public Double lat;
        public Double lng;
    }
}
