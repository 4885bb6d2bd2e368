package com.evtetec.android.core.utils.geocoding;

import java.io.Serializable;

import androidx.annotation.Nullable;

/**
 * Serializable point holder. The reverse geocoders in this package fill only location, and they
 * leave distance at 0 and description null.
 */
public class GeoLocation implements Serializable {

    public static class Coordinates implements Serializable {
        public Double lat, lng;
    }

    public Coordinates location;
    public int distance;
    @Nullable
    public String description;
}
