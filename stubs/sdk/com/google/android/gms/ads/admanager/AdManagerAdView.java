package com.google.android.gms.ads.admanager;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.BaseAdView;

/**
 * Stand-in for the Google Mobile Ads SDK's AdManagerAdView (play-services-ads-api is not served
 * here): loads no ad and reports no fill to its AdListener.
 */
public final class AdManagerAdView extends BaseAdView {

    private AppEventListener appEventListener;

    public AdManagerAdView(Context context) {
        super(context);
    }

    public AdManagerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdSizes(AdSize... adSizes) {
        setAdSizesInternal(adSizes);
    }

    public AdSize[] getAdSizes() {
        return getAdSizesInternal();
    }

    public void setAppEventListener(AppEventListener appEventListener) {
        this.appEventListener = appEventListener;
    }

    public void loadAd(AdManagerAdRequest adRequest) {
        loadAdInternal();
    }
}
