package com.gemius.sdk.internal.log;

import android.util.Log;

/**
 * Stand-in for the audience-measurement SDK's internal log (the SDK's queues are vendored in
 * src/main/java, this class is not): Android's log under the SDK's tag, or the caller's.
 */
public final class SDKLog {

    private static final String TAG = "GemiusSDK";

    private SDKLog() {
    }

    public static void v(String message) {
        Log.v(TAG, message);
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }

    public static void d(String tag, String message) {
        Log.d(TAG, tag + message);
    }

    public static void w(String message) {
        Log.w(TAG, message);
    }

    public static void w(String tag, String message, Throwable error) {
        Log.w(TAG, tag + message, error);
    }

    public static void e(String message, Throwable error) {
        Log.e(TAG, message, error);
    }

    public static void e(String tag, String message) {
        Log.e(TAG, tag + message);
    }

    public static void e(String tag, String message, Throwable error) {
        Log.e(TAG, tag + message, error);
    }
}
