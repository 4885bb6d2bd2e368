/*
 * Decides which rows of paged search results are ad slots, gives each a view type (banner, AdSense
 * or collapsed), inflates the matching wrapper layout and fills its marketingContainer from a
 * banner loader or an AdSense loader. All slot arithmetic goes through a SearchViewPage. When
 * setResultsVisualisationMode switches the visualisation, it rebuilds that SearchViewPage and the
 * AdSense loader and then calls clear(). Prefetching loads at most one upcoming ad per call into
 * offscreen wrapper views. It needs setAllowPrefetching(true), then prepareForPrefetching, and a
 * positive column width from setResultsVisualisationMode before it fetches anything.
 */
package nl.brisabex.android.uielements

import android.content.Context
import android.util.DisplayMetrics
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import java.util.HashMap

import nl.brisabex.android.R
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.capi.json.TargetingConfiguration
import nl.brisabex.android.features.search.SearchViewPage
import nl.brisabex.android.uielements.SearchResultsAdapter.SearchResultItemViewHolder
import nl.brisabex.android.uielements.advertising.AdUnitHelper
import nl.brisabex.android.uielements.advertising.AdsenseNativeViewLoader
import nl.brisabex.android.uielements.advertising.AdsenseViewLoader
import nl.brisabex.android.uielements.advertising.AdsenseViewLoaderBase
import nl.brisabex.android.uielements.advertising.BannerViewLoader
import nl.brisabex.android.utils.BannerTargetingPosition
import com.evtetec.android.core.utils.Utils

/**
 * Controller class for displaying advertising in the search results list,
 * banners and AdSense are handled separately since they support different behaviour.
 *
 * [.isAdvertisingViewType] checks for banner, AdSense and collapsed advertising view types.
 * [.isAdvertisingPosition] is boolean check for any advertising position.
 */
