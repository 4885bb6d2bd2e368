package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

import java.util.List;

/** Stand-in for the Places SDK's place details request (see Places): the place and the fields asked for. */
public final class FetchPlaceRequest {
    public final String placeId;
    public final List<Place.Field> fields;

    private FetchPlaceRequest(String placeId, List<Place.Field> fields) {
        this.placeId = placeId;
        this.fields = fields;
    }

    public static Builder builder(String placeId, List<Place.Field> fields) {
        return new Builder(placeId, fields);
    }

    public static final class Builder {
        private final String placeId;
        private final List<Place.Field> fields;

        private Builder(String placeId, List<Place.Field> fields) {
            this.placeId = placeId;
            this.fields = fields;
        }

        public FetchPlaceRequest build() {
            return new FetchPlaceRequest(placeId, fields);
        }
    }
}
