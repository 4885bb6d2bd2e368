package com.google.android.gms.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Stand-in for the Google Mobile Ads SDK's banner view base (play-services-ads-api is not served
 * here). It loads no ad: every load ends, on the main thread, in the listener's onAdFailedToLoad
 * with a no-fill error, and the view stays empty.
 */
public abstract class BaseAdView extends FrameLayout {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AdListener adListener;
    private String adUnitId;
    private AdSize[] adSizes;
    private boolean destroyed;

    protected BaseAdView(Context context) {
        super(context);
    }

    protected BaseAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public AdListener getAdListener() {
        return adListener;
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public String getAdUnitId() {
        return adUnitId;
    }

    public void setAdSize(AdSize adSize) {
        adSizes = new AdSize[]{adSize};
    }

    public AdSize getAdSize() {
        return adSizes == null || adSizes.length == 0 ? null : adSizes[0];
    }

    protected void setAdSizesInternal(AdSize... adSizes) {
        this.adSizes = adSizes.clone();
    }

    protected AdSize[] getAdSizesInternal() {
        return adSizes == null ? null : adSizes.clone();
    }

    /** Reports no fill to the listener, unless the view is destroyed first. */
    protected void loadAdInternal() {
        MAIN.post(() -> {
            if (!destroyed && adListener != null) {
                adListener.onAdFailedToLoad(LoadAdError.noFill());
            }
        });
    }

    public void pause() {
    }

    public void resume() {
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
