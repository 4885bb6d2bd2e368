package com.google.android.gms.ads.admanager;

/**
 * Stand-in for the Google Mobile Ads SDK's AppEventListener (play-services-ads-api is not served
 * here); no ad runs, so no app event is ever sent.
 */
public interface AppEventListener {
    void onAppEvent(String name, String data);
}
