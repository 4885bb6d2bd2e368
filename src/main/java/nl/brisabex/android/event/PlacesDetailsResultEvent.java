/*
 * Event pairing a places details response with the query and value strings it relates to; all
 * three public fields are filled by chained setters that return this.
 */
package nl.brisabex.android.event;

import nl.brisabex.android.capi.json.PlacesDetailsResponse;

public class PlacesDetailsResultEvent extends MpEvent {
    public String query;
    public String value;
    public PlacesDetailsResponse response;

    public PlacesDetailsResultEvent setPlacesResponse(PlacesDetailsResponse placesResponse) {
        this.response = placesResponse;
        return this;
    }

    public PlacesDetailsResultEvent setQuery(String query) {
        this.query = query;
        return this;
    }

    public PlacesDetailsResultEvent setValue(String value) {
        this.value = value;
        return this;
    }
}
