/*
 * Sets up a caller-supplied PublisherAdView and returns the same instance. It attaches the
 * listener, takes the ad unit id from the targeting configuration and sets the allowed ad sizes.
 */
package nl.brisabex.android.uielements.advertising;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.doubleclick.PublisherAdView;

import nl.brisabex.android.capi.json.TargetingConfiguration;
import nl.brisabex.android.utils.BannerUtils;

public class PublisherAdViewBuilder {

    @NonNull
    public PublisherAdView build(@NonNull PublisherAdView publisherAdView, @NonNull TargetingConfiguration config, AdSize[] adSizes, AdListener adListener) {
        publisherAdView.setAdListener(adListener);
        publisherAdView.setAdUnitId(config.adUnitId);
        // If the sizes are null or empty, the view's ad sizes are left unchanged.
        if (adSizes != null && adSizes.length > 0) {
            // On a test device only the first size is applied, so a list of several sizes is
            // narrowed to one.
            if (BannerUtils.isFromTestDevice()) {
                publisherAdView.setAdSizes(adSizes[0]);
            } else {
                publisherAdView.setAdSizes(adSizes);
            }
        }
        return publisherAdView;
    }
}
