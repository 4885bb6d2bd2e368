package com.zalviria.sdk.facade;

import android.app.Activity;
import android.util.Log;

import com.zalviria.sdk.log.LOG_LEVEL;

import unnamed.WelcomeNavigator;

/**
 * Stand-in for the outside survey SDK's entry point, which is not served (the vendored copy in
 * src/main/java lacks most of its types and stays left out): it keeps the settings the app's
 * survey wrappers pass in and logs each call; it does no study, so no intercept is ever shown.
 */
public class ZalviriaSDK {

    private static final String LOGTAG = "ZalviriaSDK";

    private static LOG_LEVEL sLogLevel = LOG_LEVEL.SILENT;
    private static boolean sBlockRecord = false;
    private static WelcomeNavigator customInterceptCallback;

    public static void init(Activity activity, String tag) {
        log("init with tag " + tag + ": no study is run by this stand-in");
    }

    public static void show(Activity activity, String tag) {
        log("show " + tag + ": no study is run by this stand-in");
    }

    public static void blockRecord(boolean boolValue) {
        sBlockRecord = boolValue;
    }

    public static void clearExpirationData() {
        log("clearExpirationData: no expiration data is kept by this stand-in");
    }

    public static void setDebugLevel(LOG_LEVEL logLevel) {
        sLogLevel = logLevel;
    }

    public static void setShowCustomInterceptCallback(WelcomeNavigator callback) {
        customInterceptCallback = callback;
    }

    private static void log(String message) {
        if (sLogLevel != LOG_LEVEL.SILENT) {
            Log.d(LOGTAG, message);
        }
    }
}
