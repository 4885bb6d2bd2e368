/*
 * Builds and caches ad banner views for positions in a search result list or gallery, keyed by the
 * item position. getCachedBannerView picks the adaptive or fixed-size cache by a flag read once at
 * construction. On a cache miss it stores a new AdmobCache entry and starts a load through
 * loadBannerView, unless canNotShowBanner rules the banner out. On a hit it detaches the cached
 * view from its old parent so it can be added again. The ad listener callbacks set the entry's
 * flags, which shouldShowBanner later reads to decide whether the slot collapses, and clear
 * destroys every cached view.
 */
package nl.brisabex.android.uielements.advertising;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.admanager.AdManagerAdRequest;
import com.google.android.gms.ads.admanager.AdManagerAdView;
import com.evtetec.android.core.base.utils.DeviceInfoProvider;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.utils.location.LocationProvider;
import com.evtetec.android.core.utils.playservices.PlayServicesController;

import java.util.LinkedHashMap;
import java.util.Map;

import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.capi.json.TargetingConfiguration;
import nl.brisabex.android.config.MonolithConfig;
import nl.brisabex.android.utils.BannerRequestUtils;
import nl.brisabex.android.utils.BannerUtils;
import nl.brisabex.android.utils.TrackedAdListener;

import org.koin.java.KoinJavaComponent;
import org.prebid.mobile.AdUnit;

import timber.log.Timber;

/**
 * Load Admob banner views. Can provide them already preloaded and cached
 */
public class BannerViewLoader {

    /**
     * Returned when neither adaptive sizes nor full-row sizes apply, so callers get an empty array
     * rather than null.
     */
    private static final AdSize[] EMPTY_ADSIZE_ARRAY = new AdSize[0];

    private final BannerRequestUtils bannerRequestUtils;
    private final AdManagerAdViewBuilder adManagerAdViewBuilder;
    /**
     * Only one of the two caches is used at a time, chosen by isAdaptiveBannerEnabled.
     */
    private final BannerCacheWithSizeLimit bannerCache;
    private final BannerCacheWithSizeLimit adaptiveBannerCache;
    private final AdUnitHelper adUnitHelper;
    private final LocationProvider locationProvider;
    /**
     * Used only to check play services availability when a load fails with error code 1.
     */
    private final PlayServicesController playServicesController = PlayServicesController.INSTANCE;
    /**
     * Null on screens narrower than the medium rectangle width; canNotShowBanner then refuses list
     * and gallery banners.
     */
    private final AdSize[] supportedBannerFormatsForFullRow;
    /**
     * Read once in the constructor, so every later call on this instance uses the same cache and
     * size rule.
     */
    private final Boolean isAdaptiveBannerEnabled;

    /**
     * Convenience constructor that limits each cache to five entries and takes the config from
     * Koin.
     */
    public BannerViewLoader(AdUnitHelper banner, LocationProvider locationProvider, DeviceInfoProvider deviceInfoProvider) {
        this(
                deviceInfoProvider,
                new BannerRequestUtils(),
                new AdManagerAdViewBuilder(),
                new BannerCacheWithSizeLimit(5),
                new BannerCacheWithSizeLimit(5),
                banner,
                KoinJavaComponent.get(MonolithConfig.class),
                locationProvider
        );
    }

