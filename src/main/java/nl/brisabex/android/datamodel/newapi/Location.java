/*
 * Serializable postcode and city name pair for an ad's location.
 */
package nl.brisabex.android.datamodel.newapi;

import java.io.Serializable;

public class Location implements Serializable {
    public String postcode;

    public String cityName;
}
