package com.google.android.gms.ads.nativead;

/**
 * Stand-in for the Google Mobile Ads SDK's NativeCustomFormatAd (play-services-ads-api is not
 * served here). The stand-in AdLoader never delivers one.
 */
public interface NativeCustomFormatAd {

    CharSequence getText(String assetName);

    NativeAd.Image getImage(String assetName);

    void performClick(String assetName);

    void recordImpression();

    void destroy();

    interface OnCustomFormatAdLoadedListener {
        void onCustomFormatAdLoaded(NativeCustomFormatAd ad);
    }

    interface OnCustomClickListener {
        void onCustomClick(NativeCustomFormatAd ad, String assetName);
    }
}
