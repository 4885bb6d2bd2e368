/*
 * Decides which positions of a paged search result list hold ads, which ad view type each slot
 * gets and which layout backs it, then fills bound view holders with banner or AdSense content.
 * The page layout comes from a SearchViewPage that is rebuilt whenever setResultsVisualisationMode
 * changes the mode; the same call clears both loaders' caches and swaps the AdSense loader.
 * Binding goes from displayAdvertisingView to addAdvertisingToView, which may wait for a layout
 * pass before loadAdvertisingForContainer asks the loaders for a cached or new ad view.
 * Prefetching works only after setAllowPrefetching(true), prepareForPrefetching and a positive
 * column width have all been set.
 */
package nl.brisabex.android.uielements;

import android.content.Context;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;

import com.google.android.gms.ads.MobileAds;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.ItemsVisualisation;
import nl.brisabex.android.capi.json.TargetingConfiguration;
import nl.brisabex.android.features.search.SearchViewPage;
import nl.brisabex.android.uielements.advertising.AdUnitHelper;
import nl.brisabex.android.uielements.advertising.AdsenseNativeViewLoader;
import nl.brisabex.android.uielements.advertising.AdsenseViewLoader;
import nl.brisabex.android.uielements.advertising.AdsenseViewLoaderBase;
import nl.brisabex.android.uielements.advertising.BannerViewLoader;
import nl.brisabex.android.utils.BannerTargetingPosition;
import com.evtetec.android.core.utils.Utils;

import org.jetbrains.annotations.NotNull;

/**
 * Mutable state (visualisation, columnWidth, searchViewPage, adsenseViewLoader and the prefetch
 * views) is replaced together by setResultsVisualisationMode, so these values always describe one
 * mode at a time.
 */
public class SearchAdvertisingController implements SearchAdvertisingControllerContract {

    /**
     * Number of list positions per page, ad slots included; it sizes every SearchViewPage and also
     * drives adsenseIndexFor.
     */
    public static final int PAGE_SIZE = 30;

    private final AdvertisingUpdatedListener advertisingUpdatedListener;
    /**
     * Lets AdSense appear in the BIG_PHOTO mode, both as a view type and as an immediate,
     * undelayed load.
     */
    private final boolean isAfshInBigGridEnabled;
    /**
     * Chooses the regular-grid layouts over the staggered ones in GALLERY mode; the first
     * constructor passes its copyBigPhotoGridAsGallery argument into this flag.
     */
    private final boolean isRegularGridEnabled;

    private SearchViewPage searchViewPage;
    private final BannerViewLoader bannerViewLoader;
    /**
     * Not final, because setResultsVisualisationMode swaps it between the native and the regular
     * AdSense loader.
     */
    private AdsenseViewLoaderBase adsenseViewLoader;

    private Context context;
    private Utils utils;
    /**
     * False by default, so both prefetch methods return at once until setAllowPrefetching(true) is
     * called.
     */
    private boolean prefetchingEnabled;

    /**
     * Cached screen width; 0 means it has not been measured yet.
     */
    private int screenWidthInDp;

    /**
     * Off-screen views inflated by prepareForPrefetching; prefetched ads are added to their
     * marketing containers, and clear() sets both back to null.
     */
    private View bannerPrefetchView;
    private View adsensePrefetchView;

    /**
     * Column width in pixels, 0 until setResultsVisualisationMode runs; prefetching is skipped
     * while it is 0.
     */
    private int columnWidth;

    private HashMap<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations = new HashMap<>();

    /**
     * Every view type this controller can return; the collapsed type is included so that empty ad
     * slots still count as advertising views.
     */
    public static final Integer[] ADVERTISING_VIEWS = new Integer[]{
            R.id.viewTypeAdMobList,
            R.id.viewTypeAdMobBigGrid,
            R.id.viewTypeAdMobStaggeredGrid,

            R.id.viewTypeAdSenseList,
            R.id.viewTypeAdSenseStaggered,

            R.id.viewTypeAdvertisingCollapsed,};