    public BannerViewLoader(
            DeviceInfoProvider deviceInfoProvider,
            BannerRequestUtils bannerRequestUtils,
            AdManagerAdViewBuilder adManagerAdViewBuilder,
            BannerCacheWithSizeLimit bannerCache,
            BannerCacheWithSizeLimit adaptiveBannerCache,
            AdUnitHelper banner,
            MonolithConfig monolithConfig,
            LocationProvider locationProvider
    ) {
        this.adUnitHelper = banner;
        this.bannerRequestUtils = bannerRequestUtils;
        this.adManagerAdViewBuilder = adManagerAdViewBuilder;
        this.bannerCache = bannerCache;
        this.adaptiveBannerCache = adaptiveBannerCache;
        this.locationProvider = locationProvider;

        //include banner on full row based on screen size
        if (deviceInfoProvider.getScreenWidthInDp() >= BannerUtils.LEADERBOARD_728_x_90.getWidth()) {
            supportedBannerFormatsForFullRow = BannerUtils.sizesForLrpMidTablet;
        } else if (deviceInfoProvider.getScreenWidthInDp() >= BannerUtils.MEDIUM_RECTANGLE_300_x_250.getWidth()) {
            supportedBannerFormatsForFullRow = BannerUtils.sizesForLrpMidPhone;
        } else {
            supportedBannerFormatsForFullRow = null;
        }

        isAdaptiveBannerEnabled = monolithConfig.isAdaptiveBannerEnabled();
    }

    /**
     * Entries are kept in insertion order, because the default LinkedHashMap constructor is used,
     * so eviction drops the position inserted first, not the one read least recently.
     */
    public static class BannerCacheWithSizeLimit extends LinkedHashMap<Integer, AdmobCache> {
        private int sizeLimit;
        public BannerCacheWithSizeLimit(int sizeLimit) {
            this.sizeLimit = sizeLimit;
        }

        @Override
        public boolean removeEldestEntry(Map.Entry<Integer, AdmobCache> eldest) {
            // LinkedHashMap calls this after each put. With a limit of 5, putting a sixth position
            // evicts the first one inserted.
            if (size() > sizeLimit) {
                // The evicted entry's view is destroyed before the map drops it, so the view is
                // not left orphaned.
                if (eldest.getValue() != null) {
                    eldest.getValue().destroyAdView();
                }
                return true;
            }
            return false;
        }

        @Override
        public AdmobCache remove(@Nullable Object key) {
            // Removing a position by key also destroys that entry's ad view.
            AdmobCache admobCache = super.remove(key);
            if (admobCache != null) {
                admobCache.destroyAdView();
            }
            return null;
        }
    }

    /**
     * A null targeting config always blocks the banner. List and gallery are blocked only on
     * screens too narrow for any full-row size. Other visualisations pass this check.
     */
    private boolean canNotShowBanner(final TargetingConfiguration targetingConfig, ItemsVisualisation visualisation) {
        return targetingConfig == null ||
                (visualisation == ItemsVisualisation.LIST && supportedBannerFormatsForFullRow == null) ||
                (visualisation == ItemsVisualisation.GALLERY && supportedBannerFormatsForFullRow == null);
    }

    private AdSize[] getAdSizesForVisualisation(Context context, ItemsVisualisation visualisation) {
        // The adaptive flag takes precedence over the visualisation, so adaptive mode ignores the
        // full-row sizes.
        if (isAdaptiveBannerEnabled) {
            return BannerUtils.getSizeForAdaptiveBanner(context);
        } else if (visualisation == ItemsVisualisation.LIST || visualisation == ItemsVisualisation.GALLERY) {
            return supportedBannerFormatsForFullRow;
        } else {
            return EMPTY_ADSIZE_ARRAY;
        }
    }

