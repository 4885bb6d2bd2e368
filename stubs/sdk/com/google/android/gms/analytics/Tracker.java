package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

/**
 * Stand-in for Google Analytics v4's Tracker (play-services-analytics-impl, not served here):
 * keeps its fields in memory; hits are not sent anywhere.
 */
public class Tracker {

    private final Map<String, String> fields = new HashMap<>();

    Tracker() {
        fields.put("&cid", UUID.randomUUID().toString());
    }

    public String get(String key) {
        return fields.get(key);
    }

    public void set(String key, String value) {
        fields.put(key, value);
    }

    public void setScreenName(String screenName) {
        set("&cd", screenName);
    }

    public void enableAdvertisingIdCollection(boolean enabled) {
        set("&ate", enabled ? "1" : "0");
    }

    /** There is no analytics server here: the hit is dropped. */
    public void send(Map<String, String> params) {
    }
}
