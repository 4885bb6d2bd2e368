package com.pubmatic.sdk.common.models;

import java.net.URL;

/**
 * Stand-in for the PubMatic OpenWrap SDK's application info (not served here).
 */
public class POBApplicationInfo {

    private URL storeURL;

    public URL getStoreURL() {
        return storeURL;
    }

    public void setStoreURL(URL storeURL) {
        this.storeURL = storeURL;
    }
}
