/*
 * Sits between the search result list and the ad loaders: it chooses the adsense loader that
 * matches the current visualisation, numbers the adsense items in the list, and works out the
 * width in dp that banners and adsense get. While the user scrolls,
 * prefetchNextAdvertisingPosition finds the next ad item at or after the visible position and
 * warms it up, either inside hidden wrapper views made by prepareForPrefetching or, for native
 * ads, by preloading the image. Banner and adsense prefetching needs setItemsVisualisation with a
 * positive column width and prepareForPrefetching first. calculateAdvertisingIndexes must run
 * whenever the item list changes, and destroy runs at the end. In grid mode, ads copy the measured
 * height of a reference search item.
 */
package nl.brisabex.android.features.search.controller

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.google.android.gms.ads.MobileAds
import com.evtetec.android.core.utils.Utils
import com.evtetec.android.core.utils.indexOfFirstOrNull
import com.evtetec.android.core.utils.inflateView
import com.evtetec.android.core.utils.images.ImageManager
import java.util.HashMap
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.capi.json.TargetingConfiguration
import nl.brisabex.android.features.search.adapter.AdsenseItem
import nl.brisabex.android.features.search.adapter.BannerItem
import nl.brisabex.android.features.search.adapter.NativeAdItem
import nl.brisabex.android.features.search.adapter.SearchRecyclerItem
import nl.brisabex.android.nativead.model.NativeAdvertisement
import nl.brisabex.android.nativead.model.SupportedMediaType
import nl.brisabex.android.nativead.trackGaEventNativeAdImageLoadingFailed
import nl.brisabex.android.nativead.trackGaEventNativeAdViewability
import nl.brisabex.android.nativead.view.AdViewabilityTracker
import nl.brisabex.android.nativead.view.NativeAdContainer
import nl.brisabex.android.uielements.advertising.AdsenseNativeViewLoader
import nl.brisabex.android.uielements.advertising.AdsenseViewLoader
import nl.brisabex.android.uielements.advertising.AdsenseViewLoaderBase
import nl.brisabex.android.uielements.advertising.BannerViewLoader
import nl.brisabex.android.utils.BannerTargetingPosition
import timber.log.Timber

/**
 * Class responsible for fetching, creating and setting up Advertisement related to search responses
 */
