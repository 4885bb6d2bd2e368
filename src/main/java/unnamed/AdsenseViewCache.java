/*
 * Creates SearchAdView ads for result-list positions and keeps their holders in two position-keyed
 * SparseArrays: a shopping cache used by LIST and GALLERY layouts and a search cache used by every
 * other layout. getCachedAdsenseView, also reached through prefetchAdsense, returns a cached view
 * after detaching it from its old parent, or makes a holder, loads a new view through
 * loadAdsenseView and caches it. Load callbacks mark the holder loaded or failed and report the
 * position to the AdSenseListener; hasAdsenseForPosition and the show/collapse queries read those
 * flags. clear destroys every cached view, and destroy also drops the listener and context.
 */
package unnamed;

import nl.brisabex.android.activity.search.SearchController;
import nl.brisabex.android.activity.search.SearchSession;
import static nl.brisabex.android.activity.search.ItemsVisualisation.GALLERY;
import static nl.brisabex.android.activity.search.ItemsVisualisation.LIST;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Configuration;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest;
import com.google.android.gms.ads.search.SearchAdView;
import com.evtetec.android.core.advertising.adsense.AdsensePosition;
import com.evtetec.android.core.advertising.adsense.AdsenseStyle;
import com.evtetec.android.core.datamodel.MpCategory;
import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.activity.search.SearchParams;
import com.evtetec.android.core.utils.category.CategoryCache;

import nl.brisabex.android.utils.TrackedAdListener;

import org.koin.java.KoinJavaComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import timber.log.Timber;

/**
 * This class is responsible for loading the Adsense views and caching them for later consumption.
 * The cache is implemented as a {@link android.util.SparseArray} with the index in the cache mapping on the position in the list.
 */

public class AdsenseViewCache implements AdsenseViewProvider {

    /**
     * Null sentinel, so every comparison with NOT_FOUND is a null check; loadAdsenseView only
     * stores new holders, so null means the position has no entry.
     */
    public static final AdViewHolder2 NOT_FOUND = null;

    /**
     * Holders for LIST and GALLERY layouts keyed by list position; its size at load time sets the
     * ad rank.
     */
    private final SparseArray<AdViewHolder2> adsenseForShoppingCache;
    /**
     * Holders for all other layouts, keyed the same way; getCachedAdsenseView checks a position
     * here before the shopping cache.
     */
    private final SparseArray<AdViewHolder2> adsenseForSearchCache;
    private final CategoryCache categoryCache = KoinJavaComponent.get(CategoryCache.class);

    /**
     * Both are nulled by destroy: getCachedAdsenseView then returns null, and later load callbacks
     * skip the notification.
     */
    @Nullable private AdSenseListener advertisingUpdatedListener;
    @Nullable private Context context;

    public AdsenseViewCache(final Context context, final AdSenseListener advertisingUpdatedListener) {
        this.context = context;
        this.adsenseForShoppingCache = new SparseArray<>();
        this.adsenseForSearchCache = new SparseArray<>();
        this.advertisingUpdatedListener = advertisingUpdatedListener;
    }

    /**
     * Destroys the views but leaves the entries in place; callers empty the array afterwards.
     */
    private static void destroyItems(final SparseArray<AdViewHolder2> items) {
        for (int i = 0; i < items.size(); i++) {
            destroyItem(items.valueAt(i));
        }
    }

    /**
     * Null holders, and holders whose view is null or not a SearchAdView, are skipped.
     */
    private static void destroyItem(final AdViewHolder2 item) {
        View adView1;
        if (item != null) {
            if ((adView1 = item.adView) instanceof SearchAdView) {
                ((SearchAdView) adView1).destroy();
            }
        }
    }

    private static AdViewHolder2 findCachedView(final SparseArray<AdViewHolder2> items, final int adPosition) {
        if (items.indexOfKey(adPosition) >= 0) {
            return items.get(adPosition);
        }
        return NOT_FOUND;
    }

