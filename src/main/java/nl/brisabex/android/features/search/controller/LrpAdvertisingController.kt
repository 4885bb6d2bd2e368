/*
 * Decides, sizes and preloads the banner, adsense and native ad slots in a search result list or
 * gallery. Adsense slots are looked up by their list position and by their order among adsense
 * items, which calculateAdvertisingIndexes computes. Banner slots use the targeting configuration
 * for the current visualisation. prepareForPrefetching inflates hidden wrapper views.
 * prefetchNextAdvertisingPosition then loads the next ad into them, so that fetchBannerView or
 * fetchAdsenseView can later return a cached view. Grid ads copy the measured height of one
 * reference listing through the calculate and update height methods.
 */
package nl.brisabex.android.features.search.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.ads.MobileAds
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.TargetingConfiguration
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.utils.images.ImageManager
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.nativead.view.NativeAdContainer
import nl.brisabex.android.uielements.advertising.LrpBannerViewLoader
import unnamed.AdsenseViewCache
import unnamed.AdsenseViewProvider
import nl.brisabex.android.features.search.adapter.BannerItem
import nl.brisabex.android.features.search.adapter.SearchRecyclerItem as BaseListingItem
import nl.brisabex.android.features.search.adapter.AdsenseItem
import unnamed.DisplayUtils
import timber.log.Timber as Logger
import nl.brisabex.android.nativead.model.SupportedMediaType
import nl.brisabex.android.MpApplication
import nl.brisabex.android.features.search.adapter.NativeAdItem
import nl.brisabex.android.R
import nl.brisabex.android.nativead.model.NativeAdvertisement as SponsoredContent
import com.evtetec.android.core.utils.indexOfFirstOrNull
import com.evtetec.android.core.utils.inflateView
import nl.brisabex.android.nativead.trackGaEventNativeAdImageLoadingFailed
import nl.brisabex.android.nativead.trackGaEventNativeAdViewability

/**
 * The last three parameters can be replaced, for example to swap the debug-menu opener or to
 * supply prefetch views in place of inflated ones.
 */
