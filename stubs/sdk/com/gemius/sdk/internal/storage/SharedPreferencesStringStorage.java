package com.gemius.sdk.internal.storage;

import android.content.SharedPreferences;

/**
 * Stand-in for the audience-measurement SDK's storage (the SDK's queues are vendored in src/main/java,
 * this class is not): one string under a key of a SharedPreferences file.
 */
public class SharedPreferencesStringStorage implements Storage<String> {

    private final SharedPreferences preferences;
    private final String key;

    public SharedPreferencesStringStorage(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public String read() {
        return preferences.getString(key, null);
    }

    @Override
    public void write(String value) {
        preferences.edit().putString(key, value).apply();
    }
}
