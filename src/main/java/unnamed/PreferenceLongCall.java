/*
 * Callable that reads a long from shared preferences when it is called and returns the default
 * when the key is absent.
 */
package unnamed;

import android.content.SharedPreferences;

import java.util.concurrent.Callable;

public final class PreferenceLongCall implements Callable {
    private final SharedPreferences preferences;
    private final String key;
    private final Long defaultValue;

    public PreferenceLongCall(final SharedPreferences preferences, final String key, final Long defaultValue) {
        this.preferences = preferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }

    @Override
    public final Object call() throws Exception {
        // defaultValue is unboxed here, so a null default throws a NullPointerException.
        return this.preferences.getLong(key, defaultValue);
    }
}
