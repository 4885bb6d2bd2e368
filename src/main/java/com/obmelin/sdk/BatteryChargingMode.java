/*
 * Charging states with the integer codes that CloudSendTask puts in each report, mapped from
 * BatteryManager statuses.
 */
package com.obmelin.sdk;

public enum BatteryChargingMode {

    UNKNOWN(0),
    UNPLUGGED(1),
    CHARGING(2),
    FULL(3);

    private final int value;

    BatteryChargingMode(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
