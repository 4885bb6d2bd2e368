package com.google.android.libraries.places.api.model;

import com.google.android.gms.maps.model.LatLng;

/** Stand-in for the Places SDK's place (see Places): the fields the app reads. */
public interface Place {
    enum Field { ID, DISPLAY_NAME, LOCATION }

    String getDisplayName();

    LatLng getLocation();
}
