package com.google.android.gms.ads;

import android.content.Context;

/**
 * Stand-in for the Google Mobile Ads SDK's entry point (play-services-ads-api is not served here):
 * keeps the request configuration; there is no ad service to start and no debug menu to open.
 */
public final class MobileAds {

    public static final String ERROR_DOMAIN = "com.google.android.gms.ads";

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }

    public static synchronized void setRequestConfiguration(RequestConfiguration configuration) {
        requestConfiguration = configuration;
    }

    public static synchronized RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void openDebugMenu(Context context, String adUnitId) {
    }
}
