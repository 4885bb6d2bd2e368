/*
 * Holds a status string and a result carrying a GeoLocation geometry and a reference string.
 */
package nl.brisabex.android.capi.json;

import java.io.Serializable;

public class PlacesDetailsResponse implements Serializable {

    public Result result;
    public String status;

    public static class Result {
        public GeoLocation geometry;
        public String reference;
    }
}
