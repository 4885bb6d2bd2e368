package com.gemius.sdk.internal.storage;

import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * Stand-in for the audience-measurement SDK's storage (the SDK's queues are vendored in src/main/java,
 * this class is not): a set of strings under a key of a SharedPreferences file.
 */
public class SharedPreferencesStringSetStorage implements Storage<Set<String>> {

    private final SharedPreferences preferences;
    private final String key;

    public SharedPreferencesStringSetStorage(SharedPreferences preferences, String key) {
        this.preferences = preferences;
        this.key = key;
    }

    @Override
    public Set<String> read() {
        Set<String> stored = preferences.getStringSet(key, null);
        return stored == null ? null : new HashSet<>(stored);
    }

    @Override
    public void write(Set<String> value) {
        preferences.edit().putStringSet(key, new HashSet<>(value)).apply();
    }
}