    /**
     * Returns a preloaded banner view for adaptive banner case:
     * - right away if available in cache
     * - or otherwise save in cache and return banner view that is currently loading
     *
     * In case any sort of error occurs, null is returned
     */
    @Nullable
    private View getCachedAdaptiveBannerView(Context context, int position, final TargetingConfiguration targetingConfig, ItemsVisualisation visualisation) {

        // Follows the same flow as getCachedBannerView, but against adaptiveBannerCache.
        final AdmobCache admobCache;

        if (adaptiveBannerCache.get(position) != null) {
            admobCache = adaptiveBannerCache.get(position);
            // The view may still be attached to a row that was recycled. It is detached first so
            // it can be added to a new parent; the parent is cast to LinearLayout.
            if (admobCache != null && admobCache.adView != null && admobCache.adView.getParent() != null) {
                ((LinearLayout)admobCache.adView.getParent()).removeView(admobCache.adView);
            }
        } else {
            admobCache = new AdmobCache();

            // The failure is recorded without sending any request, so shouldCollapseBanner
            // collapses this position.
            if (canNotShowBanner(targetingConfig, visualisation)) {
                admobCache.failedToLoad = true;
            } else if (admobCache.canLoad()) {
                admobCache.isLoading = true;
                admobCache.adView = loadBannerView(
                        context,
                        targetingConfig,
                        admobCache,
                        visualisation,
                        position);
            }
            // The entry is stored even when it failed or did not start loading. Later calls for
            // this position are then cache hits and never retry.
            adaptiveBannerCache.put(position, admobCache);
        }

        // The view is returned while it is still loading; the listener updates the entry's flags
        // later.
        if (admobCache != null && admobCache.adView != null) {
            return admobCache.adView;
        } else {
            return null;
        }

    }

    @Nullable
    private ViewGroup loadBannerView(final Context context, final TargetingConfiguration targetingConfig, final AdmobCache admobCache, ItemsVisualisation visualisation, final int position) {
        AdSize[] adSizes;
        adSizes = getAdSizesForVisualisation(context, visualisation);

        final AdManagerAdView adView = new AdManagerAdView(context);

        // targetingConfig is non-null here because callers check canNotShowBanner first. Its
        // position labels the tracked listener, together with the fixed "LRP" name.
        TrackedAdListener adListener = new TrackedAdListener(
                new AdListener() {
                    @Override
                    public void onAdLoaded() {
                        Timber.d("banner load: success for position " + position);
                        // On success the entry is marked loaded and no longer loading, so
                        // shouldCollapseBanner keeps this position shown.
                        admobCache.loaded = true;
                        admobCache.isLoading = false;

                        // When a prebid creative size is found, the view is resized to it. A null
                        // size leaves the requested sizes in place.
                        PrebidUtil.findPrebidCreativeSize(adView, (size) -> {
                            if (size != null) {
                                adView.setAdSizes(new AdSize(size.getWidth(), size.getHeight()));
                            }
                        });
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError errorCode) {
                        Timber.d("banner load: error (" + errorCode + ") for position " + position);

                        // Only error code 1 triggers the play services check, and a
                        // crash-analytics entry is logged when the services are unavailable.
                        if (errorCode.getCode() == 1 &&
                                !playServicesController.checkGooglePlayServicesAvailability(context, true)) {
                            MpCrashAnalytics.logException(new Exception("loadBannerView.onAdFailedToLoad"), "No banner shown because no play services on device");
                        }
                        // From now on shouldCollapseBanner collapses this position, and the cache
                        // entry keeps it from being reloaded.
                        admobCache.failedToLoad = true;
                        admobCache.isLoading = false;
                    }
                },
                "LRP",
                targetingConfig.position.toString()
        );

        // The builder configures the view with the sizes and the listener before any request is
        // made.
        adManagerAdViewBuilder.build(adView, targetingConfig, adSizes, adListener);

        // The request goes to adUnitHelper only when getAdUnitForLrp returns a unit for these
        // sizes.
        loadPrebidAdUnit(adSizes, adView,
                bannerRequestUtils.getAdManagerAdRequest(locationProvider, targetingConfig)
        );
        return adView;
    }

    private void loadPrebidAdUnit(AdSize[] adSizes, AdManagerAdView adView, AdManagerAdRequest adRequest) {
        final AdUnit adUnitForLrp = adUnitHelper.getAdUnitForLrp(adSizes);
        if (adUnitForLrp != null) {
            adUnitHelper.fetchAdUnitDemand(adUnitForLrp, adRequest, adView);
        }
    }

