package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Firebase Remote Config (com.google.firebase:firebase-config, not served here). There
 * is no config server: a fetch fails, nothing is activated, and values are the defaults set by the
 * app (0 / "" for keys without a default).
 */
public class FirebaseRemoteConfig {

    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    private final Map<String, String> defaults = new HashMap<>();

    private FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder().build();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public synchronized void setConfigSettings(FirebaseRemoteConfigSettings settings) {
        configSettings = settings;
    }

    public synchronized void setDefaults(Map<String, Object> defaults) {
        this.defaults.clear();
        for (Map.Entry<String, Object> entry : defaults.entrySet()) {
            this.defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    public Task<Void> fetch(long cacheExpirationSeconds) {
        return Tasks.forException(new IOException("No remote config server in this build"));
    }

    /** Returns whether fetched values were activated: nothing is ever fetched here. */
    public boolean activateFetched() {
        return false;
    }

    public synchronized long getLong(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }

    public synchronized double getDouble(String key) {
        String value = defaults.get(key);
        if (value == null) {
            return 0.0;
        }
        try {
            return Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            return 0.0;
        }
    }

    public synchronized String getString(String key) {
        String value = defaults.get(key);
        return value == null ? "" : value;
    }
}
