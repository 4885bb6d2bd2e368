/*
 * Tracks one ad view and its load state; canLoad allows a load only while no load has finished, is
 * running or has failed.
 */
package nl.brisabex.android.uielements;

import android.view.View;

import com.google.android.gms.ads.doubleclick.PublisherAdView;

public class AdmobCache {

    public View adView;
    public boolean loaded = false;
    public boolean isLoading = false;
    public boolean failedToLoad = false;

    public boolean canLoad(){
        return !(loaded || isLoading || failedToLoad);
    }

    public void destroyAdView() {
        // instanceof is false for null, so a null view or any other view type is left alone and
        // only a PublisherAdView is destroyed.
        if(adView instanceof PublisherAdView) {
            final PublisherAdView publisherAdView = (PublisherAdView) adView;
            if (publisherAdView != null) publisherAdView.destroy();
        }
    }
}