    @SuppressLint("MissingPermission")
    private SearchAdView loadAdsenseView(final Context context,
                                         int position,
                                         final int page,
                                         final AdViewHolder2 holder,
                                         final ItemsVisualisation itemsVisualisation,
                                         final int adsenseWidthInPixels,
                                         final boolean adsenseForShopping) {
        // Needs a current search session from SearchController; its params drive the view type,
        // category, search term and request.
        final SearchAdView adsenseView;
        final SearchSession currSearchSession = SearchController.getInstance().getCurrentSearchSession();
        final SearchParams searchParams = currSearchSession.searchParams;

        final AdsensePosition adsensePosition = getAdSensePosition(itemsVisualisation);

        if (adsenseForShopping) {
            adsenseView = AdsenseSearchRequests.getLrpListAdsenseView(context);
            // The holder is cached before the rank is read, so it counts itself: with an empty
            // shopping cache the first load gets size 1 and rank 1, the next rank 2, while
            // reloading an existing position replaces its entry and repeats the current size.
            adsenseForShoppingCache.put(position, holder);
        } else {
            adsenseView = AdsenseSearchRequests.getAdsenseForSearchView(context, !searchParams.isBrowse());
            adsenseForSearchCache.put(position, holder);
        }
        final SparseArray<AdViewHolder2> cache = adsenseForShopping ? adsenseForShoppingCache : adsenseForSearchCache;
        final int adsenseRank = cache.size();

        final int categoryId = searchParams.getMostDetailedCategoryId();
        final MpCategory category = categoryCache.getCachedCategory(categoryId);

        final AdsenseChannelBuilder builder = new AdsenseChannelBuilder(adsensePosition,
                category,
                itemsVisualisation,
                searchParams.getSearchTerm(),
                currSearchSession.getDominantCategoryIdL1(),
                adsenseRank);

        final String channel = builder.build();

        // Style and position are chosen separately: GALLERY gives the grid style and anything else
        // the list style, while getAdSensePosition gives the list position only for LIST.
        AdsenseStyle adsenseStyle = AdsenseStyle.LRP_LIST;
        if (itemsVisualisation == ItemsVisualisation.GALLERY) {
            adsenseStyle = AdsenseStyle.LRP_GRID;
        }
        final DynamicHeightSearchAdRequest request = AdsenseSearchRequests.getStyledRequestForAfshOverAfs(searchParams,
                adsenseRank,
                channel,
                adsenseWidthInPixels,
                context.getString(adsenseStyle.getId())
        );

        Timber.d("Adsense experiments: %s", channel);
        Timber.d("AdsenseViewLoader getAdsenseListener position:" + position + " isAdsenseForShopping:" + adsenseForShopping + " widthInPixels:"
                + adsenseWidthInPixels);
        AdListener adListener = getAdsenseListener(position, page, holder, adsenseForShopping);
        // The listener is wrapped with the tags LR and LRPAdsense plus the rank, e.g. LRPAdsense1
        // for the first shopping ad.
        adsenseView.setAdListener(new TrackedAdListener(adListener, "LR", "LRPAdsense" + adsenseRank));
        fixLeftMarginOnLandscape(context, itemsVisualisation, adsenseView, adsenseWidthInPixels);

        // If loadAd throws, null is returned but the holder stays cached with a null view, so the
        // next getCachedAdsenseView for that position loads again.
        try {
            adsenseView.loadAd(request);
        } catch (Exception e) {
            return null;
        }
        return adsenseView;
    }

    private void fixLeftMarginOnLandscape(@Nullable final Context context, final ItemsVisualisation itemsVisualisation, SearchAdView adsenseView, final int adsenseWidthInPixels) {
        if (context != null && context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                itemsVisualisation == ItemsVisualisation.LIST
                ) {
            // Shifts the view left by 19 percent of its width; for 1000 px that is a translation
            // of -190 px. Only landscape LIST layouts get the shift.
            adsenseView.setTranslationX(-(adsenseWidthInPixels * 0.19f));
        }
    }