    /**
     * Set copy of ADVERTISING_VIEWS for the membership test in isAdvertisingViewType.
     */
    private static final Set<Integer> ADVERTISING_VIEW_SET = new HashSet<>(Arrays.asList(ADVERTISING_VIEWS));

    /**
     * Field initializers run before the constructor body, so the first SearchViewPage is always
     * built for LIST.
     */
    private ItemsVisualisation visualisation = ItemsVisualisation.LIST;

    /**
     * Builds the default loaders and a new Utils, then delegates to the full constructor.
     */
    public SearchAdvertisingController(Context context,
                                       AdvertisingUpdatedListener advertisingUpdatedListener,
                                       boolean afshAdCodeForBigGridEnabled,
                                       boolean copyBigPhotoGridAsGallery) {
        this(context,
                new BannerViewLoader(AdUnitHelper.getInstance()),
                new AdsenseViewLoader(context, advertisingUpdatedListener, afshAdCodeForBigGridEnabled, copyBigPhotoGridAsGallery),
                new Utils(), advertisingUpdatedListener,
                afshAdCodeForBigGridEnabled, copyBigPhotoGridAsGallery);
    }

    /**
     * Takes the loaders and Utils as arguments; until setResultsVisualisationMode is called, the
     * mode stays LIST and columnWidth stays 0.
     */
    public SearchAdvertisingController(Context context,
                                       BannerViewLoader bannerViewLoaderInterface,
                                       AdsenseViewLoaderBase adsenseViewLoader, Utils utils,
                                       AdvertisingUpdatedListener advertisingUpdatedListener,
                                       boolean isAfshInBigGridEnabled, boolean isRegularGridEnabled) {
        this.context = context;
        this.bannerViewLoader = bannerViewLoaderInterface;
        this.adsenseViewLoader = adsenseViewLoader;
        this.utils = utils;
        this.advertisingUpdatedListener = advertisingUpdatedListener;
        this.isAfshInBigGridEnabled = isAfshInBigGridEnabled;
        this.isRegularGridEnabled = isRegularGridEnabled;
        this.searchViewPage = new SearchViewPage(context, visualisation, isRegularGridEnabled, false, PAGE_SIZE);
    }

    /**
     * Drops the cached ads of both loaders and both prefetch views, so the next
     * prepareForPrefetching inflates views for the current mode.
     */
    @Override
    public void clear() {
        adsenseViewLoader.clear();
        adsensePrefetchView = null;
        bannerViewLoader.clear();
        bannerPrefetchView = null;
        resetHeaderBidding();
    }

    /**
     * Routes the AdMob types to the banner path and the AdSense types to the AdSense path; the
     * collapsed type and unknown types leave the holder untouched.
     */
    @Override
    public void displayAdvertisingView(final SearchResultsAdapter.SearchResultItemViewHolder advertisingView,
                                       final int position, int viewType, ItemsVisualisation visualisationMode) {
        if (viewType == R.id.viewTypeAdMobList || viewType == R.id.viewTypeAdMobBigGrid) {
            displayBanner(advertisingView, position, visualisationMode);
        }
        else if (viewType == R.id.viewTypeAdMobStaggeredGrid) {
            displayBanner(advertisingView, position, visualisationMode);
        }
        else if (viewType == R.id.viewTypeAdSenseList) {
            // The AdSense path ignores visualisationMode and uses the controller's own
            // visualisation field instead.
            displayAdsense(advertisingView, position);
        }
        else if (viewType == R.id.viewTypeAdSenseStaggered) {
            displayAdsense(advertisingView, position);
        }
    }

