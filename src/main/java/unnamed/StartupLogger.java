/*
 * Static, non-instantiable logging helper restricted to library use. It writes error, info and
 * warning messages to the Android log, all under one fixed tag.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.Log;

import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY)
public final class StartupLogger {
    static final boolean DEBUG = false;
    private static final String TAG = "StartupLogger";

    private StartupLogger() {
    }

    public static void e(@NonNull String message, @Nullable Throwable throwable) {
        Log.e(TAG, message, throwable);
    }

    public static void i(@NonNull String message) {
        Log.i(TAG, message);
    }

    public static void w(@NonNull String message) {
        Log.w(TAG, message);
    }
}
