/*
 * Bounds in seconds for the send interval: -1 disables sending, and otherwise startSdk accepts 12
 * to 300 inclusive.
 */
package com.obmelin.sdk;

public enum Interval {

    DISABLE_INTERVAL_VALUE(-1),
    MINIMUM_INTERVAL_VALUE(12),
    MAXIMUM_INTERVAL_VALUE(5*60);

    private final int value;

    Interval(int i) {
        this.value = i;
    }

    public int getValue() {
        return this.value;
    }
}