class SearchAdvertisingControllerAUR7710 @JvmOverloads constructor(
        val context: Context,
        private val bannerViewLoader: BannerViewLoader = BannerViewLoader(AdUnitHelper.getInstance()),
        private val advertisingUpdatedListener: SearchAdvertisingControllerContract.AdvertisingUpdatedListener,
        private val isAfshInBigGridEnabled: Boolean,
        private val isRegularGridEnabled: Boolean,
        private var adsenseViewLoader: AdsenseViewLoaderBase = AdsenseViewLoader(context,
                advertisingUpdatedListener,
                isAfshInBigGridEnabled,
                isRegularGridEnabled),
        private val utils: Utils = Utils()
) : SearchAdvertisingControllerContract {

    /**
     * Offscreen wrapper views inflated by prepareForPrefetching; their marketingContainer receives
     * prefetched ads, and clear() sets both back to null so they are inflated again for the
     * current mode.
     */
    private var bannerPrefetchView: View? = null
    private var adsensePrefetchView: View? = null

    /**
     * Starts as LIST; AdSense display, the inline check in addAdvertisingToView, width
     * calculation, view-type choice and prefetching read this field rather than a visualisation
     * passed by the caller.
     */
    private var visualisation = ItemsVisualisation.LIST
    private var prefetchingEnabled = false
    /**
     * Supplies pageSize, the banner index and two AdSense indices within a page, and
     * commercialContentSize; all position arithmetic below is relative to pages of this size.
     */
    private var searchViewPage = SearchViewPage(context, visualisation, isRegularGridEnabled, true, PAGE_SIZE)
    /**
     * Stored on every setResultsVisualisationMode call; while it is zero, canBannerBeShown and
     * canAdSenseBeShown return false, so nothing is prefetched.
     */
    private var columnWidth = 0

    /**
     * Replaced as a whole by setTargetingConfigurations; a visualisation without an entry yields a
     * null configuration that is passed on to the banner loader.
     */
    private var targetingConfigurations = HashMap<BannerTargetingPosition, TargetingConfiguration>()

    /**
     * Computed once on first use, falling back to 360 dp when there is no WindowManager or default
     * display; only the regular-grid gallery width uses it.
     */
    private val screenWidthInDp: Int by lazy {
        val wm = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager?
        val displayMetrics = DisplayMetrics()
        wm?.defaultDisplay?.let { display ->
            display.getMetrics(displayMetrics)
            utils.convertPxToDp(displayMetrics.widthPixels).toInt()
        } ?: 360
    }

    /**
     * Empty placeholder row that inflateAdvertisingView returns for the collapsed type and any
     * unknown view type.
     */
    private inner class NullView(context: Context) : View(context)

    /**
     * Banner types hand the caller's visualisation to the banner loader, while AdSense types use
     * the controller's own; the collapsed type matches no branch and leaves the row untouched.
     */
    override fun displayAdvertisingView(
            holder: SearchResultItemViewHolder,
            position: Int,
            itemViewType: Int,
            visualisation: ItemsVisualisation
    ) {
        if (itemViewType == R.id.viewTypeAdMobList || itemViewType == R.id.viewTypeAdMobBigGrid) {
            displayBanner(holder, position, visualisation)
        } else if (itemViewType == R.id.viewTypeAdMobStaggeredGrid) {
            displayBanner(holder, position, visualisation)
        } else if (itemViewType == R.id.viewTypeAdSenseList) {
            displayAdsense(holder, position)
        } else if (itemViewType == R.id.viewTypeAdSenseStaggered) {
            displayAdsense(holder, position)
        }
    }

    private fun displayAdsense(adsenseViewHolder: SearchResultItemViewHolder, position: Int) {
        addAdvertisingToView(adsenseViewHolder, position, true, visualisation)
    }

    private fun displayBanner(bannerViewHolder: SearchResultItemViewHolder,
                              position: Int,
                              visualisation: ItemsVisualisation) {
        addAdvertisingToView(bannerViewHolder, position, false, visualisation)
    }

    private fun resetHeaderBidding() {
        bannerViewLoader.resetHeaderBiddingConfig()
    }

    /**
     * Empties a recycled row's container, then loads now or after layout. The targeting
     * configuration is looked up before any post, so the posted load uses the map as it was at
     * this call.
     */
    private fun addAdvertisingToView(advertisingView: SearchResultItemViewHolder,
                                     position: Int,
                                     isAdsense: Boolean,
                                     visualisation: ItemsVisualisation) {
        advertisingView.marketingContainer.let { container ->
            container.removeAllViews()
            val height = container.height
            val width = container.width
            val targetingConfiguration = targetingConfigurations[BannerTargetingPosition.getTargetingKeyFor(visualisation)]
            val isInlineVisualisation = (this.visualisation == ItemsVisualisation.LIST) or
                    (isAfshInBigGridEnabled && this.visualisation == ItemsVisualisation.BIG_PHOTO)
            // Reads as (banner and inline mode) or (container already measured): inline banners
            // load at once even in a zero-sized container, while AdSense and grid banners wait for
            // a size. Example: a GALLERY banner in a 0 x 0 container is posted; the same banner in
            // LIST loads immediately.
            if (!isAdsense && isInlineVisualisation || width > 0 && height > 0) {
                loadAdvertisingForContainer(advertisingView, position, isAdsense, visualisation, targetingConfiguration)
            } else {
                // Container has no size yet, load after layout
                container.post { loadAdvertisingForContainer(advertisingView, position, isAdsense, visualisation, targetingConfiguration) }
            }
        }
    }

    /**
     * Asks the matching loader for a cached or new ad view sized to the container's current width
     * in dp minus padding; AdSense also gets the slot index from adsenseIndexFor. A null result
     * leaves the container empty and the row's visibility unchanged.
     */
    private fun loadAdvertisingForContainer(advertisingView: SearchResultItemViewHolder,
                                            position: Int,
                                            isAdsense: Boolean,
                                            visualisation: ItemsVisualisation,
                                            targetingConfiguration: TargetingConfiguration?) {
        advertisingView.marketingContainer.let { adContainer ->
            val adLayout = if (isAdsense) {
                adsenseViewLoader.getCachedAdsenseView(adContainer, position, adsenseIndexFor(position), visualisation, calculateAvailableWidth(adContainer))
            } else {
                bannerViewLoader.getCachedBannerView(context, position, targetingConfiguration, calculateAvailableWidth(adContainer), visualisation)
            }
            adLayout?.let { adView ->
                advertisingView.outerLayout!!.visibility = View.VISIBLE // to ensure the ad is visible
                // Android's addView throws IllegalStateException for a child that already has a
                // parent, which a cached view reused from another row could have.
                if (adView.parent == null) {
                    // Only add the view when it is not attached to a parent yet.
                    adContainer.addView(adView)
                }
            }
        }
    }

    override fun isAdvertisingViewType(itemViewType: Int): Boolean {
        return ADVERTISING_VIEW_SET.contains(itemViewType)
    }

    /**
     * SOI searches never have advertising positions, whatever the page layout says.
     */
    override fun isAdvertisingPosition(position: Int, isSoiSearch: Boolean): Boolean {
        return !isSoiSearch && searchViewPage.isAdvertisingPosition(position)
    }

    /**
     * AdSense is tried first. When its loader declines, or the mode has no AdSense type (BIG_PHOTO
     * without AFSH in big grid), the row can still become a banner if it is also a banner
     * position. Anything else falls back to the collapsed type, which still counts as an
     * advertising view type.
     */
    override fun getAdvertisingViewType(position: Int, isSoiSearch: Boolean): Int {
        if (searchViewPage.isAdSensePosition(position)) {
            val adSenseLayoutIndex = adsenseIndexFor(position)
            if (adsenseViewLoader.shouldShowAdsense(position, adSenseLayoutIndex, isSoiSearch, visualisation)) {
                if (visualisation == ItemsVisualisation.GALLERY) {
                    return R.id.viewTypeAdSenseStaggered
                } else if (visualisation == ItemsVisualisation.LIST) {
                    return R.id.viewTypeAdSenseList
                } else if (isAfshInBigGridEnabled && visualisation == ItemsVisualisation.BIG_PHOTO) {
                    return R.id.viewTypeAdSenseList
                }
            }
        }
        if (searchViewPage.isBannerPosition(position) && bannerViewLoader.shouldShowBanner(position, isSoiSearch, visualisation)) {
            if (visualisation == ItemsVisualisation.BIG_PHOTO) {
                return R.id.viewTypeAdMobBigGrid
            } else if (visualisation == ItemsVisualisation.LIST) {
                return R.id.viewTypeAdMobList
            } else if (visualisation == ItemsVisualisation.GALLERY) {
                return R.id.viewTypeAdMobStaggeredGrid
            }
        }
        return R.id.viewTypeAdvertisingCollapsed
    }

    /**
     * Inflates with attachToRoot false, so attaching is left to the list. Staggered types pick the
     * regular-grid layout when that flag is set.
     */
    override fun inflateAdvertisingView(parent: ViewGroup, viewType: Int): View {
        val inflater = LayoutInflater.from(parent.context)
        val v =
                if (viewType == R.id.viewTypeAdMobList) {
                    inflater.inflate(R.layout.admob_wrapper_list_view, parent, false)
                } else if (viewType == R.id.viewTypeAdMobBigGrid) {
                    inflater.inflate(R.layout.admob_wrapper_big_gallery_card, parent, false)
                } else if (viewType == R.id.viewTypeAdMobStaggeredGrid) {
                    if (isRegularGridEnabled) {
                        inflater.inflate(R.layout.admob_wrapper_regular_grid_view, parent, false)
                    } else {
                        inflater.inflate(R.layout.admob_staggered_grid_card, parent, false)
                    }
                } else if (viewType == R.id.viewTypeAdSenseList) {
                    inflater.inflate(R.layout.adsense_wrapper_list_view, parent, false)
                } else if (viewType == R.id.viewTypeAdSenseStaggered) {
                    if (isRegularGridEnabled) {
                        inflater.inflate(R.layout.adsense_wrapper_regular_grid_view, parent, false)
                    } else {
                        inflater.inflate(R.layout.adsense_native_staggered_gallery_item, parent, false)
                    }
                } else {
                    NullView(context)
                }
        return v
    }

    /**
     * Global index of the AdSense slot at or after position, counting two slots per page. Because
     * the comparisons are strict, the first slot gets offset + 0 and the second gets offset + 1,
     * while rows past the second get offset + 2, the next page's first slot. Example with pageSize
     * 35 and slots at, say, 10 and 20: position 47 gives offset 2 and relative 12, so index 3.
     */
    private fun adsenseIndexFor(position: Int): Int {
        val offset = position / searchViewPage.pageSize * 2
        val relativePosition = position % searchViewPage.pageSize
        val adSenseIndex =
                (if (relativePosition > searchViewPage.firstAdSenseIndex) 1 else 0) +
                        (if (relativePosition > searchViewPage.secondAdSenseIndex) 1 else 0)
        return adSenseIndex + offset
    }

    /**
     * Number of ad slots needed to interleave adCount non-ad items, or 0 for SOI searches or
     * adCount <= 0. Each full page of pageSize - commercialContentSize items adds
     * commercialContentSize slots. In the remainder, each slot passed pushes later items one place
     * on, hence pagePosition++, and the checks run in slot order: banner, first AdSense, second
     * AdSense.
     */
    override fun getAdvertisingCount(adCount: Int, isSoiSearch: Boolean): Int {
        var advertisingCount = 0
        if (adCount > 0 && !isSoiSearch) {
            val commercialCount = searchViewPage.pageSize - searchViewPage.commercialContentSize
            val pageOffset = adCount / commercialCount
            var pagePosition = adCount % commercialCount
            advertisingCount = pageOffset * searchViewPage.commercialContentSize
            // Example with pageSize 35 and, say, commercialContentSize 3, bannerIndex 5 and
            // AdSense at 10 and 20: adCount 40 gives 32 items per page, pageOffset 1, pagePosition
            // 8 and 3 slots; 8 > 5 makes it 9 and 4 slots; 9 passes neither AdSense index, so 4.
            if (pagePosition > searchViewPage.bannerIndex) {
                pagePosition++
                advertisingCount++
            }
            if (pagePosition > searchViewPage.firstAdSenseIndex) {
                pagePosition++
                advertisingCount++
            }
            if (pagePosition > searchViewPage.secondAdSenseIndex) {
                advertisingCount++
            }
        }
        return advertisingCount
    }

    /**
     * Counts ad slots before adapterPosition: commercialContentSize for each full page, plus each
     * in-page slot index below the page position of adapterPosition + 1; position 0 and SOI
     * searches give 0. With bannerIndex 5 and AdSense at 10 and 20, say, position 40 gives
     * searchPosition 41, page 1 and pagePosition 6, so commercialContentSize + 1.
     */
    override fun getDisplayAdvertisingCountBeforePosition(adapterPosition: Int, isSoiSearch: Boolean): Int {
        var advertisingCount = 0
        if (adapterPosition > 0 && !isSoiSearch) {
            val searchPosition = adapterPosition + 1
            val pageOffset = searchPosition / searchViewPage.pageSize
            val pagePosition = searchPosition % searchViewPage.pageSize
            advertisingCount = pageOffset * searchViewPage.commercialContentSize
            if (pagePosition > searchViewPage.secondAdSenseIndex) {
                advertisingCount++
            }
            if (pagePosition > searchViewPage.firstAdSenseIndex) {
                advertisingCount++
            }
            if (pagePosition > searchViewPage.bannerIndex) {
                advertisingCount++
            }
        }
        return advertisingCount
    }

    /**
     * Finds each slot type's next occurrence at or after position: this page's slot, or the next
     * page's if position is already past it. It prefetches the banner when that comes strictly
     * before the nearer AdSense slot and can be shown, otherwise AdSense if its loader supports
     * prefetching. Example with bannerIndex 5 and AdSense at 10 and 20, say: from position 40 the
     * page starts at 35, and the banner at 40 precedes AdSense at 45.
     */
    override fun prefetchNextAdvertisingPosition(position: Int, isSoiSearch: Boolean) {
        if (prefetchingEnabled) {
            val currentPageOffset = position / searchViewPage.pageSize * searchViewPage.pageSize

            val bannerPosition = currentPageOffset + searchViewPage.bannerIndex
            val adSenseFirstPosition = currentPageOffset + searchViewPage.firstAdSenseIndex
            val adSenseSecondPosition = currentPageOffset + searchViewPage.secondAdSenseIndex

            val nextBannerPosition =
                    if (position > bannerPosition) bannerPosition + searchViewPage.pageSize else bannerPosition
            val adSenseFirstNextPosition =
                    if (position > adSenseFirstPosition) adSenseFirstPosition + searchViewPage.pageSize else adSenseFirstPosition
            val adSenseSecondNextPosition =
                    if (position > adSenseSecondPosition) adSenseSecondPosition + searchViewPage.pageSize else adSenseSecondPosition

            val nextAdsensePosition = Math.min(adSenseFirstNextPosition, adSenseSecondNextPosition)

            if (nextBannerPosition < nextAdsensePosition && canBannerBeShown(nextBannerPosition, isSoiSearch)) {
                Log.d("MpApp", "Ads: Prefetching banner for position $nextBannerPosition from position $position")
                fetchBanner(nextBannerPosition)
            } else if (adsenseViewLoader.supportsPrefetching() && canAdSenseBeShown(nextAdsensePosition, isSoiSearch)) {
                Log.d("MpApp", "Ads: Prefetching adsense request for position $nextAdsensePosition from position $position")
                fetchAdSense(nextAdsensePosition)
            }
        }
    }

    /**
     * All must hold: nothing loaded yet for this mode and position, a prefetch view exists, the
     * loader agrees to show AdSense there, and the column width is known.
     */
    private fun canAdSenseBeShown(nextAdsensePosition: Int, isSoiSearch: Boolean): Boolean {
        val isNotAlreadyLoaded = !adsenseViewLoader.hasAdsenseForPosition(visualisation, nextAdsensePosition)
        val adsenseIndex = adsenseIndexFor(nextAdsensePosition)

        return isNotAlreadyLoaded && adsensePrefetchView != null &&
                adsenseViewLoader.shouldShowAdsense(nextAdsensePosition, adsenseIndex, isSoiSearch, visualisation) &&
                columnWidth > 0
    }

    /**
     * Same gates for banners; a null bannerPrefetchView, before prepareForPrefetching or in a mode
     * without a banner layout, blocks prefetching.
     */
    private fun canBannerBeShown(nextBannerPosition: Int, isSoiSearch: Boolean): Boolean {
        return !bannerViewLoader.hasBannerForPosition(nextBannerPosition) &&
                bannerViewLoader.shouldShowBanner(nextBannerPosition, isSoiSearch, visualisation) &&
                bannerPrefetchView != null && columnWidth > 0
    }

    /**
     * Called only after canAdSenseBeShown has checked adsensePrefetchView is set. The width is
     * computed from columnWidth rather than the container's own width, and any returned view is
     * kept in the prefetch container.
     */
    private fun fetchAdSense(nextAdsensePosition: Int) {
        val adSenseLayoutIndex = adsenseIndexFor(nextAdsensePosition)
        val container = adsensePrefetchView!!.findViewById<ViewGroup>(R.id.marketingContainer)
        val width = calculateAvailableWidth(columnWidth, container)
        val adSenseView = adsenseViewLoader.prefetchAdsense(container, nextAdsensePosition,
                adSenseLayoutIndex, visualisation, width)
        if (adSenseView != null) {
            container.addView(adSenseView)
        }
    }

    /**
     * Same as fetchAdSense, plus the targeting configuration for the current mode, which may be
     * null.
     */
    private fun fetchBanner(nextBannerPosition: Int) {
        val targetingConfiguration = targetingConfigurations[BannerTargetingPosition.getTargetingKeyFor(visualisation)]
        val container = bannerPrefetchView!!.findViewById<ViewGroup>(R.id.marketingContainer)
        val width = calculateAvailableWidth(columnWidth, container)
        val adView = bannerViewLoader.prefetchBanner(context, nextBannerPosition,
                targetingConfiguration, width, visualisation)
        if (adView != null) {
            container.addView(adView)
        }
    }

    /**
     * Clears the loaded advertising and the prefetch views, and resets header bidding.
     */
    override fun clear() {
        adsenseViewLoader.clear()
        adsensePrefetchView = null
        bannerViewLoader.clear()
        bannerPrefetchView = null
        resetHeaderBidding()
    }

    /**
     * Only gates prefetchNextAdvertisingPosition and prepareForPrefetching; views already
     * prefetched stay when it is turned off.
     */
    override fun setAllowPrefetching(allowPrefetching: Boolean) {
        this.prefetchingEnabled = allowPrefetching
    }

    /**
     * Inflates each prefetch view once, with the layout inflateAdvertisingView would pick for the
     * current mode, and keeps it until clear(). A mode without a matching layout leaves the view
     * null, as does BIG_PHOTO AdSense without AFSH in big grid, which keeps that ad type from
     * being prefetched.
     */
    override fun prepareForPrefetching(parent: ViewGroup) {
        if (prefetchingEnabled) {
            if (bannerPrefetchView == null) {
                bannerPrefetchView = when (visualisation) {
                    ItemsVisualisation.LIST ->
                        LayoutInflater.from(context).inflate(R.layout.admob_wrapper_list_view, parent, false)
                    ItemsVisualisation.GALLERY ->
                        if (isRegularGridEnabled) {
                            LayoutInflater.from(context).inflate(R.layout.admob_wrapper_regular_grid_view, parent, false)
                        } else {
                            LayoutInflater.from(context).inflate(R.layout.admob_staggered_grid_card, parent, false)
                        }
                    ItemsVisualisation.BIG_PHOTO ->
                        LayoutInflater.from(context).inflate(R.layout.admob_wrapper_big_gallery_card, parent, false)
                    else -> null
                }
            }
            if (adsensePrefetchView == null) {
                adsensePrefetchView = when (visualisation) {
                        ItemsVisualisation.LIST ->
                            LayoutInflater.from(context).inflate(R.layout.adsense_wrapper_list_view, parent, false)
                        ItemsVisualisation.GALLERY -> {
                            if (isRegularGridEnabled) {
                                LayoutInflater.from(context).inflate(R.layout.adsense_wrapper_regular_grid_view, parent, false)
                            } else {
                                LayoutInflater.from(context).inflate(R.layout.adsense_native_staggered_gallery_item, parent, false)
                            }
                        }
                        ItemsVisualisation.BIG_PHOTO -> if (isAfshInBigGridEnabled) {
                            LayoutInflater.from(context).inflate(R.layout.adsense_wrapper_list_view, parent, false)
                        } else {
                            null
                        }
                        else -> null
                    }
            }
        }
    }

    /**
     * A real mode change rebuilds the page layout and swaps in a native AdSense loader for the
     * non-regular gallery, or the standard loader otherwise. That replaces any loader given to the
     * constructor, and then clear() drops the old mode's ads and prefetch views. The column width
     * is stored even when the mode is unchanged.
     */
    override fun setResultsVisualisationMode(visualisation: ItemsVisualisation, columnWidth: Int) {
        if (this.visualisation != visualisation) {
            this.visualisation = visualisation
            this.searchViewPage = SearchViewPage(context, visualisation, isRegularGridEnabled, true, PAGE_SIZE)
            adsenseViewLoader = if (visualisation == ItemsVisualisation.GALLERY && !isRegularGridEnabled) {
                AdsenseNativeViewLoader(context, advertisingUpdatedListener = advertisingUpdatedListener)
            } else {
                AdsenseViewLoader(context, advertisingUpdatedListener, isAfshInBigGridEnabled, isRegularGridEnabled)
            }
            clear()
        }
        this.columnWidth = columnWidth
    }

    override fun setTargetingConfigurations(configurations: HashMap<BannerTargetingPosition, TargetingConfiguration>) {
        this.targetingConfigurations = configurations
    }

    /**
     * Width in dp minus horizontal padding, from the container's current pixel width.
     */
    private fun calculateAvailableWidth(container: ViewGroup): Int {
        return calculateAvailableWidth(container.width, container)
    }

    /**
     * Paddings are converted and truncated separately before subtraction. In the regular-grid
     * gallery the screen width replaces containerWidthInPx, and a zero-width container with
     * padding gives a negative result.
     */
    private fun calculateAvailableWidth(containerWidthInPx: Int, container: ViewGroup): Int {
        val paddingStartDp = utils.convertPxToDp(container.paddingLeft).toInt()
        val paddingEndDp = utils.convertPxToDp(container.paddingRight).toInt()
        val width = if (this.visualisation == ItemsVisualisation.GALLERY && this.isRegularGridEnabled) {
            screenWidthInDp - (paddingStartDp + paddingEndDp)
        } else {
            utils.convertPxToDp(containerWidthInPx).toInt() - (paddingStartDp + paddingEndDp)
        }
        return width
    }

    companion object {

        /**
         * Rows per page, used for both SearchViewPage constructions.
         */
        private const val PAGE_SIZE = 35

        /**
         * View types that are treated as advertising.
         */
        private val ADVERTISING_VIEW_SET = hashSetOf(
                R.id.viewTypeAdMobList,
                R.id.viewTypeAdMobBigGrid,
                R.id.viewTypeAdMobStaggeredGrid,
                R.id.viewTypeAdSenseList,
                R.id.viewTypeAdSenseStaggered,
                R.id.viewTypeAdvertisingCollapsed
        )
    }
}
