package com.evtetec.android.core.datamodel;

import java.io.Serializable;

import androidx.annotation.Nullable;

/**
 * Serializable ad location: a city, an optional zip code and optional coordinates, boxed as Double
 * so they can be absent.
 */
public class AdAddress implements Serializable {

    public AdAddress() {
    }

    public String city;
    @Nullable
    public String zipCode;
    @Nullable
    public Double longitude;
    @Nullable
    public Double latitude;
}
