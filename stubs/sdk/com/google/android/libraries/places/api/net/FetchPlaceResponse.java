package com.google.android.libraries.places.api.net;

import com.google.android.libraries.places.api.model.Place;

/** Stand-in for the Places SDK's place details answer (see Places). */
public interface FetchPlaceResponse {
    Place getPlace();
}