    /**
     * The callbacks write into the holder passed in, which is the object stored in the cache, so
     * later cache queries see loaded or failedToLoad, and the listener receives the list position
     * the ad was requested for.
     */
    @NonNull
    private AdListener getAdsenseListener(final int position, final int page, final AdViewHolder2 admobItem, final boolean isAdsenseForShopping) {
        return new AdListener() {

            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                admobItem.failedToLoad = true;
                Timber.d("Adsense for " + (isAdsenseForShopping ? "shopping" : "search") + " failed for page " +
                        page + " with error code: " + error + " position:" + position);
                if (advertisingUpdatedListener != null) {
                    advertisingUpdatedListener.adsenseStatusChanged(position);
                }
            }

            @Override
            public void onAdLoaded() {
                admobItem.loaded = true;
                Timber.d("Adsense for " + (isAdsenseForShopping ? "shopping" : "search") + " loaded for page " + page + " position:" + position);
                if (advertisingUpdatedListener != null) {
                    advertisingUpdatedListener.adsenseStatusChanged(position);
                }
            }
        };
    }

    /**
     * Detaches a cached view before it is handed out again, since Android refuses to add a view
     * that already has a parent; the parent is cast to ViewGroup.
     */
    private void removeViewFromParentContainer(AdViewHolder2 holder) {
        if (holder.adView != null && holder.adView.getParent() != null) {
            ((ViewGroup) holder.adView.getParent()).removeView(holder.adView);
        }
    }

    @Override
    public void clear() {
        // Views are destroyed before the arrays are emptied; ranks taken from cache size start at
        // 1 again afterwards.
        destroyItems(adsenseForShoppingCache);
        destroyItems(adsenseForSearchCache);
        adsenseForShoppingCache.clear();
        adsenseForSearchCache.clear();
    }

    @Override
    public void destroy() {
        // After this, late load callbacks still mark their holder but notify nobody, and no new
        // views are created.
        clear();
        advertisingUpdatedListener = null;
        context = null;
    }

    @Override
    public View getCachedAdsenseView(ViewGroup container, int position,
                                     int page, ItemsVisualisation visualisation,
                                     int adsenseWidthInPixels) {
        if (context == null) {
            return null;
        }

        boolean adsenseForShopping = supportsAdsenseForShopping(visualisation);

        // The search cache is checked first; an entry found there, failed or not, is returned
        // without a reload.
        AdViewHolder2 adView = findCachedView(adsenseForSearchCache, position);

        if (adView == NOT_FOUND) {
            adView = findCachedView(adsenseForShoppingCache, position);

            // A failed shopping entry is destroyed, detached and its view nulled, which sends it
            // to the reload branch below under the same position.
            if (adView != NOT_FOUND && adView.failedToLoad) {
                destroyItem(adView);
                removeViewFromParentContainer(adView);
                adView.adView = null;
            }
        }

        // A missing entry or one with a null view gets a new holder that loadAdsenseView caches;
        // the returned view is null if loadAd threw.
        if (adView == NOT_FOUND || adView.adView == null) {
            adView = new AdViewHolder2();
            adView.adView = loadAdsenseView(context, position, page, adView, visualisation, adsenseWidthInPixels, adsenseForShopping);
        } else {
            removeViewFromParentContainer(adView);
        }
        return adView.adView;
    }

    @Override
    public boolean hasAdsenseForPosition(ItemsVisualisation visualisation, int position) {
        // Shopping entries count only for LIST and GALLERY and only if not failed, so a pending
        // load counts as present; any search entry counts, failed or not.
        boolean adsenseForShopping = supportsAdsenseForShopping(visualisation);
        final boolean hasAdsenseForShopping;

        if (adsenseForShopping) {
            AdViewHolder2 holder = findCachedView(adsenseForShoppingCache, position);
            hasAdsenseForShopping = holder != NOT_FOUND && !holder.failedToLoad;
        } else {
            hasAdsenseForShopping = false;
        }

        return hasAdsenseForShopping || findCachedView(adsenseForSearchCache, position) != NOT_FOUND;
    }

    @Override
    public boolean supportsPrefetching() {
        // Always true, so callers may use prefetchAdsense, which loads and caches exactly as
        // getCachedAdsenseView does.
        return true;
    }

    @Override
    public View prefetchAdsense(ViewGroup container, int position, int page, ItemsVisualisation visualisation, int adsenseWidth) {
        return getCachedAdsenseView(container, position, page, visualisation, adsenseWidth);
    }

    @Override
    public boolean shouldShowAdsense(int page, int idx, boolean isFeatured, ItemsVisualisation visualisation) {
        return !shouldCollapseAdsense(page, idx, isFeatured, visualisation);
    }

    @Override
    public boolean shouldCollapseAdsense(int page, int idx, boolean isFeatured, ItemsVisualisation visualisation) {
        // Featured rows and layouts other than LIST and GALLERY are always collapsed.
        if (isFeatured) {
            return true;
        }

        if (visualisation != LIST && visualisation != GALLERY) {
            return true;
        }

        // Uses page as the shopping-cache key; only an entry there that failed to load collapses
        // the ad, so missing or pending entries keep it shown.
        AdViewHolder2 adView = findCachedView(adsenseForShoppingCache, page);

        return adView != NOT_FOUND && adView.failedToLoad;
    }

    /**
     * LIST maps to LRP_LIST; every other visualisation, GALLERY included, maps to LRP_GRID.
     */
    private AdsensePosition getAdSensePosition(final ItemsVisualisation itemsVisualisation) {
        final AdsensePosition adsensePosition;

        if (itemsVisualisation == LIST) {
            adsensePosition = AdsensePosition.LRP_LIST;
        } else {
            adsensePosition = AdsensePosition.LRP_GRID;
        }

        return adsensePosition;
    }

    /**
     * Decides which cache and view type a load uses: LIST and GALLERY use shopping, all others
     * search.
     */
    private boolean supportsAdsenseForShopping(ItemsVisualisation itemsVisualisation) {
        return itemsVisualisation == LIST || itemsVisualisation == GALLERY;
    }
}
