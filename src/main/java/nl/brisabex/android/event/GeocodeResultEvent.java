/*
 * Event pairing a geocode response with the query that produced it, given as a text string or a
 * LatLng; all three fields are public and each chained setter returns this.
 */
package nl.brisabex.android.event;

import com.google.android.gms.maps.model.LatLng;

import nl.brisabex.android.capi.json.GeocodeResponse;

public class GeocodeResultEvent extends MpEvent {
   public GeocodeResponse response;
   public LatLng locationQuery;
   public String query;

    /**
     * The setter name differs from the field it fills, which is response.
     */
    public GeocodeResultEvent setGeocodeResult(GeocodeResponse geocodeResponse) {
        this.response = geocodeResponse;
        return this;
    }

    public GeocodeResultEvent setLocationQuery(LatLng locationQuery) {
        this.locationQuery = locationQuery;
        return this;
    }

    public GeocodeResultEvent setQuery(String query) {
        this.query = query;
        return this;
    }
}
