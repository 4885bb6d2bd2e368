/*
 * Serializable trade-in request for a vehicle holding license plate, mileage, damage and vehicle
 * descriptions and attached media. Values are set only through the constructors and read back
 * through getters.
 */
package com.evtetec.android.core.datamodel;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TradeInRequest implements Serializable {

    private String licensePlate;
    private int mileage;
    private String damageDescription;
    private String vehicleDescription;
    /**
     * Starts as an empty list; only the five-argument constructor replaces it, with whatever list
     * the caller passes, null included.
     */
    private List<AttachedMedia> attachedMedia = new ArrayList<>();

    public TradeInRequest(final String licensePlate, final int mileage, final String damageDescription, final String vehicleDescription) {
        this.licensePlate = licensePlate;
        this.mileage = mileage;
        this.damageDescription = damageDescription;
        this.vehicleDescription = vehicleDescription;
    }

    /**
     * Leaves vehicleDescription null and attachedMedia as the empty default list.
     */
    public TradeInRequest(final String licensePlate, final int mileage, final String damageDescription) {
        this.licensePlate = licensePlate;
        this.mileage = mileage;
        this.damageDescription = damageDescription;
    }

    /**
     * Stores the caller's list reference, so later changes to that list show up in
     * getAttachedMedia.
     */
    public TradeInRequest(final String licensePlate, final int mileage, final String damageDescription, final String vehicleDescription, final List<AttachedMedia> attachedMedia) {
        this.licensePlate = licensePlate;
        this.mileage = mileage;
        this.damageDescription = damageDescription;
        this.vehicleDescription = vehicleDescription;
        this.attachedMedia = attachedMedia;
    }

    /**
     * Returns the attached media in the request
     *
     * @return attachedMedia
     */
    public List<AttachedMedia> getAttachedMedia() {
        // Returns the held list itself, so callers can modify the request's media through it.
        return attachedMedia;
    }

    public String getDamageDescription() {
        return damageDescription;
    }

    public String getLicensePlate() {
        return licensePlate;
    }

    public int getMileage() {
        return mileage;
    }

    public String getVehicleDescription() {
        return vehicleDescription;
    }
}
