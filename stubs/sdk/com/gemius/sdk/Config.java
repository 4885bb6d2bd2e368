package com.gemius.sdk;

/**
 * Stand-in for the audience-measurement SDK's global switch (the SDK's queue and senders are
 * vendored in src/main/java, this class is not): whether hits may identify the user. Hits sent
 * while it is off carry nc=1.
 */
public final class Config {

    private static volatile boolean userTrackingEnabled = true;

    private Config() {
    }

    public static boolean isUserTrackingEnabled() {
        return userTrackingEnabled;
    }

    public static void setUserTrackingEnabled(boolean enabled) {
        userTrackingEnabled = enabled;
    }
}