class LrpAdvertisingController @JvmOverloads constructor(
    private val lrpBannerViewLoader: LrpBannerViewLoader,
    private var lrpAdsenseViewLoader: AdsenseViewCache,
    private val nativeAdViewabilityTracker: AdViewabilityTracker,
    private val utils: DisplayUtils, // needed to calculate  available width
    private val screenWidthInDp: Int,
    private val imageManager: ImageManager = MpApplication.getInstance().imageManager,
    private val openAdsSdkDebugMenu: (Context, String) -> Unit = { context, adUnitId ->
        MobileAds.openDebugMenu(context, adUnitId)
    },
    private var bannerPrefetchView: View? = null,
    private var adsensePrefetchView: View? = null,
) {
    // Initialised from the constructor's adsense cache, so shown, prefetched and cleared adsense
    // views all go through that same instance; destroy calls the cache type directly.
    private val adsenseViewLoaderBase: AdsenseViewProvider = lrpAdsenseViewLoader

    // Keyed by visualisation through from(). A missing key makes fetchBannerView return null and
    // setupAdsSdkDebugMenu do nothing.
    var targetingConfigurations: Map<BannerTargetingPosition, TargetingConfiguration> = emptyMap()

    // When false, prepareForPrefetching and prefetchNextAdvertisingPosition return at once.
    var prefetchingEnabled = true

    // Changed only through setItemsVisualisation, which clears all cached ad views when the value
    // changes.
    private var itemsVisualisation = ItemsVisualisation.LIST

    // Maps an absolute list position to that item's ordinal among the AdsenseItem entries.
    private val adsenseIndexes = HashMap<Int, Int>()

    // Passed unchanged to every shouldShow check on the banner and adsense loaders.
    var isSoiSearch: Boolean = false

    // Treated as pixels and converted to dp for prefetch sizing. While it is 0, neither banners
    // nor adsense are prefetched.
    private var columnWidth: Int = 0
    // Zero until measured; updateItemHeightForGridView leaves views alone while it is zero.
    private var preferredItemHeight: Int = 0
    // Zero until measured, or if the reference item has no preview_image;
    // updateImageHeightForGridView then does nothing.
    private var preferredImageHeightForGridView: Int = 0
    // Null until the first height calculation, and again after
    // resetAdvertisementHeightCalculation.
    private var gridItemPositionForHeightReference: Int? = null

    private fun calculateAvailableWidth(viewGroup: ViewGroup) =
        calculateAvailableWidth(viewGroup, viewGroup.width)

    // Padding is subtracted after conversion to dp. For example, in gallery mode with
    // screenWidthInDp 360 and 8 dp padding on each side, the result is 344, whatever width is
    // passed in.
    private fun calculateAvailableWidth(viewGroup: ViewGroup, width: Int): Int {
        val paddingLeft = utils.convertPxToDp(viewGroup.paddingLeft.toFloat()).toInt()
        val paddingRight = utils.convertPxToDp(viewGroup.paddingRight.toFloat()).toInt()
        // The gallery spans the whole screen, so its width is based on the screen rather than the given width
        return if (itemsVisualisation == ItemsVisualisation.GALLERY) {
            screenWidthInDp - (paddingLeft + paddingRight)
        } else {
            utils.convertPxToDp(width.toFloat()).toInt() - paddingLeft - paddingRight
        }
    }

    // Positions that are not adsense items resolve to NO_ADSENSE_POSITION.
    private fun adsenseIndexFor(position: Int) =
        adsenseIndexes.getOrDefault(position, NO_ADSENSE_POSITION)

    private fun Map<BannerTargetingPosition, TargetingConfiguration>.from(
        itemsVisualisation: ItemsVisualisation,
    ) = get(itemsVisualisation.getTargetingKeyFor())

    // Visualisations other than list and gallery map to UNKNOWN, so their lookup finds whatever is
    // stored under that key, if anything.
    private fun ItemsVisualisation.getTargetingKeyFor() =
        when (this) {
            ItemsVisualisation.LIST -> BannerTargetingPosition.LRP_LIST
            ItemsVisualisation.GALLERY -> BannerTargetingPosition.LRP_GRID
            else -> BannerTargetingPosition.UNKNOWN
        }

    // Nothing is loaded unless prepareForPrefetching has created the wrapper view and it has a
    // marketingContainer. The log line runs either way.
    private fun prefetchAdsense(targetPosition: Int, sourcePosition: Int) {
        adsensePrefetchView
            ?.findViewById<ViewGroup>(R.id.marketingContainer)
            ?.let { viewGroup ->
                val relativeAdsensePosition = adsenseIndexFor(targetPosition)
                // The container is sized from columnWidth rather than its own width.
                val availableWidth = calculateAvailableWidth(viewGroup, columnWidth)

                // Any view the loader returns is attached to the hidden container.
                adsenseViewLoaderBase.prefetchAdsense(
                    viewGroup,
                    targetPosition,
                    relativeAdsensePosition,
                    itemsVisualisation,
                    availableWidth,
                )?.let { view ->
                    viewGroup.addView(view)
                }
            }

        Logger.d(
            "Ads: Prefetching adsense for position $targetPosition from position $sourcePosition",
        )
    }

    private fun prefetchBanner(targetPosition: Int, sourcePosition: Int) {
        // Unlike fetchBannerView, a missing configuration is passed on as null rather than
        // stopping the prefetch.
        val adBannerData = targetingConfigurations.from(itemsVisualisation)

        bannerPrefetchView
            ?.findViewById<ViewGroup>(R.id.marketingContainer)
            ?.let { viewGroup ->
                val availableWidth = calculateAvailableWidth(viewGroup, columnWidth)

                lrpBannerViewLoader.prefetchBanner(
                    viewGroup.context,
                    targetPosition,
                    adBannerData,
                    availableWidth,
                    itemsVisualisation,
                )?.let { bannerView ->
                    viewGroup.addView(bannerView)
                }
            }

        Logger.d(
            "Ads: Prefetching banner for position $targetPosition from position $sourcePosition",
        )
    }

    private fun prefetchNativeAd(
        nativeAd: SponsoredContent,
        targetPosition: Int,
        sourcePosition: Int,
    ) {
        // Only the medium-size URL of the first picture is warmed in the image cache. Nothing
        // happens if any link in the chain is null.
        nativeAd.media?.pictures?.firstOrNull()?.let { picture ->
            picture.medium?.let { imageUrl -> imageManager.prefetchImage(imageUrl) }
        }

        Logger.d(
            "Ads: Prefetching Native Ad for position $targetPosition from position $sourcePosition",
        )
    }

    // The checks run in order: no cached view yet, a prefetch view exists, the loader would show
    // adsense here, and a column width is known.
    private fun shouldPrefetchAdsense(i: Int): Boolean {
        val adsenseViewExistsForPosition = adsenseViewLoaderBase
            .hasAdsenseForPosition(itemsVisualisation, i)

        val relativeAdsensePosition: Int = adsenseIndexFor(i)

        return !adsenseViewExistsForPosition && adsensePrefetchView != null &&
            adsenseViewLoaderBase.shouldShowAdsense(
                i,
                relativeAdsensePosition,
                isSoiSearch,
                itemsVisualisation,
            ) && columnWidth > 0
    }

    // Skips positions that already hold a banner, and waits for both a prefetch view and a
    // positive column width.
    private fun shouldPrefetchBanner(i: Int) =
        !lrpBannerViewLoader.hasBannerForPosition(i) && bannerPrefetchView != null && columnWidth > 0 &&
            lrpBannerViewLoader.shouldShowBanner(i, isSoiSearch, itemsVisualisation)

    /**
     * Adds the ability to calculate the acceptable heights for the banner and native ads, based on the natural height
     * of a regular list item.
     * @param itemView used to calculate the height of listing items
     * @param position used to determine the reference item.
     */
    fun calculateAdvertisementHeightForGridView(itemView: View, position: Int) {
        // The first position that reaches this call becomes the reference. Later calls for other
        // positions do nothing until the reference is reset.
        if (gridItemPositionForHeightReference == null) {
            gridItemPositionForHeightReference = position
        }
        if (position == gridItemPositionForHeightReference) {
            // Posted so the heights are read after the item has been laid out, not while it is
            // still unmeasured.
            itemView.post {
                preferredItemHeight = itemView.height
                itemView.findViewById<ImageView>(R.id.preview_image)?.let { imageView ->
                    preferredImageHeightForGridView = imageView.height
                }
            }
        }
    }

    /**
     * Calculate position mapping between the index of the listing items and their index among the adsense
     * items. This can be called as soon as the listings are known.
     *
     * This calculation happens every time the listings change. We keep track of all the adsense positions
     * in a map and ask this map if we should show an advertisement at some index.
     */
    fun calculateAdvertisingIndexes(items: List<BaseListingItem>) {
        // Cleared first so positions from a previous list cannot resolve to stale ordinals.
        adsenseIndexes.clear()

        var numberOfAds = 0

        // Only AdsenseItem items get an adsense index, numbered in list order. For [listing,
        // empty, listing, empty] the map becomes {1: 0, 3: 1}, and every other position resolves
        // to NO_ADSENSE_POSITION.
        items.forEachIndexed { index, listing ->
            when (listing) {
                is AdsenseItem -> adsenseIndexes[index] = numberOfAds++
                else -> null
            }
        }
    }

    // Dropping both prefetch views makes the next prepareForPrefetching inflate wrappers that
    // match the current visualisation.
    fun clear() {
        lrpBannerViewLoader.clear()
        bannerPrefetchView = null
        adsenseViewLoaderBase.clear()
        adsensePrefetchView = null
        nativeAdViewabilityTracker.clear()
    }

    fun destroy() {
        clear()
        // Runs after clear so the cache is emptied before it is destroyed.
        lrpAdsenseViewLoader.destroy()
    }

    fun fetchAdsenseView(position: Int, marketingContainer: ViewGroup): View? {
        val relativeAdsensePosition = adsenseIndexFor(position)
        // Sized from the real container width, unlike the prefetch path, which uses columnWidth.
        val availableWidth = calculateAvailableWidth(marketingContainer)

        return adsenseViewLoaderBase.getCachedAdsenseView(
            marketingContainer,
            position,
            relativeAdsensePosition,
            itemsVisualisation,
            availableWidth,
        )
    }

    fun fetchBannerView(context: Context, pos: Int, marketingContainer: ViewGroup): View? {
        // Without a configuration for the current visualisation, no banner can be built, so null
        // is returned.
        val adBannerData =
            targetingConfigurations.from(itemsVisualisation)
                ?: return null
        val availableWidth = calculateAvailableWidth(marketingContainer)
        return lrpBannerViewLoader.getCachedBannerView(
            context,
            pos,
            adBannerData,
            availableWidth,
            itemsVisualisation,
        )
    }

    /**
     * Loads the banner or adsense in the background for a later
     * call to [fetchBannerView] or [fetchAdsenseView]
     *
     * @param position Position of the currently seen listing
     * @param items Full list of all the content we're dealing with
     */
    fun prefetchNextAdvertisingPosition(position: Int, items: List<BaseListingItem>) {
        if (!prefetchingEnabled) {
            return
        }

        // The search includes the current position. For example, with position 3 and the first
        // advertising item at index 5, drop(3) finds index 2 and plus(3) gives 5. Without any
        // advertising item from there on, nothing is prefetched.
        val nextTargetPosition = items.drop(position).indexOfFirstOrNull { it.isAdvertisingItem() }
            ?.plus(position)
            ?: return

        val nextItem = items[nextTargetPosition]
        // Only the first matching branch runs. A banner or adsense that fails its shouldPrefetch
        // check is skipped, while native ads have no such check.
        when {
            nextItem is BannerItem && shouldPrefetchBanner(nextTargetPosition) ->
                prefetchBanner(nextTargetPosition, position)
            nextItem is AdsenseItem && shouldPrefetchAdsense(nextTargetPosition) ->
                prefetchAdsense(nextTargetPosition, position)
            nextItem is NativeAdItem -> nextItem.nativeAdvertisement?.let { nativeAdvertisement ->
                prefetchNativeAd(nativeAdvertisement, nextTargetPosition, position)
            }
        }
    }

    fun prepareForPrefetching(parent: ViewGroup) {
        if (!prefetchingEnabled) {
            return
        }

        // Each wrapper is inflated once and kept until clear. Other visualisations get null, which
        // blocks prefetching through the shouldPrefetch checks.
        if (bannerPrefetchView == null) {
            bannerPrefetchView = when (itemsVisualisation) {
                ItemsVisualisation.LIST ->
                    parent.inflateView(R.layout.admob_wrapper_list_view)
                ItemsVisualisation.GALLERY ->
                    parent.inflateView(R.layout.admob_wrapper_regular_grid_view)
                else -> null
            }
        }

        if (adsensePrefetchView == null) {
            adsensePrefetchView = when (itemsVisualisation) {
                ItemsVisualisation.LIST ->
                    parent.inflateView(R.layout.adsense_wrapper_list_view)
                ItemsVisualisation.GALLERY ->
                    parent.inflateView(R.layout.adsense_wrapper_grid_view)
                else -> null
            }
        }
    }

    fun resetAdvertisementHeightCalculation() {
        gridItemPositionForHeightReference = null
    }

    // Clearing happens only when the visualisation actually changes, but the column width is
    // stored on every call.
    fun setItemsVisualisation(itemsVisualisation: ItemsVisualisation, columnWidth: Int) {
        if (this.itemsVisualisation != itemsVisualisation) {
            this.itemsVisualisation = itemsVisualisation
            clear()
        }

        this.columnWidth = columnWidth
    }

    fun setupAdsSdkDebugMenu(context: Context) {
        // Opens the debug menu for the ad unit of the current visualisation; without a
        // configuration nothing happens.
        targetingConfigurations.from(itemsVisualisation)?.let { configuration ->

            Logger.d("Banner debug menu for ad unit id: ${configuration.adUnitId}")

            openAdsSdkDebugMenu(context, configuration.adUnitId)
        }
    }

    fun shouldShowAdsense(position: Int): Boolean {
        val relativeAdsensePosition = adsenseIndexFor(position)

        return adsenseViewLoaderBase.shouldShowAdsense(
            position,
            relativeAdsensePosition,
            isSoiSearch,
            itemsVisualisation,
        )
    }

    fun shouldShowBanner(position: Int): Boolean =
        lrpBannerViewLoader.shouldShowBanner(position, isSoiSearch, itemsVisualisation)

    // Requires image media and a non-blank large URL on the first picture.
    fun shouldShowNativeAd(nativeAdvertisement: SponsoredContent?): Boolean =
        nativeAdvertisement != null &&
            nativeAdvertisement.media?.type == SupportedMediaType.Image.type &&
            !nativeAdvertisement.media?.pictures?.getOrNull(0)?.large.isNullOrBlank()

    // Yields null and sends no event when the ad has no id.
    fun trackNativeAdImageLoadingFailed(nativeAdvertisement: SponsoredContent) =
        nativeAdvertisement.id
            ?.let(::trackGaEventNativeAdImageLoadingFailed)

    fun trackNativeAdViewabilityEvent(
        nativeAdvertisement: SponsoredContent,
        nativeAdContainer: NativeAdContainer,
    ) = trackGaEventNativeAdViewability(nativeAdContainer, nativeAdvertisement, nativeAdViewabilityTracker)

    // Applies the height measured from the reference listing's preview image, once one has been
    // recorded.
    fun updateImageHeightForGridView(imageView: ImageView) {
        if (preferredImageHeightForGridView > 0) {
            val layoutParams = imageView.layoutParams
            layoutParams.height = preferredImageHeightForGridView
            imageView.layoutParams = layoutParams
        }
    }

    // Gives ad cells the same height as the measured reference listing, once known.
    fun updateItemHeightForGridView(itemView: View) {
        if (preferredItemHeight > 0) {
            val layoutParams = itemView.layoutParams
            layoutParams.height = preferredItemHeight
            itemView.layoutParams = layoutParams
        }
    }

    // Holds the sentinel returned by adsenseIndexFor for positions missing from the index map.
    companion object {
        /**
         * Returned for positions that are not AdsenseItem items.
         */
        const val NO_ADSENSE_POSITION = -1
    }
}