    /**
     * The views in both caches are destroyed directly and then the maps are emptied. map.clear
     * does not go through the overridden remove or removeEldestEntry.
     */
    public void clear() {
        for (AdmobCache result : bannerCache.values()) {
            if (result != null && result.adView instanceof AdManagerAdView) {
                ((AdManagerAdView) result.adView).destroy();
            }
        }
        bannerCache.clear();

        for (AdmobCache result : adaptiveBannerCache.values()) {
            if (result != null && result.adView instanceof AdManagerAdView) {
                ((AdManagerAdView) result.adView).destroy();
            }
        }
        adaptiveBannerCache.clear();
    }

    /**
     * Returns a preloaded banner view for the given position:
     * - right away if available in cache
     * - or otherwise save in cache and return banner view that is currently loading
     * <p/>
     * In case any sort of error occurs, null is returned and the banner will be collapsed later on
     */
    @Nullable
    public View getCachedBannerView(Context context, int position, final TargetingConfiguration targetingConfig, int screenWidthInDp, ItemsVisualisation visualisation) {
        // In adaptive mode the whole lookup is delegated, so bannerCache stays unused.
        if(isAdaptiveBannerEnabled) {
            return getCachedAdaptiveBannerView(context, position, targetingConfig, visualisation);
        }
        final AdmobCache admobCache;

        // Cache hit: the stored entry is reused whether it is loading, loaded or failed.
        if (bannerCache.get(position) != null) {
            admobCache = bannerCache.get(position);
            if (admobCache != null && admobCache.adView != null && admobCache.adView.getParent() != null) {
                ((LinearLayout)admobCache.adView.getParent()).removeView(admobCache.adView);
            }
        } else {
            admobCache = new AdmobCache();
            // A blocked banner is cached as failed, so shouldShowBanner later collapses its slot.
            if (canNotShowBanner(targetingConfig, visualisation)) {
                admobCache.failedToLoad = true;
            } else if (admobCache.canLoad()) {
                admobCache.isLoading = true;

                admobCache.adView = loadBannerView(context, targetingConfig, admobCache, visualisation, position);
            }
            // Storing a sixth position makes BannerCacheWithSizeLimit evict and destroy the oldest
            // entry.
            bannerCache.put(position, admobCache);
        }

        if (admobCache != null && admobCache.adView != null) {
            return admobCache.adView;
        } else {
            return null;
        }
    }

    /**
     * Returns true for any cached entry, including failed ones.
     */
    public boolean hasBannerForPosition(int position) {
        if(isAdaptiveBannerEnabled)
            return adaptiveBannerCache.get(position) != null;
        return bannerCache.get(position) != null;
    }

    @Nullable
    public View prefetchBanner(Context context, int position, TargetingConfiguration targetingConfig, int width, ItemsVisualisation itemsVisualisation) {
        // A null config returns null without creating a cache entry. A direct getCachedBannerView
        // call would instead store a failed entry.
        if (targetingConfig != null) {
            return getCachedBannerView(context, position, targetingConfig, width, itemsVisualisation);
        } else {
            return null;
        }
    }

    /**
     * A slot is shown unless a collapse rule applies. A position that has not been requested yet
     * counts as shown.
     */
    public boolean shouldShowBanner(int position, boolean tabletVip, ItemsVisualisation visualisation) {
        return !shouldCollapseBanner(position, tabletVip, visualisation);
    }

    private boolean shouldCollapseBanner(int position, boolean tabletVip, ItemsVisualisation visualisation) {
        // Collapse in the following cases
        // 1) tablet VIP
        // 2) visualisation other than list or gallery
        // 3) failedToLoad is true

        if (tabletVip) {
            return true;
        }

        if(visualisation != ItemsVisualisation.LIST && visualisation != ItemsVisualisation.GALLERY)
            return true;

        // No entry yet means the banner is still shown. This reads the cache in use.
        AdmobCache admobCache = isAdaptiveBannerEnabled ? adaptiveBannerCache.get(position) : bannerCache.get(position);
        // For example, an entry with failedToLoad set collapses the slot, while an entry that is
        // still loading or already loaded stays shown.
        return admobCache != null && admobCache.failedToLoad;
    }


}
