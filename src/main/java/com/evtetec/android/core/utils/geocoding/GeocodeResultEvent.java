/*
 * Geocode outcome that the geocoders in this package post sticky on EventBus. Each setter returns
 * this so calls chain, as in setLocationQuery(...).setGeocodeResult(...). locationQuery is
 * transient and is lost on serialization, while query and response are kept.
 */
package com.evtetec.android.core.utils.geocoding;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.eventbus.MpEvent;

import androidx.annotation.NonNull;

public class GeocodeResultEvent extends MpEvent {

    public String query;
    public GeocodeResponse response;
    public transient LatLng locationQuery;

    @NonNull
    public GeocodeResultEvent setGeocodeResult(GeocodeResponse response) {
        this.response = response;
        return this;
    }

    @NonNull
    public GeocodeResultEvent setLocationQuery(LatLng locationQuery) {
        this.locationQuery = locationQuery;
        return this;
    }

    @NonNull
    public GeocodeResultEvent setQuery(String query) {
        this.query = query;
        return this;
    }
}
