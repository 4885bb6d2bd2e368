package com.google.android.gms.ads.afsn;

/**
 * Stand-in for the AdSense for Search native SDK's AdListener (play-services-afs-native is not
 * served here): callbacks of an ad load; the stand-in controller only ever calls onAdFailedToLoad.
 */
public class AdListener {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }
}
