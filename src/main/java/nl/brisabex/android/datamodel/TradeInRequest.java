/*
 * A serializable trade-in request holding a licence plate, a mileage and a damage description. It
 * has no setters, so all three values stay as the constructor set them.
 */
package nl.brisabex.android.datamodel;

import java.io.Serializable;

public class TradeInRequest implements Serializable {

    private String licensePlate;
    private int mileage;
    private String damageDescription;

    public TradeInRequest(String licensePlate, int mileage,String damageDescription) {
        this.licensePlate = licensePlate;
        this.mileage = mileage;
        this.damageDescription = damageDescription;
    }

    public String getDamageDescription() {
        return this.damageDescription;
    }

    public String getLicensePlate() {
        return this.licensePlate;
    }

    public int getMileage() {
        return this.mileage;
    }

}
