/*
 * Creates ad views for the medium rectangle slot inside an item view and keeps every attached view
 * in one list, so the slot's ads can be paused, resumed and destroyed together. load looks up the
 * ad unit for the position and builds a view through getAdManagerAdView. It then adds the view to
 * the container and hands the request to adUnitHelper. The listener shows the container and
 * divider on success and hides them on failure or when there is no targeting.
 */
package nl.brisabex.android.uielements.advertising;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evtetec.android.core.ui.view.MultiScreenHelper;
import com.evtetec.android.core.utils.location.LocationProvider;

import java.util.ArrayList;
import java.util.List;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.capi.json.TargetingConfiguration;
import nl.brisabex.android.utils.BannerRequestUtils;
import nl.brisabex.android.utils.TrackedAdListener;

import org.koin.java.KoinJavaComponent;
import org.prebid.mobile.AdUnit;

public class VipBannerLoader {

    /**
     * Holds the views attached in load until destroy releases them.
     */
    private final List<AdManagerAdView> adViews = new ArrayList<>();
    /**
     * Resolved from Koin when the loader is created.
     */
    private final LocationProvider locationProvider = KoinJavaComponent.get(LocationProvider.class);
    private final AdManagerAdViewBuilder adManagerAdViewBuilder;
    private final BannerRequestUtils bannerRequestUtils;
    private final AdUnitHelper adUnitHelper;

    public VipBannerLoader() {
        this(new BannerRequestUtils(), new AdManagerAdViewBuilder(), AdUnitHelper.getInstance());
    }

    public VipBannerLoader(BannerRequestUtils bannerRequestUtils, AdManagerAdViewBuilder adManagerAdViewBuilder, AdUnitHelper adUnitHelper) {
        this.adUnitHelper = adUnitHelper;
        this.bannerRequestUtils = bannerRequestUtils;
        this.adManagerAdViewBuilder = adManagerAdViewBuilder;
    }

    private AdManagerAdView getAdManagerAdView(
            final TargetingConfiguration targetingConfig,
            @NonNull final View container,
            final View divider,
            String pagerIdentifier,
            @Nullable String position,
            AdSize... adSizes) {

        // Any exception or NoClassDefFoundError while building yields null and leaves the
        // container's visibility unchanged.
        try {
            // Missing targeting hides the slot and its divider at once, without creating a view.
            if (targetingConfig == null) {
                MultiScreenHelper.changeVisibility(container, View.GONE);
                MultiScreenHelper.changeVisibility(divider, View.GONE);
                return null;
            }

            // Built with the application context rather than the item view's context.
            final AdManagerAdView adView = new AdManagerAdView(MpApplication.getAppContext());

            // The tracked listener is labelled with the position argument when it is non-empty,
            // otherwise with targetingConfig.position.
            final TrackedAdListener adListener = new TrackedAdListener(
                    new AdListener() {
                        @Override
                        public void onAdFailedToLoad(LoadAdError error) {
                            MultiScreenHelper.changeVisibility(container, View.GONE);
                            MultiScreenHelper.changeVisibility(divider, View.GONE);
                        }

                        @Override
                        public void onAdLoaded() {
                            MultiScreenHelper.changeVisibility(container, View.VISIBLE);
                            MultiScreenHelper.changeVisibility(divider, View.VISIBLE);

                            PrebidUtil.findPrebidCreativeSize(adView, (size) -> {
                                if (size != null) {
                                    adView.setAdSizes(new AdSize(size.getWidth(), size.getHeight()));
                                }
                            });
                        }
                    },
                    pagerIdentifier,
                    TextUtils.isEmpty(position) ? targetingConfig.position.toString() : position
            );

            adManagerAdViewBuilder.build(adView, targetingConfig, adSizes, adListener);

            return adView;
        } catch (Exception | NoClassDefFoundError e) {
            return null;
        }
    }

    public void destroy() {
        for (AdManagerAdView adView : adViews) {
            // Listeners are cleared before destroy, in the same order that load uses for views it
            // discards.
            adView.setAdListener(null);
            adView.setAppEventListener(null);
            adView.destroy();
        }
        // Emptying the list stops later pause, resume or destroy calls from reaching destroyed
        // views.
        adViews.clear();
    }

    public void load(View itemView, TargetingConfiguration targetingConfig, AdSize[] adSize, AdUnitHelper.HBPositionVip hbPosition, String listName) {
        // Passes no position override, so the listener label comes from the targeting config.
        load(itemView, targetingConfig, adSize, hbPosition, listName, null);
    }

    public void pause() {
        for (AdManagerAdView adView : adViews) {
            adView.pause();
        }
    }

    public void resume() {
        for (AdManagerAdView adView : adViews) {
            adView.resume();
        }
    }

    public void load(View itemView, TargetingConfiguration adConfig, AdSize[] adSize, AdUnitHelper.HBPositionVip hbPosition, String listName, @Nullable String position) {

        // Item views without this container are ignored and get no ad.
        final ViewGroup container = (ViewGroup) itemView.findViewById(R.id.mediumRectangleLayout);
        final View divider = (View) itemView.findViewById(R.id.mediumRectangleDivider);

        if (container != null) {
            // The ad unit is looked up before the view is built, because a view without a unit is
            // discarded.
            final AdUnit adUnit = adUnitHelper.getAdUnitForVip(hbPosition);
            final AdManagerAdView adView = getAdManagerAdView(adConfig, container, divider, listName, position, adSize);
            // A view is only tracked and attached when an ad unit exists for this position. Views
            // without one are never added to the container or to adViews, and are destroyed here.
            if (adView != null && adUnit != null) {
                // The request is built only when both the view and the ad unit exist.
                AdManagerAdRequest request = bannerRequestUtils.getAdManagerAdRequest(locationProvider, adConfig);
                adViews.add(adView);
                container.addView(adView);
                adUnitHelper.fetchAdUnitDemand(adUnit, request, adView);
            } else if (adView != null) {
                adView.setAdListener(null);
                adView.setAppEventListener(null);
                adView.destroy();
            }
        }
    }
}
