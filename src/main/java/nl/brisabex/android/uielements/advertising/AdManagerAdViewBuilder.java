/*
 * Configures a given AdManagerAdView with a listener, ad unit id and sizes, and returns that same
 * view. Two public overloads accept the app's and the core TargetingConfiguration, and both reduce
 * to the ad unit id for the shared private build.
 */
package nl.brisabex.android.uielements.advertising;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.admanager.AdManagerAdView;

import nl.brisabex.android.capi.json.TargetingConfiguration;
import nl.brisabex.android.utils.BannerUtils;

public class AdManagerAdViewBuilder {
    @NonNull
    public AdManagerAdView build(@NonNull AdManagerAdView advertiseView,
                          @NonNull TargetingConfiguration targetingConfiguration,
                          AdSize[] adSize,
                          AdListener adListener) {
        return build(advertiseView, targetingConfiguration.adUnitId, adSize, adListener);
    }

    /**
     * The same for the core targeting configuration that the search results banners carry.
     */
    @NonNull
    public AdManagerAdView build(@NonNull AdManagerAdView advertiseView,
                          @NonNull com.evtetec.android.core.datamodel.TargetingConfiguration targetingConfiguration,
                          AdSize[] adSize,
                          AdListener adListener) {
        return build(advertiseView, targetingConfiguration.adUnitId, adSize, adListener);
    }

    @NonNull
    private AdManagerAdView build(@NonNull AdManagerAdView advertiseView, String adUnitId, AdSize[] adSize, AdListener adListener) {
        advertiseView.setAdListener(adListener);
        advertiseView.setAdUnitId(adUnitId);
        // A null or empty size array leaves the view's sizes unchanged; on a test device only the
        // first size is set.
        if (adSize != null && adSize.length > 0) {
            if(BannerUtils.isFromTestDevice()) {
                advertiseView.setAdSizes(adSize[0]);
            } else {
                advertiseView.setAdSizes(adSize);
            }
        }
        return advertiseView;
    }
}