    /**
     * numberOfItems counts result items only; the method returns how many ad slots interleave
     * them. Each full page holds pageSize minus the ad slots in items. Example with a page of 30,
     * 2 ad slots, banner index 3 and AdSense index 10: 40 items give 1 page and 12 remaining, so 2
     * ads; 12 > 3 adds the banner and shifts rest to 13; 13 > 10 adds the AdSense slot, for 4 in
     * total.
     */
    @Override
    public int getAdvertisingCount(int numberOfItems, boolean isMyWatchedAdsDisplayed) {
        int advertisingCount = 0;

        if (numberOfItems > 0 && !isMyWatchedAdsDisplayed) {
            int pageSize = (searchViewPage.getPageSize() - searchViewPage.getCommercialContentSize());
            int pages = numberOfItems / pageSize;
            int rest = numberOfItems % pageSize;
            advertisingCount += pages * searchViewPage.getCommercialContentSize();
            if (rest > searchViewPage.getBannerIndex()) {
                advertisingCount++;
                // The banner occupies a position before the AdSense slot, so the remaining count
                // moves by one before the AdSense index is compared.
                rest++;
            }

            if (rest > searchViewPage.getFirstAdSenseIndex()) {
                advertisingCount++;
            }
        }

        return advertisingCount;
    }

    /**
     * The AdSense check comes first. If the loader declines, or the mode is BIG_PHOTO without
     * AFSH, control falls through to the banner check, and any slot neither accepts becomes the
     * collapsed type.
     */
    @Override
    public int getAdvertisingViewType(int listViewIndex, boolean isMyWatchedAdsDisplayed) {
        // AdSense
        if (searchViewPage.isAdSensePosition(listViewIndex)) {
            // adsenseIndexFor turns the position into a 1-based page number that the loader uses
            // to tell AdSense requests apart.
            if (adsenseViewLoader.shouldShowAdsense(listViewIndex, adsenseIndexFor(listViewIndex), isMyWatchedAdsDisplayed, visualisation)) {
                if (visualisation == ItemsVisualisation.GALLERY) {
                    return R.id.viewTypeAdSenseStaggered;
                } else if (visualisation == ItemsVisualisation.LIST) {
                    return R.id.viewTypeAdSenseList;
                } else if (isAfshInBigGridEnabled && visualisation == ItemsVisualisation.BIG_PHOTO) {
                    return R.id.viewTypeAdSenseList;
                }
            }
        }

        // AdMob
        if (searchViewPage.isBannerPosition(listViewIndex)) {
            // Check if a banner is available on this spot
            if (bannerViewLoader.shouldShowBanner(listViewIndex, isMyWatchedAdsDisplayed, visualisation)) {
                if (visualisation == ItemsVisualisation.BIG_PHOTO)
                    return R.id.viewTypeAdMobBigGrid;

                if (visualisation == ItemsVisualisation.LIST)
                    return R.id.viewTypeAdMobList;

                if (visualisation == ItemsVisualisation.GALLERY)
                    return R.id.viewTypeAdMobStaggeredGrid;
            }
        }

        return R.id.viewTypeAdvertisingCollapsed;
    }

    /**
     * Adds one to numberOfItems and divides by the full page size, ads included, so the argument
     * is treated as a list position. Example with a page of 30, 2 ad slots, banner index 3 and
     * AdSense index 10: 35 gives 36, which is 1 page (2 ads) and 6 remaining; 6 > 3 adds the
     * banner, for 3 in total.
     */
    @Override
    public int getDisplayAdvertisingCountBeforePosition(int numberOfItems, boolean isMyWatchedAdsDisplayed) {
        int advertisingCount = 0;

        if (numberOfItems > 0 && !isMyWatchedAdsDisplayed) {
            int finalValue = numberOfItems + 1;
            int pageSize = searchViewPage.getPageSize();
            int pages = finalValue / pageSize;
            int rest = finalValue % pageSize;
            advertisingCount += pages * searchViewPage.getCommercialContentSize();
            if (rest > searchViewPage.getFirstAdSenseIndex()) {
                advertisingCount++;
            }
            if (rest > searchViewPage.getBannerIndex()) {
                advertisingCount++;
            }
        }
        return advertisingCount;
    }

