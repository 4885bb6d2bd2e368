package org.prebid.mobile;

import android.util.Log;

/**
 * Stand-in for the Prebid Mobile SDK's logger (prebid-mobile-sdk, not served here): writes to
 * Logcat.
 */
public final class LogUtil {

    private static final String TAG = "PrebidMobile";

    private LogUtil() {
    }

    public static void debug(String message) {
        Log.d(TAG, message);
    }

    public static void warning(String message) {
        Log.w(TAG, message);
    }
}
