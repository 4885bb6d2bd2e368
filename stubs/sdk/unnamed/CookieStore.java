package unnamed;

import android.content.Context;

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this class is not): the
 * SDK's small values kept in the app's "PREF_UZ" preferences (where its permission checks read them).
 */
public final class CookieStore {
    private CookieStore() {
    }

    public static void put(Context context, String key, int value) {
        context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE).edit().putInt(key, value).apply();
    }

    public static void put(Context context, String key, long value) {
        context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE).edit().putLong(key, value).apply();
    }

    public static void put(Context context, String key, boolean value) {
        context.getSharedPreferences("PREF_UZ", Context.MODE_PRIVATE).edit().putBoolean(key, value).apply();
    }
}
