/*
 * Holds the state of one custom-format banner for a single feed position: whether it is loading or
 * failed, the loaded ad, and whether its impression was counted. The adapter creates it with
 * setLoading or setFailedToLoad, and the ad loader then calls onContentsLoaded or onLoadFailed.
 * Both callbacks report the position to the listener when one is set.
 */
package nl.brisabex.android.features.feeds.advertising;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeCustomFormatAd;

import timber.log.Timber;

public class CustomBannerCache {
    private final AdvertisingAdapterContentsChangedListener contentsChangedListener;
    boolean failedToLoad;
    boolean loading;
    NativeCustomFormatAd bannerData;
    /**
     * Never reset, so each cache records at most one impression even if the banner is bound many
     * times.
     */
    private boolean impressionRecorded;
    private int position;

    public CustomBannerCache(int position, AdvertisingAdapterContentsChangedListener contentsChangedListener) {
        this.position = position;
        this.contentsChangedListener = contentsChangedListener;
    }

    public void destroy() {
        if (bannerData != null) {
            bannerData.destroy();
            bannerData = null;
        }
    }

    public void handleClick() {
        if (bannerData != null) {
            // Sends the click as a click on the ad's "image" asset.
            bannerData.performClick("image");
            Timber.d("Registering click for custom banner");
        }
    }

    public void onContentsLoaded(NativeCustomFormatAd ad) {
        // A successful load clears both flags, which is what stops the slot from collapsing.
        bannerData = ad;
        loading = false;
        failedToLoad = false;
        if (contentsChangedListener != null) contentsChangedListener.onPositionLoaded(position);
    }

    public void onLoadFailed(LoadAdError errorCode) {
        Timber.d("Failed to load custom banner for position: " + position + " with error " + errorCode);
        setFailedToLoad();
        if (contentsChangedListener != null) contentsChangedListener.onPositionFailed(position);
    }

    public void recordImpressionIfNeeded() {
        if (bannerData != null && !impressionRecorded) {
            bannerData.recordImpression();
            impressionRecorded = true;
            Timber.d("Registering impression for custom banner");
        }
    }

    /**
     * Returns this so it can be chained onto the constructor.
     */
    public CustomBannerCache setFailedToLoad() {
        this.loading = false;
        this.failedToLoad = true;
        return this;
    }

    public CustomBannerCache setLoading() {
        this.loading = true;
        this.failedToLoad = false;
        return this;
    }
}
