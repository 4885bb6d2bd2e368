package com.evtetec.android.core.datamodel;

import java.io.Serializable;

import unnamed.Nullable2;

public class AdAddress implements Serializable {

    public AdAddress() {
    }

    public String city;
    @Nullable2
    public String zipCode;
    /**
     * The coordinates are boxed so a missing position can be null rather than 0.0.
     */
    @Nullable2
    public Double longitude;
    @Nullable2
    public Double latitude;
}
