package com.google.android.gms.ads;

import android.location.Location;
import android.os.Bundle;

import java.util.Map;

/**
 * Stand-in for the Google Mobile Ads SDK's AdRequest (play-services-ads-api is not served here):
 * keeps the targeting it is built with; no request is ever sent.
 */
public class AdRequest {

    public static final int ERROR_CODE_INTERNAL_ERROR = 0;
    public static final int ERROR_CODE_INVALID_REQUEST = 1;
    public static final int ERROR_CODE_NETWORK_ERROR = 2;
    public static final int ERROR_CODE_NO_FILL = 3;

    private final String contentUrl;
    private final Location location;
    private final Map<Class<?>, Bundle> networkExtras;

    protected AdRequest(String contentUrl, Location location, Map<Class<?>, Bundle> networkExtras) {
        this.contentUrl = contentUrl;
        this.location = location;
        this.networkExtras = networkExtras;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public Location getLocation() {
        return location;
    }

    public Bundle getNetworkExtrasBundle(Class<?> adapterClass) {
        return networkExtras.get(adapterClass);
    }
}
