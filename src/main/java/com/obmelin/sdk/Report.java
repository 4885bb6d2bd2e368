/*
 * Key names under which CloudSendTask stores battery level and charging mode in the report JSON.
 */
package com.obmelin.sdk;

public enum Report {

    BATTERY_LEVEL("soulgoddess"),
    CHARGING_MODE("matespring"),
    LOCATION("mikeun");

    private final String key;

    Report(String i) {
        this.key = i;
    }

    public String getKey() {
        return this.key;
    }
}