class FlexibleSearchAdvertisingController @JvmOverloads constructor(
    private val bannerViewLoader: BannerViewLoader,
    private var adsenseViewLoader: AdsenseViewLoader,
    private var adsenseNativeViewLoader: AdsenseNativeViewLoader,
    private val nativeAdViewabilityTracker: AdViewabilityTracker,
    private val utils: Utils,
    private val screenWidthInDp: Int,
    private val imageManager: ImageManager = MpApplication.getInstance().imageManager,
    private val openAdsSdkDebugMenu: (Context, String) -> Unit = MobileAds::openDebugMenu,
    private var bannerPrefetchView: View? = null,
    private var adsensePrefetchView: View? = null
) {

    companion object {
        /**
         * Sentinel that adsenseIndexFor returns when a position was not an adsense item in the
         * last calculateAdvertisingIndexes run.
         */
        const val NO_ADSENSE_POSITION = -1
    }

    /**
     * Passed unchanged to the loaders' shouldShowBanner and shouldShowAdsense checks.
     */
    var isSoiSearch: Boolean = false

    /**
     * A key-value map linking between banner's [TargetingConfiguration] and [BannerTargetingPosition].
     *
     * The [TargetingConfiguration] used for a banner is selected by the [BannerTargetingPosition]
     * that belongs to the current items visualisation.
     */
    var targetingConfigurations: Map<BannerTargetingPosition, TargetingConfiguration> = emptyMap()

    /**
     * When false, prepareForPrefetching and prefetchNextAdvertisingPosition return at once, so no
     * wrappers are made and nothing is prefetched.
     */
    var prefetchingEnabled: Boolean = true

    /**
     * Starts as LIST; a change through setItemsVisualisation clears the loaders and selects a new
     * adsenseViewLoaderBase.
     */
    private var itemsVisualisation: ItemsVisualisation = ItemsVisualisation.LIST
    /**
     * Used as a pixel width when sizing prefetched ads; it stays 0 until setItemsVisualisation
     * runs, and 0 blocks banner and adsense prefetching.
     */
    private var columnWidth: Int = 0

    /**
     * a HashMap that keeps track between Marketing position and adsense index,
     * every adsense position has its own index based on the order in the list of ads
     */
    private val adsenseIndexes = HashMap<Int, Int>()
    /**
     * A height of 0 means nothing has been measured yet, and the update methods then leave layout
     * params untouched.
     */
    private var preferredImageHeightForGridView = 0
    private var preferredItemHeight = 0
    /**
     * Null until the first calculateAdvertisementHeightForGridView call, and again after
     * resetAdvertisementHeightCalculation.
     */
    private var gridItemPositionForHeightReference: Int? = null
    private lateinit var adsenseViewLoaderBase: AdsenseViewLoaderBase

    /**
     * Property initializers and init blocks run in the order they are written, so
     * itemsVisualisation already holds LIST here and the lateinit loader is set before any method
     * can use it.
     */
    init {
        initAdsenseViewLoaderBase()
    }

    /**
     * Example: if adsense items sit at positions 3 and 10, position 10 gives 1 and position 5
     * gives -1.
     */
    private fun adsenseIndexFor(position: Int) = adsenseIndexes.getOrDefault(position, NO_ADSENSE_POSITION)

    /**
     * Uses the container's current measured width, which is 0 before the first layout pass.
     */
    private fun calculateAvailableWidth(container: ViewGroup): Int {
        return calculateAvailableWidth(container, container.width)
    }

    /**
     * Padding is turned into dp and taken off both sides. Gallery ignores the given width and
     * starts from the screen width instead. Example for other modes: if convertPxToDp maps 1080 to
     * 360 and each 24 px padding to 8, the result is 360 - 8 - 8 = 344.
     */
    private fun calculateAvailableWidth(container: ViewGroup, containerWidthInPx: Int): Int {
        val marginLeft = utils.convertPxToDp(container.paddingLeft.toFloat()).toInt()
        val marginRight = utils.convertPxToDp(container.paddingRight.toFloat()).toInt()
        return if (itemsVisualisation === ItemsVisualisation.GALLERY) {
            screenWidthInDp - (marginLeft + marginRight)
        } else utils.convertPxToDp(containerWidthInPx.toFloat()).toInt() - marginLeft - marginRight
    }

    /**
     * Returns null when the map has no entry for the visualisation's key, as with the default
     * empty map.
     */
    private fun Map<BannerTargetingPosition, TargetingConfiguration>.from(
        itemsVisualisation: ItemsVisualisation
    ): TargetingConfiguration? {

        return this[BannerTargetingPosition.getTargetingKeyFor(itemsVisualisation)]
    }

    /**
     * Gallery uses the native adsense loader; every other visualisation uses the plain one.
     */
    private fun initAdsenseViewLoaderBase() {
        adsenseViewLoaderBase = if (itemsVisualisation === ItemsVisualisation.GALLERY) {
            adsenseNativeViewLoader
        } else {
            adsenseViewLoader
        }
    }

    /**
     * Sizes the ad from columnWidth rather than from a real list cell, because the wrapper is
     * never shown. A returned view is added to the wrapper's marketingContainer. The log line runs
     * even when no wrapper exists.
     */
    private fun prefetchAdsense(adsensePosition: Int, currentPosition: Int) {
        val marketingContainer = adsensePrefetchView
            ?.findViewById<ViewGroup>(R.id.marketingContainer)

        if (marketingContainer != null) {
            val adsenseIndex = adsenseIndexFor(adsensePosition)
            val availableWidthInDp = calculateAvailableWidth(marketingContainer, columnWidth)
            val adsenseView =
                adsenseViewLoaderBase.prefetchAdsense(
                    marketingContainer,
                    adsensePosition,
                    adsenseIndex,
                    itemsVisualisation,
                    availableWidthInDp
                )

            if (adsenseView != null) {
                marketingContainer.addView(adsenseView)
            }
        }

        Timber.d("Ads: Prefetching adsense for position $adsensePosition from position $currentPosition")
    }

    /**
     * The targeting configuration may be null and is passed on as it is; as with adsense, the
     * loader's view is added to the hidden wrapper.
     */
    private fun prefetchBanner(bannerPosition: Int, currentPosition: Int) {
        val targetingConfiguration = targetingConfigurations.from(itemsVisualisation)
        val marketingContainer = bannerPrefetchView
            ?.findViewById<ViewGroup>(R.id.marketingContainer)

        if (marketingContainer != null) {
            val availableWidthInDp = calculateAvailableWidth(marketingContainer, columnWidth)
            val bannerView = bannerViewLoader.prefetchBanner(
                marketingContainer.context,
                bannerPosition,
                targetingConfiguration,
                availableWidthInDp,
                itemsVisualisation
            )

            if (bannerView != null) {
                marketingContainer.addView(bannerView)
            }
        }

        Timber.d("Ads: Prefetching banner for position $bannerPosition from position $currentPosition")
    }

    /**
     * No view is built here; only the first picture's medium URL is handed to the image manager.
     * shouldShowNativeAd looks at the large URL instead.
     */
    private fun prefetchNativeAd(nativeAdvertisement: NativeAdvertisement, nativeAdPosition: Int, currentPosition: Int) {
        val imageUrl = nativeAdvertisement.media?.pictures?.firstOrNull()?.medium
        if (imageUrl != null) {
            imageManager.prefetchImage(imageUrl)
        }
        Timber.d("Ads: Prefetching Native Ad for position $nativeAdPosition from position $currentPosition")
    }

    /**
     * All four conditions must hold. hasAdsenseForPosition is always called, and the later checks
     * short-circuit left to right.
     */
    private fun shouldPrefetchAdsense(adsensePosition: Int): Boolean {
        val isAdsenseShownAtPosition = adsenseViewLoaderBase.hasAdsenseForPosition(itemsVisualisation, adsensePosition)
        val adsenseIndex = adsenseIndexFor(adsensePosition)

        return !isAdsenseShownAtPosition &&
            adsensePrefetchView != null &&
            adsenseViewLoaderBase.shouldShowAdsense(adsensePosition, adsenseIndex, isSoiSearch, itemsVisualisation) &&
            columnWidth > 0
    }

    /**
     * The loader's shouldShowBanner is evaluated last, only once the cheaper checks have passed.
     */
    private fun shouldPrefetchBanner(bannerPosition: Int): Boolean {
        return !bannerViewLoader.hasBannerForPosition(bannerPosition) &&
            bannerPrefetchView != null &&
            columnWidth > 0 &&
            bannerViewLoader.shouldShowBanner(bannerPosition, isSoiSearch, itemsVisualisation)
    }

    /**
     * The first call after a reset fixes the reference position. Only views bound at that position
     * are measured, so a rebind of the same position measures again and overwrites the stored
     * heights.
     */
    fun calculateAdvertisementHeightForGridView(itemView: View, position: Int) {
        if (gridItemPositionForHeightReference == null) {
            gridItemPositionForHeightReference = position
        }
        // take the first searchItem as reference
        if (gridItemPositionForHeightReference != null && position == gridItemPositionForHeightReference) {
            // wait for the layout pass so the measured heights are available
            itemView.post {
                preferredItemHeight = itemView.height
                val preferredImageView = itemView.findViewById<ImageView>(R.id.preview_image)
                if (preferredImageView != null) {
                    // When the view has no preview_image, the previously stored image height is
                    // kept.
                    preferredImageHeightForGridView = preferredImageView.height
                }
            }
        }
    }

    /**
     * Gives each adsense item its ordinal among adsense items. Example: [search, adsense, banner,
     * adsense] gives {1→0, 3→1}. Clearing first stops positions from an old list from keeping
     * stale ordinals.
     */
    fun calculateAdvertisingIndexes(items: List<SearchRecyclerItem>) {
        adsenseIndexes.clear()
        items.forEachIndexed { index: Int, item: SearchRecyclerItem ->
            if (item is AdsenseItem) {
                adsenseIndexes[index] = adsenseIndexes.size
            }
        }
    }

    /**
     * Only the active adsense loader is cleared. Dropping both wrappers makes the next
     * prepareForPrefetching build new ones for the current visualisation.
     */
    fun clear() {
        bannerViewLoader.clear()
        bannerPrefetchView = null

        adsenseViewLoaderBase.clear()
        adsensePrefetchView = null

        nativeAdViewabilityTracker.clear()
    }

    /**
     * Both adsense loaders are destroyed, whichever one is active, after the active one has been
     * cleared.
     */
    fun destroy() {
        clear()
        adsenseViewLoader.destroy()
        adsenseNativeViewLoader.destroy()
    }

    /**
     * Unlike prefetching, this sizes the ad from the container's live width, and it may return
     * null.
     */
    fun fetchAdsenseView(position: Int, marketingContainer: ViewGroup): View? {
        // Index of this adsense among all adsense items
        val adsenseIndex = adsenseIndexFor(position)
        val availableWidth = calculateAvailableWidth(marketingContainer)
        return adsenseViewLoaderBase.getCachedAdsenseView(
            marketingContainer, position, adsenseIndex, itemsVisualisation, availableWidth
        )
    }

    /**
     * Uses the targeting configuration of the current visualisation, which may be null, and the
     * container's live width.
     */
    fun fetchBannerView(context: Context, position: Int, marketingContainer: ViewGroup): View? {
        val targetingConfiguration = targetingConfigurations.from(itemsVisualisation)
        val availableWidth = calculateAvailableWidth(marketingContainer)
        return bannerViewLoader.getCachedBannerView(
            context,
            position,
            targetingConfiguration,
            availableWidth,
            itemsVisualisation
        )
    }

    /**
     * Initiates the prefetching of the first banner, adsense or native ad that the user can
     * see within the search response.
     *
     * @param currentPosition the current position of the scroll view
     */
    fun prefetchNextAdvertisingPosition(currentPosition: Int, items: List<SearchRecyclerItem>) {
        if (!prefetchingEnabled) {
            return
        }

        // Example: with currentPosition 5, if the first ad item in the dropped list is at index 2,
        // it is at absolute index 7. Nothing happens when no ad follows. Only that first ad item
        // is looked at, so if it is skipped, later ones are not tried.
        items.drop(currentPosition)
            .indexOfFirstOrNull { it.isAdvertisingItem() }
            ?.let { adotIndex -> adotIndex + currentPosition }
            ?.also { adotIndex ->
                when (val currentItem = items[adotIndex]) {
                    is BannerItem -> if (shouldPrefetchBanner(adotIndex)) {
                        prefetchBanner(adotIndex, currentPosition)
                    }
                    is AdsenseItem -> if (shouldPrefetchAdsense(adotIndex)) {
                        prefetchAdsense(adotIndex, currentPosition)
                    }
                    is NativeAdItem -> {
                        // Native items without an advertisement are skipped.
                        currentItem.nativeAdvertisement?.also {
                            prefetchNativeAd(it, adotIndex, currentPosition)
                        }
                    }
                    else -> Unit
                }
            }
    }

    /**
     * Each wrapper is made once per visualisation, using parent for layout params. Visualisations
     * other than LIST and GALLERY get null, which turns off banner and adsense prefetching.
     */
    fun prepareForPrefetching(parent: ViewGroup) {
        if (!prefetchingEnabled) {
            return
        }

        if (bannerPrefetchView == null) {
            bannerPrefetchView = when (itemsVisualisation) {
                ItemsVisualisation.LIST -> parent.inflateView(R.layout.admob_wrapper_list_view)
                ItemsVisualisation.GALLERY -> parent.inflateView(R.layout.admob_wrapper_regular_grid_view)
                else -> null
            }
        }

        if (adsensePrefetchView == null) {
            adsensePrefetchView = when (itemsVisualisation) {
                ItemsVisualisation.LIST -> parent.inflateView(R.layout.adsense_wrapper_list_view)
                ItemsVisualisation.GALLERY -> parent.inflateView(R.layout.adsense_wrapper_regular_grid_view)
                else -> null
            }
        }
    }

    /**
     * Stored heights stay in place until the next calculateAdvertisementHeightForGridView call
     * picks a new reference.
     */
    fun resetAdvertisementHeightCalculation() {
        gridItemPositionForHeightReference = null
    }

    /**
     * Only a real change of visualisation clears the loaders and swaps the adsense loader; the
     * column width is updated on every call.
     */
    fun setItemsVisualisation(itemsVisualisation: ItemsVisualisation, columnWidth: Int) {
        if (this.itemsVisualisation !== itemsVisualisation) {
            this.itemsVisualisation = itemsVisualisation

            clear()

            initAdsenseViewLoaderBase()
        }
        this.columnWidth = columnWidth
    }

    /**
     * Does nothing when no configuration exists for the current visualisation. adUnitId!! throws a
     * NullPointerException if the configuration has no ad unit id.
     */
    fun setupAdsSdkDebugMenu(context: Context) {
        val targetingConfiguration = targetingConfigurations.from(itemsVisualisation) ?: return
        Timber.d("Banner debug menu for ad unit id: ${targetingConfiguration.adUnitId}")
        openAdsSdkDebugMenu(context, targetingConfiguration.adUnitId!!)
    }

    fun shouldShowAdsense(position: Int): Boolean {
        return adsenseViewLoaderBase.shouldShowAdsense(position, adsenseIndexFor(position), isSoiSearch, itemsVisualisation)
    }

    fun shouldShowBanner(position: Int): Boolean {
        return bannerViewLoader.shouldShowBanner(position, isSoiSearch, itemsVisualisation)
    }

    /**
     * Returns true only for image-type media whose first picture has a non-blank large URL. A null
     * ad, another media type or no pictures give false.
     */
    fun shouldShowNativeAd(nativeAdvertisement: NativeAdvertisement?): Boolean {
        if (nativeAdvertisement == null) {
            return false
        }
        val media = nativeAdvertisement.media
        if (media?.type != SupportedMediaType.Image.type) {
            // TODO: handle other media types
            return false
        }
        val image = media?.pictures?.getOrNull(0)?.large
        return !image.isNullOrBlank()
    }

    /**
     * Returns null when the ad has no id, and otherwise the result of the tracking call.
     */
    fun trackNativeAdImageLoadingFailed(nativeAdvertisement: NativeAdvertisement): Unit? {
        return nativeAdvertisement.id?.let { trackGaEventNativeAdImageLoadingFailed(it) }
    }

    fun trackNativeAdViewabilityEvent(nativeAdvertisement: NativeAdvertisement, nativeAdContainer: NativeAdContainer) {
        trackGaEventNativeAdViewability(nativeAdContainer, nativeAdvertisement, nativeAdViewabilityTracker)
    }

    /**
     * Applies only once a positive reference image height has been measured. Assigning
     * layoutParams back is what makes the view lay out again.
     */
    fun updateImageHeightForGridView(imageView: ImageView) {
        if (preferredImageHeightForGridView > 0) {
            val adLayoutParams = imageView.layoutParams
            adLayoutParams.height = preferredImageHeightForGridView
            imageView.layoutParams = adLayoutParams
        }
    }

    /**
     * Gives the ad cell the measured height of the reference search item, so grid rows line up.
     * Nothing changes until that height is known.
     */
    fun updateItemHeightForGridView(itemView: View) {
        if (preferredItemHeight > 0) {
            val adLayoutParams = itemView.layoutParams
            adLayoutParams.height = preferredItemHeight
            itemView.layoutParams = adLayoutParams
        }
    }
}
