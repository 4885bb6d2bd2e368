/*
 * Creates, caches and reuses Adsense SearchAdViews for search-result positions. Views are kept per
 * position in two SparseArrays: one for shopping ads, used in LIST and GALLERY, and one for search
 * ads otherwise. getCachedAdsenseView returns a cached view detached from its old parent, or on a
 * miss or a failed shopping ad builds a new view, stores its AdmobCache and starts the request.
 * The load listener then flags the entry and reports the position to the
 * AdvertisingUpdatedListener. clear destroys and drops all cached views, and destroy also drops
 * the context and listener, after which no view is returned.
 */
package nl.brisabex.android.uielements.advertising;

import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;
import com.evtetec.android.core.appresources.R;

import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchParams;
import nl.brisabex.android.activity.search.SearchSession;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.utils.AdsensePosition;
import nl.brisabex.android.utils.AdsenseUtils;
import nl.brisabex.android.utils.CategoryCache;
import nl.brisabex.android.utils.TrackedAdListener;

import org.koin.java.KoinJavaComponent;

import timber.log.Timber;

public class AdsenseViewLoader implements AdsenseViewLoaderBase {

    /**
     * Null sentinel returned by findCachedView on a miss; comparing against it is a null check.
     */
    public static final AdmobCache NOT_FOUND = null;
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);

    /**
     * Keyed by result position; entries are added in loadAdsenseView and removed only by clear.
     */
    private final SparseArray<AdmobCache> adsenseForShoppingCache;
    private final SparseArray<AdmobCache> adsenseForSearchCache;
    @Nullable
    private Context context;
    @Nullable
    private AdvertisingUpdatedListener advertisingUpdatedListener;

    public AdsenseViewLoader(final Context context,
                             final AdvertisingUpdatedListener advertisingUpdatedListener) {
        super();
        this.context = context;
        this.adsenseForShoppingCache = new SparseArray<>();
        this.adsenseForSearchCache = new SparseArray<>();
        this.advertisingUpdatedListener = advertisingUpdatedListener;
    }

    /**
     * Destroys each SearchAdView held by the array without removing the entries; clear empties the
     * arrays afterwards.
     */
    private static void destroyItems(final SparseArray<AdmobCache> viewArray) {
        for (int i = 0; i < viewArray.size(); i++) {
            final AdmobCache view = viewArray.valueAt(i);
            destroyItem(view);
        }
    }

    private static void destroyItem(final AdmobCache view) {
        if (view != null && view.adView instanceof SearchAdView) {
            ((SearchAdView) view.adView).destroy();
        }
    }

    /**
     * indexOfKey guards the lookup, so a missing position yields NOT_FOUND.
     */
    private static AdmobCache findCachedView(final SparseArray<AdmobCache> viewArray,
                                             final int position) {
        AdmobCache result = NOT_FOUND;
        if (viewArray.indexOfKey(position) >= 0) {
            result = viewArray.get(position);
        }
        return result;
    }

    @Override
    public boolean shouldShowAdsense(final int position, final int searchStatusHashCode,
                                     final boolean inLandingPageMode,
                                     final ItemsVisualisation listOrGrid) {
        return !shouldCollapseAdsense(position, searchStatusHashCode, inLandingPageMode,
                listOrGrid);
    }

    @Override
    public boolean hasAdsenseForPosition(final ItemsVisualisation listOrGrid, final int position) {
        if (supportsAdsenseForShopping(listOrGrid)) {
            final AdmobCache cachedView = findCachedView(adsenseForShoppingCache, position);
            if (cachedView != NOT_FOUND && !cachedView.failedToLoad) {
                return true;
            }
        }

        return findCachedView(adsenseForSearchCache, position) != NOT_FOUND;
    }

    @Override
    public boolean supportsPrefetching() {
        return true;
    }

    /**
     * Prefetching takes the same path as a normal fetch, so the view created here is cached and
     * reused when the row is bound.
     */
    @Override
    public View prefetchAdsense(final ViewGroup parentAdsenseContainer,
                                final int position, final int searchStatusHashCode,
                                final ItemsVisualisation listOrGrid, final int width) {
        return getCachedAdsenseView(parentAdsenseContainer, position, searchStatusHashCode,
                listOrGrid, width);
    }

    @Override
    public View getCachedAdsenseView(final ViewGroup parentAdsenseContainer,
                                     final int position, final int searchStatusHashCode,
                                     final ItemsVisualisation listOrGrid, final int width) {
        // After destroy the context is null and no view is created.
        if (context == null) {
            return null;
        }

        final boolean isAdsenseForShopping = supportsAdsenseForShopping(listOrGrid);
        // The search cache is checked first; the shopping cache is checked only when the search
        // cache has no entry for the position.
        AdmobCache admobCache = findCachedView(adsenseForSearchCache, position);

        if (admobCache == NOT_FOUND) {
            admobCache = findCachedView(adsenseForShoppingCache, position);
            // A failed shopping ad is destroyed, detached and has its view cleared, which makes
            // the code below create and load a fresh entry that replaces it in the cache.
            if (admobCache != null && admobCache != NOT_FOUND && admobCache.failedToLoad) {
                destroyItem(admobCache);
                removeViewFromParentContainer(admobCache);
                admobCache.adView = null;
            }
        }

        // A cached view is removed from its previous parent because an Android view can have only
        // one parent, and the caller will add it to a new container.
        if (admobCache != NOT_FOUND && admobCache.adView != null) {
            removeViewFromParentContainer(admobCache);
        } else {
            // The new entry's cache follows the current visualisation, not the cache where the old
            // entry was found.
            admobCache = new AdmobCache();
            admobCache.adView = loadAdsenseView(context, position, searchStatusHashCode,
                admobCache, listOrGrid, width, isAdsenseForShopping);
        }

        return admobCache.adView;
    }

    private void removeViewFromParentContainer(AdmobCache viewCache) {
        if (viewCache.adView != null && viewCache.adView.getParent() != null) {
            ((ViewGroup) viewCache.adView.getParent()).removeView(viewCache.adView);
        }
    }

    /**
     * Builds a shopping or search ad view, registers admobItem in the matching cache before the
     * request is built, and starts loading; returns null when loadAd throws.
     */
    private SearchAdView loadAdsenseView(final Context containerContext, final int position,
                                         final int searchStatusHashCode,
                                         final AdmobCache admobItem,
                                         final ItemsVisualisation listOrGrid, final int width,
                                         final boolean isAdsenseForShopping) {
        final SearchController searchController = SearchController.getInstance();
        final SearchSession session = searchController.getCurrentSearchSession();
        final SearchParams currentParams = session.searchParams;

        final SearchAdView searchAdView;
        final AdsensePosition adsensePosition = getAdSensePosition(listOrGrid);

        if (isAdsenseForShopping) {
            searchAdView = AdsenseUtils.getAdsenseForShoppingView(containerContext, !currentParams.isBrowse());
            adsenseForShoppingCache.put(position, admobItem);
        } else {
            searchAdView = AdsenseUtils.getAdsenseForSearchView(containerContext, !currentParams.isBrowse());
            adsenseForSearchCache.put(position, admobItem);
        }

        // Determine which count to use for Adsense page tracking
        final int adCount =
            isAdsenseForShopping ? adsenseForShoppingCache.size() : adsenseForSearchCache.size();

        @Nullable final MpCategory mostDetailedCategory =
                categoryCache.getCachedCategory(currentParams.getMostDetailedCategoryId());
        // adCount is read after the put above, so it includes this entry: the third shopping entry
        // gives 3, which is also passed to the request and used in the LRPAdsense3 tracking label.
        final AdsenseChannelBuilder channelBuilder = new AdsenseChannelBuilder(adsensePosition,
                mostDetailedCategory,
                listOrGrid,
                currentParams.getSearchTerm(),
                session.getDominantCategoryIdL1(),
                adCount);
        final String channels = channelBuilder.build();

        // List layout asks for the ad image on the left; other layouts don't.
        final boolean imageLeft = listOrGrid == ItemsVisualisation.LIST;
        final DynamicHeightSearchAdRequest searchAdRequest = AdsenseUtils.getStyledRequestForSearch(currentParams, adCount,
            R.color.adSenseBack, channels,
            adsensePosition, width, isAdsenseForShopping,
            imageLeft);

        Timber.d("Adsense experiments: "+channels);
        Timber.d("AdsenseViewLoader getAdsenseListener position:"+position+" isAdsenseForShopping:"+isAdsenseForShopping+" widthInPixels:"+width);

        // The listener is wrapped so load events are also tracked under LR with an LRPAdsense
        // label carrying the ad count.
        final AdListener listener = getAdsenseListener(position, searchStatusHashCode, admobItem, isAdsenseForShopping);
        searchAdView.setAdListener(new TrackedAdListener(listener, "LR",
                "LRPAdsense" + adCount));

        fixLeftMarginOnLandscape(containerContext, listOrGrid, searchAdView, width);
        // A request that throws yields null instead of the view.
        try {

            searchAdView.loadAd(searchAdRequest);

        } catch (Exception e) {
            return null;
        }
        return searchAdView;
    }

    @NonNull
    private AdListener getAdsenseListener(final int position, final int searchStatusHashCode,
                                          final AdmobCache admobItem,
                                          final boolean isAdsenseForShopping) {
        // Both callbacks set a flag on the same cache entry that shouldCollapseAdsense and
        // hasAdsenseForPosition read, then report the position; the listener field is read at
        // callback time, so after destroy nothing is reported.
        return new AdListener() {
            @Override
            public void onAdLoaded() {
                admobItem.loaded = true;
                Timber.d("Adsense for " + (isAdsenseForShopping ? "shopping" : "search") +
                        " loaded for page " + searchStatusHashCode + " position:"+position);
                if (advertisingUpdatedListener != null) {
                    advertisingUpdatedListener.adsenseStatusChanged(position);
                }
            }

            @Override
            public void onAdFailedToLoad(LoadAdError errorCode) {
                admobItem.failedToLoad = true;
                Timber.d("Adsense for " + (isAdsenseForShopping ? "shopping" : "search") +
                        " failed for page " + searchStatusHashCode + " with error code: " +
                        errorCode+" position:"+position);
                if (advertisingUpdatedListener != null) {
                    advertisingUpdatedListener.adsenseStatusChanged(position);
                }
            }
        };
    }

    /**
     * LIST maps to the list position; every other visualisation uses the grid position.
     */
    private AdsensePosition getAdSensePosition(final ItemsVisualisation listOrGrid) {
        if (listOrGrid == ItemsVisualisation.LIST) {
            return AdsensePosition.LRP_LIST;
        }

        return AdsensePosition.LRP_GRID;
    }

    /**
     * In landscape list layout the ad is shifted left by 19% of its width, so a width of 1000 px
     * gives a translation of -190 px. A null context counts as not landscape.
     */
    private void fixLeftMarginOnLandscape(@Nullable final Context containerContext,
                                          final ItemsVisualisation listOrGrid,
                                          final SearchAdView adSearchView, final int width) {
        final boolean isLandscape = (containerContext != null && containerContext.getResources()
            .getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE);
        if (isLandscape && listOrGrid == ItemsVisualisation.LIST) {
            // Shift the ad to the left by a fixed share of its width
            adSearchView.setTranslationX(-(width * 0.19F));
        }
    }

    /**
     * Shopping ads are used only in LIST and GALLERY; other visualisations use search ads.
     */
    private boolean supportsAdsenseForShopping(final ItemsVisualisation listOrGrid) {
        return listOrGrid == ItemsVisualisation.LIST || listOrGrid == ItemsVisualisation.GALLERY;
    }

    @Override
    public boolean shouldCollapseAdsense(final int position, final int searchStatusHashCode,
                                         final boolean inLandingPageMode,
                                         final ItemsVisualisation listOrGrid) {
        if(inLandingPageMode)
            return true;
        if (supportsAdsenseForShopping(listOrGrid)) {
            final AdmobCache view = findCachedView(adsenseForShoppingCache, position);
            return (view != null && view.failedToLoad);
        }
        return true;
    }

    @Override
    public void clear() {
        // Views are destroyed before the arrays are cleared, since clearing alone would drop the
        // references without destroying the SearchAdViews.
        destroyItems(adsenseForShoppingCache);
        destroyItems(adsenseForSearchCache);
        adsenseForShoppingCache.clear();
        adsenseForSearchCache.clear();
    }

    /**
     * After this the loader returns no views and reports no changes; clear alone does not do this.
     */
    @Override
    public void destroy() {
        clear();
        this.advertisingUpdatedListener = null;
        this.context = null;
    }
}
