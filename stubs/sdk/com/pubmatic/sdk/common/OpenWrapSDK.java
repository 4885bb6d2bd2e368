package com.pubmatic.sdk.common;

import com.pubmatic.sdk.common.models.POBApplicationInfo;

/**
 * Stand-in for the PubMatic OpenWrap SDK (com.pubmatic.sdk:openwrap, not served here): keeps its
 * settings; no bid request is ever made.
 */
public final class OpenWrapSDK {

    public enum LogLevel {
        All, Verbose, Debug, Info, Warn, Error, Off
    }

    private static LogLevel logLevel = LogLevel.Warn;
    private static boolean gdprEnabled;
    private static String gdprConsent;
    private static POBApplicationInfo applicationInfo;

    private OpenWrapSDK() {
    }

    public static synchronized void setLogLevel(LogLevel level) {
        logLevel = level;
    }

    public static synchronized void setGDPREnabled(boolean enabled) {
        gdprEnabled = enabled;
    }

    public static synchronized void setGDPRConsent(String consent) {
        gdprConsent = consent;
    }

    public static synchronized void setApplicationInfo(POBApplicationInfo info) {
        applicationInfo = info;
    }
}
