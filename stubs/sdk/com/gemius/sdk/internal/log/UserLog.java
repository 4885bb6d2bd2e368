package com.gemius.sdk.internal.log;

import android.util.Log;

/**
 * Stand-in for the audience-measurement SDK's log for app developers (the SDK's queues are
 * vendored in src/main/java, this class is not): Android's log under the SDK's tag.
 */
public final class UserLog {

    private static final String TAG = "GemiusSDK";

    private UserLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void i(String message) {
        Log.i(TAG, message);
    }
}
