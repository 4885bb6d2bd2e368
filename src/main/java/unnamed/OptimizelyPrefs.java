/*
 * Stores and reads long values by key in a private SharedPreferences file fetched through the
 * supplied context on each call.
 */
package unnamed;

import androidx.annotation.NonNull;
import android.content.Context;
import android.content.SharedPreferences;

public class OptimizelyPrefs {
    private static final String PREFS_NAME = "optly";
    @NonNull
    private Context context;

    public OptimizelyPrefs(@NonNull Context context) {
        this.context = context;
    }

    private SharedPreferences getReadablePrefs() {
        // Every read and write goes to the same "optly" file.
        return this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getWritablePrefs() {
        return this.context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).edit();
    }

    public long getLong(String str, long j) {
        // Returns j when the key has never been saved.
        return getReadablePrefs().getLong(str, j);
    }

    public void saveLong(String str, long j) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getLong sees the new value.
        getWritablePrefs().putLong(str, j).apply();
    }
}
