package com.pubmatic.sdk.openwrap.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.FrameLayout;

import com.pubmatic.sdk.common.POBError;
import com.pubmatic.sdk.openwrap.core.POBRequest;
import com.pubmatic.sdk.openwrap.eventhandler.dfp.DFPBannerEventHandler;

/**
 * Stand-in for the PubMatic OpenWrap banner view (not served here): loads no ad; every load ends,
 * on the main thread, in the listener's onAdFailed with "no ads available", and the view stays empty.
 */
public class POBBannerView extends FrameLayout {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public abstract static class POBBannerViewListener {

        public void onAdReceived(POBBannerView view) {
        }

        public void onAdFailed(POBBannerView view, POBError error) {
        }

        public void onAdClicked(POBBannerView view) {
        }

        public void onAdOpened(POBBannerView view) {
        }

        public void onAdClosed(POBBannerView view) {
        }
    }

    private final POBRequest adRequest = new POBRequest();
    private POBBannerViewListener listener;
    private boolean autoRefreshPaused;
    private boolean destroyed;

    public POBBannerView(Context context, String publisherId, int profileId, String adUnitId,
                         DFPBannerEventHandler eventHandler) {
        super(context);
    }

    public POBRequest getAdRequest() {
        return adRequest;
    }

    public void setListener(POBBannerViewListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        MAIN.post(() -> {
            if (!destroyed && listener != null) {
                listener.onAdFailed(this, new POBError(POBError.NO_ADS_AVAILABLE, "No ads available in this build"));
            }
        });
    }

    public void pauseAutoRefresh() {
        autoRefreshPaused = true;
    }

    public void resumeAutoRefresh() {
        autoRefreshPaused = false;
    }

    public void destroy() {
        destroyed = true;
        removeAllViews();
    }
}
