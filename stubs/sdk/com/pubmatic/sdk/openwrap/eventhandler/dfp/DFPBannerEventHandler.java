package com.pubmatic.sdk.openwrap.eventhandler.dfp;

import android.content.Context;

import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.pubmatic.sdk.openwrap.core.POBBid;

/**
 * Stand-in for the PubMatic OpenWrap SDK's Ad Manager banner event handler (not served here): keeps
 * its ad unit, sizes and config listener.
 */
public class DFPBannerEventHandler {

    public interface DFPConfigListener {
        void configure(AdManagerAdView adView, AdManagerAdRequest.Builder requestBuilder, POBBid bid);
    }

    private final Context context;
    private final String adUnitId;
    private final AdSize[] adSizes;
    private DFPConfigListener configListener;

    public DFPBannerEventHandler(Context context, String adUnitId, AdSize... adSizes) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adSizes = adSizes.clone();
    }

    public void setConfigListener(DFPConfigListener listener) {
        configListener = listener;
    }
}
