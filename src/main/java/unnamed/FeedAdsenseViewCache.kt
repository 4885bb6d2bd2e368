/*
 * Keeps one search ad view per feed slot in a SparseArray keyed by slot number, loading it on
 * first request and reusing it afterwards. getCachedAdsenseView and prefetchAdsense share one
 * lookup: a missing entry triggers loadAdsenseView, which stores a fresh holder before loading so
 * that AdsenseAdListener can later mark that same holder as loaded or failed. A failed holder is
 * destroyed and replaced on the next request, and shouldCollapseAdsense reports the failure so the
 * slot can be hidden. The search term and query limit set through the update methods are read only
 * when a new view is loaded, and clear and destroy release every cached view.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.search.DynamicHeightSearchAdRequest
import com.google.android.gms.ads.search.SearchAdView
import com.evtetec.android.core.advertising.adsense.AdsensePosition
import com.evtetec.android.core.advertising.adsense.AdsenseStyle
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.activity.search.ItemsVisualisation
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.utils.TrackedAdListener
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.SearchSession
import timber.log.Timber as Logger
import unnamed.AdsenseSearchRequests.getFeedsAdsenseView
import unnamed.AdsenseSearchRequests.getStyledRequestForAfshOverAfs

class FeedAdsenseViewCache(
    private val context: Context?,
    private val categoryCache: CategoryCache,
) : AdsenseViewProvider {
    /**
     * Keyed by the index passed to getCachedAdsenseView, while hasAdsenseForPosition and
     * shouldCollapseAdsense look it up with their position argument.
     */
    private val adsenseCache = SparseArray<AdViewHolder2>()
    /**
     * Read only when a new view is loaded, where null becomes an empty query; views already cached
     * keep the term they were built with.
     */
    private var searchTerm: String? = null
    private var queryLimitInHours = 0

    fun updateSearchTerm(searchTerm: String?) {
        this.searchTerm = searchTerm
    }

    fun updateQueryLimitInHours(queryLimitInHours: Int) {
        this.queryLimitInHours = queryLimitInHours
    }

    override fun supportsPrefetching(): Boolean {
        return true
    }

    override fun hasAdsenseForPosition(
        visualisation: ItemsVisualisation?,
        position: Int,
    ): Boolean {
        val adViewWrapper = findCachedView(adsenseCache, position)
        val containsLoadedAdsense = adViewWrapper?.failedToLoad == false
        if (containsLoadedAdsense) {
            return true
        }

        // Any cached holder counts, so this returns true for a pending or failed ad as well as a
        // loaded one; with a null wrapper the failedToLoad comparison above gives false.
        val containsAdsense = findCachedView(adsenseCache, position) != null
        if (containsAdsense) {
            return true
        }

        return false
    }

    override fun shouldShowAdsense(
        position: Int,
        searchResultsPerPage: Int,
        showProDialog: Boolean,
        visualisation: ItemsVisualisation?,
    ): Boolean {
        return true
    }

    override fun shouldCollapseAdsense(
        position: Int,
        searchResultsPerPage: Int,
        showProDialog: Boolean,
        visualisation: ItemsVisualisation?,
    ): Boolean {
        val adViewWrapper = findCachedView(adsenseCache, position)

        // Only a holder whose listener reported a load failure collapses; a missing or
        // still-loading entry gives false.
        val isAdFailedToLoad = adViewWrapper?.failedToLoad == true

        return isAdFailedToLoad
    }

    override fun getCachedAdsenseView(
        container: ViewGroup?,
        index: Int,
        position: Int,
        visualisation: ItemsVisualisation?,
        widthInPixels: Int,
    ): View? {
        var adViewWrapper = findCachedView(adsenseCache, index)

        // A failed view is destroyed and detached so that a new holder and view are built below;
        // the put in loadAdsenseView then replaces the old entry under the same index.
        val removeForReload = adViewWrapper?.failedToLoad == true
        if (removeForReload) {
            destroyItem(adViewWrapper)
            removeViewFromParentContainer(adViewWrapper)
            adViewWrapper?.adView = null
        }

        // When context is null, nothing is loaded and null is returned. A live cached view is
        // detached from its old parent instead, because Android refuses to add a view that already
        // has a parent.
        if (adViewWrapper?.adView == null) {
            context?.let {
                adViewWrapper = AdViewHolder2()
                adViewWrapper!!.adView = loadAdsenseView(
                    it, index, position, adViewWrapper!!, widthInPixels,
                    queryLimitInHours, searchTerm ?: "",
                )
            }
        } else {
            removeViewFromParentContainer(adViewWrapper)
        }

        return adViewWrapper?.adView
    }

    override fun prefetchAdsense(
        container: ViewGroup?,
        index: Int,
        position: Int,
        visualisation: ItemsVisualisation?,
        widthInPixels: Int,
    ): View? {
        // Prefetching loads and caches the view now, so a later getCachedAdsenseView call for the
        // same index returns this view instead of starting a new load.
        return getCachedAdsenseView(container, index, position, visualisation, widthInPixels)
    }

    override fun destroy() {
        clear()
    }

    override fun clear() {
        destroyItems(adsenseCache)
        // Views are destroyed before the array is emptied, because once the entries are gone they
        // can no longer be reached.
        adsenseCache.clear()
    }

    private fun destroyItems(adsenseCache: SparseArray<AdViewHolder2>) {
        val cacheSize = adsenseCache.size()
        for (i in 0 until cacheSize) {
            val adViewWrapper = adsenseCache.valueAt(i)
            destroyItem(adViewWrapper)
        }
    }

    private fun destroyItem(adViewWrapper: AdViewHolder2?) {
        if (adViewWrapper != null) {
            adViewWrapper.let {
                val adSenseView = it.adView
                // Only SearchAdView instances are destroyed here; a null adView is skipped.
                if (adSenseView is SearchAdView) {
                    adSenseView.destroy()
                }
            }
        }
    }

    private fun removeViewFromParentContainer(adViewWrapper: AdViewHolder2?) {
        if (adViewWrapper == null) {
            return
        }

        val adView = adViewWrapper.adView
        val parent = adView?.parent
        val viewGroup = parent as? ViewGroup
        if (viewGroup != null && adView != null) {
            viewGroup.removeView(adView)
        }
    }

    @SuppressLint("MissingPermission")
    private fun loadAdsenseView(
        context: Context,
        index: Int,
        position: Int,
        adViewWrapper: AdViewHolder2,
        widthInPixels: Int,
        queryLimitInHours: Int,
        searchTerm: String,
    ): SearchAdView? {
        // first we store the item in the cache, if the adsense doesn't work, we know the adview is returned but failed
        // so we should reload again
        val currentSearchSession = SearchController.getInstance().currentSearchSession
        val searchParams = currentSearchSession.searchParams
        val searchAdView = getFeedsAdsenseView(context)
        // The holder is cached before loadAd so that the listener's flags land on the entry later
        // lookups read. If loadAd throws, the entry stays with a null adView and the next request
        // builds a new one.
        adsenseCache.put(index, adViewWrapper)

        val category = categoryCache
            .getCachedCategory(searchParams.mostDetailedCategoryId)

        val adsenseStyle = context.getString(AdsenseStyle.HOME_FEEDS.id)
        // The channels always use GALLERY, whatever visualisation the caller passed in.
        val adsenseChannels = buildChannels(category, ItemsVisualisation.GALLERY, searchTerm, currentSearchSession, queryLimitInHours)

        val searchAdRequest: DynamicHeightSearchAdRequest =
            getStyledRequestForAfshOverAfs(searchTerm, position, adsenseChannels, widthInPixels, adsenseStyle)

        Logger.d("Adsense experiments: %s", adsenseChannels)
        Logger.d("AdsenseViewLoader getAdsenseListener position:$index widthInPixels:$widthInPixels")

        val adListener = getAdsenseListener(position, index, adViewWrapper)
        searchAdView.adListener = TrackedAdListener(adListener, "HP", "HPAdsense$position")
        try {
            searchAdView.loadAd(searchAdRequest)
            return searchAdView
        } catch (e: Exception) {
            // not so nice but Adsense might throw exceptions sometimes
            return null
        }
    }

    private fun findCachedView(
        adViewsCache: SparseArray<AdViewHolder2>,
        position: Int,
    ): AdViewHolder2? {
        // A negative indexOfKey means there is no entry for that key.
        val indexOfKey = adViewsCache.indexOfKey(position)
        if (indexOfKey >= 0) {
            return adViewsCache[position]
        }
        return null
    }

    private fun buildChannels(
        category: MpCategory?,
        visualisation: ItemsVisualisation,
        searchTerm: String?,
        currentSearchSession: SearchSession,
        queryLimitInHours: Int,
    ): String {
        return AdsenseChannelBuilder(
            position = AdsensePosition.FEED_HP,
            category = category,
            itemsVisualisation = visualisation,
            searchQuery = searchTerm,
            dominantCategoryL1Id = currentSearchSession.dominantCategoryIdL1,
            searchTermQueryLimitInHours = queryLimitInHours,
        ).build()
    }

    private fun getAdsenseListener(
        position: Int,
        index: Int,
        adViewWrapper: AdViewHolder2,
    ): AdListener {
        return AdsenseAdListener(adViewWrapper, index, position)
    }

    private class AdsenseAdListener(
        private val admobItem: AdViewHolder2,
        private val index: Int,
        private val position: Int,
    ) : AdListener() {
        override fun onAdFailedToLoad(errorCode: LoadAdError) {
            // Read by shouldCollapseAdsense and by getCachedAdsenseView, which then rebuilds the
            // view.
            admobItem.failedToLoad = true
            Logger.d(
                "Adsense is failed for page $index with error code: $errorCode position:$position",
            )
        }

        override fun onAdLoaded() {
            admobItem.loaded = true
            Logger.d("Adsense is loaded for index $index position:$position")
        }
    }
}
