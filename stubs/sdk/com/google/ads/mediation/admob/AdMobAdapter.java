package com.google.ads.mediation.admob;

/**
 * Stand-in for the Google Mobile Ads SDK's AdMob adapter class (play-services-ads-api is not served
 * here): only its class is used, as the key of a request's network extras.
 */
public final class AdMobAdapter {

    private AdMobAdapter() {
    }
}
