package com.google.android.gms.ads.search;

import android.content.Context;
import android.util.AttributeSet;

import com.google.android.gms.ads.BaseAdView;

/**
 * Stand-in for the AdSense for Search view of the Google Mobile Ads SDK (not served here): loads no
 * ad and reports no fill to its AdListener.
 */
public final class SearchAdView extends BaseAdView {

    public SearchAdView(Context context) {
        super(context);
    }

    public SearchAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void loadAd(DynamicHeightSearchAdRequest request) {
        loadAdInternal();
    }
}
