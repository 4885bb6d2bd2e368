/*
 * Holds one ad view with its load state; canLoad is true only while the entry is not loaded, not
 * loading and not failed.
 */
package nl.brisabex.android.uielements.advertising;

import android.view.View;

import com.google.android.gms.ads.admanager.AdManagerAdView;

public class AdmobCache {

    public boolean loaded = false;
    public boolean isLoading = false;
    public boolean failedToLoad = false;
    public View adView;

    public boolean canLoad() {
        return !loaded && !isLoading && !failedToLoad;
    }

    /**
     * Only AdManagerAdView instances are destroyed; other views are left as they are.
     */
    public void destroyAdView() {
        if (adView instanceof AdManagerAdView) {
            ((AdManagerAdView) adView).destroy();
        }
    }
}