    /**
     * The collapsed type and unknown types get a NullView built with the controller's context
     * rather than the parent's.
     */
    @Override
    public View inflateAdvertisingView(ViewGroup parent, int viewType) {
        View view;
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == R.id.viewTypeAdMobList) {
            view = inflater.inflate(R.layout.admob_wrapper_list_view, parent, false);
        } else if (viewType == R.id.viewTypeAdMobBigGrid) {
            view = inflater.inflate(R.layout.admob_wrapper_big_gallery_card, parent, false);
        } else if (viewType == R.id.viewTypeAdMobStaggeredGrid) {
            if (isRegularGridEnabled) {
                view = inflater.inflate(R.layout.admob_wrapper_regular_grid_view, parent, false);
            } else {
                view = inflater.inflate(R.layout.admob_staggered_grid_card, parent, false);
            }
        } else if (viewType == R.id.viewTypeAdSenseList) {
            view = inflater.inflate(R.layout.adsense_wrapper_list_view, parent, false);
        } else if (viewType == R.id.viewTypeAdSenseStaggered) {
            if (isRegularGridEnabled) {
                view = inflater.inflate(R.layout.adsense_wrapper_regular_grid_view, parent, false);
            } else {
                view = inflater.inflate(R.layout.adsense_native_staggered_gallery_item, parent, false);
            }
        } else {
            view = new NullView(context);
        }
        return view;
    }

    @Override
    public boolean isAdvertisingPosition(int position, boolean isMyWatchedAdsDisplayed) {
        // Showing the user's watched ads turns off every ad slot.
        return !isMyWatchedAdsDisplayed && searchViewPage.isAdvertisingPosition(position);
    }

    @Override
    public boolean isAdvertisingViewType(int viewType) {
        return ADVERTISING_VIEW_SET.contains(viewType);
    }

    /**
     * Picks whichever ad slot on the current page is closer in absolute distance and prefetches
     * only that one; ties go to AdSense. Example with a page of 30, banner index 3 and AdSense
     * index 10: position 35 gives page 1, a banner at 33 and AdSense at 40; distances of -2 and 5
     * choose the banner, even though it has already passed.
     */
    @Override
    public void prefetchNextAdvertisingPosition(int position, boolean isMyWatchedAdsDisplayed) {
        if (!prefetchingEnabled) {
            return;
        }
        int itemsOnPage = searchViewPage.getPageSize();
        int bannerIndex = searchViewPage.getBannerIndex();
        int firstAdSenseIndex = searchViewPage.getFirstAdSenseIndex();
        int currentRow = position / itemsOnPage;

        int bannerNextPosition = currentRow * itemsOnPage + bannerIndex;
        int adsenseNextPosition = currentRow * itemsOnPage + firstAdSenseIndex;

        int bannerDistance = bannerNextPosition - position;    // negative when we are past the banner position
        int adSenseDistance = adsenseNextPosition - position;  // negative when we are past the adsense position

        // Is the distance to the banner smaller than to the ad sense?
        if (Math.abs(bannerDistance) < Math.abs(adSenseDistance)) {
            // Requires the slot not to be cached yet, the loader to allow it, a prefetch view from
            // prepareForPrefetching, and a known column width.
            if (!bannerViewLoader.hasBannerForPosition(bannerNextPosition) && bannerViewLoader.shouldShowBanner(bannerNextPosition, isMyWatchedAdsDisplayed, visualisation) && bannerPrefetchView != null && columnWidth > 0) {
                // The targeting configuration is looked up by the key for the current
                // visualisation; a missing entry passes null to the loader.
                TargetingConfiguration config = targetingConfigurations == null ? null : targetingConfigurations.get(BannerTargetingPosition.getTargetingKeyFor(visualisation));
                ViewGroup container = (ViewGroup) bannerPrefetchView.findViewById(R.id.marketingContainer);
                int adContainerWidthDp = calculateAvailableWidth(columnWidth, container);
                Log.d("MpApp","Ads: Prefetching banner for position "+bannerNextPosition+" from position "+position+" width: "+adContainerWidthDp);
                View view = bannerViewLoader.prefetchBanner(context, bannerNextPosition, config, adContainerWidthDp, visualisation);
                if (view != null) {
                    // The prefetched ad is attached to the off-screen prefetch container, not to
                    // any visible holder.
                    container.addView(view);
                }
            }
        } else {
            // Only some AdSense loaders can prefetch; for the others this branch does nothing.
            if (adsenseViewLoader.supportsPrefetching()) {
                boolean adsenseIsCached = adsenseViewLoader.hasAdsenseForPosition(visualisation, adsenseNextPosition);
                int adsenseIndex = adsenseIndexFor(adsenseNextPosition);
                if (!adsenseIsCached &&
                        adsensePrefetchView != null &&
                        adsenseViewLoader.shouldShowAdsense(adsenseNextPosition, adsenseIndex, isMyWatchedAdsDisplayed, visualisation) &&
                        columnWidth > 0) {
                    ViewGroup container = (ViewGroup) adsensePrefetchView.findViewById(R.id.marketingContainer);
                    int adContainerWidthDp = calculateAvailableWidth(columnWidth, container);
                    Log.d("MpApp","Ads: Prefetching adsense request for position "+adsenseNextPosition+" from position "+position+" width: "+adContainerWidthDp);
                    View view = adsenseViewLoader.prefetchAdsense(container, adsenseNextPosition, adsenseIndex, visualisation, adContainerWidthDp);
                    if (view != null) {
                        container.addView(view);
                    }
                }
            }
        }
    }

    /**
     * Each prefetch view is inflated only once per mode; after clear() nulls them, the next call
     * inflates layouts that match the new mode.
     */
    @Override
    public void prepareForPrefetching(ViewGroup parent) {
        if(!prefetchingEnabled) {
            return;
        }

        // Create a view that is used to prefetch an ad for
        // the next cell in the list.
        if (bannerPrefetchView == null) {
            switch (visualisation) {
                case LIST:
                    bannerPrefetchView = LayoutInflater.from(context).inflate(R.layout.admob_wrapper_list_view, parent, false);
                    break;
                case GALLERY:
                    if(isRegularGridEnabled) {
                        bannerPrefetchView = LayoutInflater.from(context).inflate(R.layout.admob_wrapper_regular_grid_view, parent, false);
                    } else {
                        bannerPrefetchView = LayoutInflater.from(context).inflate(R.layout.admob_staggered_grid_card, parent, false);
                    }
                    break;
                case BIG_PHOTO:
                    bannerPrefetchView = LayoutInflater.from(context).inflate(R.layout.admob_wrapper_big_gallery_card, parent, false);
                    break;
            }
        }

        // Create a view that is used to prefetch an ad for
        // the next cell in the list.
        if(adsensePrefetchView == null) {
            switch (visualisation) {
                case LIST:
                    adsensePrefetchView = LayoutInflater.from(context).inflate(R.layout.adsense_wrapper_list_view, parent, false);
                    break;
                case GALLERY:
                    if(isRegularGridEnabled) {
                        adsensePrefetchView = LayoutInflater.from(context).inflate(R.layout.adsense_wrapper_regular_grid_view, parent, false);
                    } else {
                        adsensePrefetchView = LayoutInflater.from(context).inflate(R.layout.adsense_native_staggered_gallery_item, parent, false);
                    }
                    break;
                case BIG_PHOTO:
                    // Without AFSH in BIG_PHOTO, adsensePrefetchView stays null, which turns off
                    // AdSense prefetching there.
                    if(isAfshInBigGridEnabled) {
                        adsensePrefetchView = LayoutInflater.from(context).inflate(R.layout.adsense_wrapper_list_view, parent, false);
                    }
                    break;
            }
        }
    }

    @Override
    public void setAllowPrefetching(boolean allowPrefetching) {
        this.prefetchingEnabled = allowPrefetching;
    }

    /**
     * visualisation must be set before the SearchViewPage is built, since the constructor reads
     * the field. clear() runs on the old AdSense loader before it is replaced, so that loader's
     * cache is emptied.
     */
    @Override
    public void setResultsVisualisationMode(ItemsVisualisation visualisationMode, int columnWidth) {
        this.visualisation = visualisationMode;
        this.columnWidth = columnWidth;
        this.searchViewPage = new SearchViewPage(context, visualisation, isRegularGridEnabled, false, PAGE_SIZE);
        clear();
        // The native loader is used only for the staggered gallery, which matches the native
        // layout chosen in inflateAdvertisingView.
        adsenseViewLoader = visualisationMode == ItemsVisualisation.GALLERY && !isRegularGridEnabled ?
                new AdsenseNativeViewLoader(context) :
                new AdsenseViewLoader(context, advertisingUpdatedListener ,isAfshInBigGridEnabled, isRegularGridEnabled);
    }

    @Override
    public void setTargetingConfigurations(@NotNull HashMap<BannerTargetingPosition, TargetingConfiguration> targetingConfigurations) {
        // Replaces the map used for banner targeting in both the display and the prefetch paths.
        this.targetingConfigurations = targetingConfigurations;
    }

    /**
     * Calculate the available ad container width
     * from the given column width (in pixels!)
     */
    private int calculateAvailableWidth(int columnWidthPx, ViewGroup container) {
        // Each width is truncated to an int separately, so rounding can lose up to a dp per term.
        int columnWidthDp = (int) utils.convertPxToDp(columnWidthPx);
        int paddingLeftDp = (int) utils.convertPxToDp(container.getPaddingLeft());
        int paddingRightDp = (int) utils.convertPxToDp(container.getPaddingRight());

        // In the regular-grid gallery the ad spans the screen width and not one column. Otherwise
        // a 360 dp column with 16 dp of padding on each side leaves 328 dp.
        if (visualisation == ItemsVisualisation.GALLERY && isRegularGridEnabled) {
            return getScreenWidthInDp() -
                    (paddingLeftDp + paddingRightDp);
        }
        return (columnWidthDp) - paddingLeftDp - paddingRightDp;
    }

    /**
     * Uses the container's measured width, which is 0 before its first layout.
     */
    private int calculateAvailableWidth(ViewGroup container) {
        int columnWidth = container.getWidth();
        return calculateAvailableWidth(columnWidth, container);
    }

    private int adsenseIndexFor(int position) {
        // Positions 0 to 29 map to 1, 30 to 59 map to 2, and so on.
        return (position / PAGE_SIZE) + 1;
    }

    // Private methods

    private void displayAdsense(final SearchResultsAdapter.SearchResultItemViewHolder adsenseView, final int position) {
        addAdvertisingToView(adsenseView, position, true, visualisation);
    }

    private void displayBanner(final SearchResultsAdapter.SearchResultItemViewHolder advertisingCard, final int position, final ItemsVisualisation visualisation) {
        addAdvertisingToView(advertisingCard, position, false, visualisation);
    }

    private void addAdvertisingToView(final SearchResultsAdapter.SearchResultItemViewHolder advertisingCard, final int position, final boolean isAdsense, final ItemsVisualisation visualisation) {
        View itemView = advertisingCard.itemView;
        final ViewGroup marketingContainer = advertisingCard.getMarketingContainer();
        // A recycled holder may still show the ad it was bound to before, so the container is
        // emptied first.
        marketingContainer.removeAllViews();
        TargetingConfiguration targetingConfig = targetingConfigurations == null ? null : targetingConfigurations.get(BannerTargetingPosition.getTargetingKeyFor(visualisation));

        int adContainerWidthPx = marketingContainer.getWidth();
        int adContainerHeightPx = marketingContainer.getHeight();
        // Decided from the controller's mode, not from the visualisation parameter; AdSense waits
        // for a measured container except in LIST and in BIG_PHOTO with AFSH.
        final boolean shouldAdsenseDelayAdLoad = this.visualisation != ItemsVisualisation.LIST && !(isAfshInBigGridEnabled && this.visualisation == ItemsVisualisation.BIG_PHOTO);
        // && binds tighter than ||. Banners and undelayed AdSense load at once; delayed AdSense
        // loads at once only when the container already has a nonzero width and height.
        if ((!isAdsense || !shouldAdsenseDelayAdLoad) || adContainerWidthPx > 0 && adContainerHeightPx > 0) {
            loadAdvertisingForContainer(advertisingCard, position, isAdsense, visualisation, targetingConfig);
        } else {
            // The markting container didn't have its dimensions available yet
            // on the first layout pass. Wait for its first onGlobalLayout call
            // and then try to load the ad again.
            ViewTreeObserver viewTree = itemView.getViewTreeObserver();
            // If the observer is no longer alive, no listener is added and this bind loads no ad.
            if (viewTree.isAlive()) {
                final TargetingConfiguration finalTargetingConfig = targetingConfig;
                viewTree.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // The listener removes itself first, so each registration loads at most
                        // once.
                        advertisingCard.itemView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                        loadAdvertisingForContainer(advertisingCard, position, isAdsense, visualisation, finalTargetingConfig);
                    }
                });
            }
        }
    }

    /**
     * Both loaders receive a width from calculateAvailableWidth of the measured container, and a
     * returned view is attached only if it is not null.
     */
    private void loadAdvertisingForContainer(SearchResultsAdapter.SearchResultItemViewHolder holder,
                                             int position, boolean isAdsense,
                                             ItemsVisualisation visualisation,
                                             TargetingConfiguration config) {
        // Display an already cached view, or load a new one.
        ViewGroup marketingContainer = holder.getMarketingContainer();
        View adView;
        if (isAdsense) {
            adView = adsenseViewLoader.getCachedAdsenseView(holder.getMarketingContainer(), position, adsenseIndexFor(position), visualisation, calculateAvailableWidth(marketingContainer));
        } else {
            int width = calculateAvailableWidth(marketingContainer);
            adView = bannerViewLoader.getCachedBannerView(context, position, config, width, visualisation);
        }

        if (adView != null) {
            // The outer layout may be hidden, so it is made visible once an ad is available.
            if(holder.getOuterLayout().getVisibility() !=View.VISIBLE) {
                holder.getOuterLayout().setVisibility(View.VISIBLE);
            }
            // Android's addView throws for a child that already has a parent, so a view still
            // attached elsewhere is left where it is.
            if (adView.getParent() == null) {
                marketingContainer.addView(adView);
            }
        }
    }

    private int getScreenWidthInDp() {
        // A failed lookup leaves the value at 0, so the measurement is tried again on the next
        // call.
        if (screenWidthInDp == 0 && context.getSystemService(Context.WINDOW_SERVICE) instanceof WindowManager) {
            WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
            // Find out the screen width
            DisplayMetrics metrics = new DisplayMetrics();
            if (wm != null && wm.getDefaultDisplay() != null) {
                wm.getDefaultDisplay().getMetrics(metrics);
                screenWidthInDp = (int) utils.convertPxToDp(metrics.widthPixels);
            }
        }
        // Falls back to 360 dp when the screen width could not be read.
        return screenWidthInDp != 0 ? screenWidthInDp : 360;
    }

    private void resetHeaderBidding() {
        // Called from clear(), so every mode change also resets the banner loader's header bidding
        // state.
        bannerViewLoader.resetHeaderBiddingConfig();
    }

    /**
     * Opens the Mobile Ads debug menu for the configuration's ad unit and reports it as handled; a
     * null config throws NullPointerException.
     */
    private boolean openBannerDebugMenu(TargetingConfiguration config, View unused) {
        String adUnitId = config.adUnitId;
        Log.d("MpApp", "Banner debug menu for ad unit id: " + adUnitId);
        MobileAds.openDebugMenu(context, adUnitId);
        return true;
    }

    /**
     * Empty placeholder used for collapsed ad slots and unknown view types.
     */
    protected class NullView extends View {
        public NullView(Context context) {
            super(context);
        }
    }
}
