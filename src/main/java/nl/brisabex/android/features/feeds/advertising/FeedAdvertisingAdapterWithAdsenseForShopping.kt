/*
 * Combines several feed advertising sub-adapters into one, so the feed sees a single source of ad
 * slots. A custom banner adapter is always present, and an adsense-for-shopping adapter can be
 * added; both sit in one list. Item-count changes recompute the total number of ad slots and are
 * passed on to each sub-adapter. Position queries, view types and clicks go to the first
 * sub-adapter that claims the position. View creation and binding go to the first sub-adapter
 * whose position data has the requested view type, so the order of the list decides ties.
 */
package nl.brisabex.android.features.feeds.advertising

import android.content.Context
import android.view.View
import android.view.ViewGroup
import com.evtetec.android.core.datamodel.BannerTargetingPosition
import com.evtetec.android.core.datamodel.TargetingConfiguration
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.features.feeds.FeedDelegateAdapter
import nl.brisabex.android.features.feeds.FeedItemViewHolder
import unnamed.FeedAdsenseViewCache
import unnamed.AppResources
import unnamed.DisplayUtils

class FeedAdvertisingAdapterWithAdsenseForShopping(
    itemCount: Int,
    listener: AdvertisingAdapterContentsChangedListener,
    private val context: Context,
    private val categoryCache: CategoryCache,
    adsenseAdsEnabled: Boolean,
) : FeedAdvertisingAdapterBase() {
    /**
     * PAGE_SIZE is the number of feed positions per page, ads included; FeedCustomBannersAdapter
     * also uses it for its once-per-page positions.
     */
    companion object {
        const val PAGE_SIZE = 40
    }

    private val adapters: ArrayList<FeedAdvertisingAdapterBase> = ArrayList()
    private var advertisingCount = 0

    /**
     * When enabled, the adsense adapter is added before the custom banner adapter, so it wins
     * first-match lookups. The count is computed only after both adapters are in place.
     */
    init {
        if (adsenseAdsEnabled) {
            setAdsenseAdsEnable(true)
        }
        adapters.add(FeedCustomBannersAdapter(listener, AdvertisingPositionData.CUSTOM_BANNER))
        updateAdvertisingCount(itemCount)
    }

    override fun notifyItemCountChanged(itemCount: Int) {
        updateAdvertisingCount(itemCount)
    }

    /**
     * Adds the adsense adapter only when none is present, so enabling it repeatedly never creates
     * duplicates.
     */
    private fun registerAdsenseAdapter() {
        if (!isAdsenseAdsEnabled()) {
            adapters.add(FeedsAfshOverAfsAdsenseAdapter(null, context, AdvertisingPositionData.NATIVE_ADSENSE_FOR_SHOPPING, 0, FeedAdsenseViewCache(context, categoryCache), DisplayUtils()))
        }
    }

    /**
     * Each page holds one slot per sub-adapter, so PAGE_SIZE minus the adapter count is the number
     * of feed items per page. With two adapters and 100 items there are 38 items per page: 2 full
     * pages give 4 slots, and 24 items remain for the last page.
     */
    private fun updateAdvertisingCount(itemCount: Int) {
        val pageExpectedAdvertisingCount = PAGE_SIZE - adapters.size
        val numberOfFullPages = itemCount / pageExpectedAdvertisingCount
        val numberOfItemsLeftInLastPage = itemCount % pageExpectedAdvertisingCount
        advertisingCount = numberOfFullPages * adapters.size
        // the increment of the previous adapter is carried into the next comparison
        var advertisingIncrement = 0
        for (adapter in adapters) {
            // A sub-adapter gets a slot in the partial page when the leftover items, plus one if
            // the previous adapter got one, exceed its position index. With 24 left over, an index
            // of 10 adds 1, and a following index of 24 then also adds 1, since 1 + 24 > 24.
            advertisingIncrement = if (advertisingIncrement + numberOfItemsLeftInLastPage > adapter.advertisingPositionData.index) 1 else 0
            advertisingCount += advertisingIncrement
            adapter.notifyItemCountChanged(itemCount)
        }
    }

    /**
     * Counts ad slots at or before an adapter position: one per sub-adapter for each full page,
     * plus those found by scanning from the page start up to and including the index. For index 45
     * with two adapters, page 0 contributes 2 and then positions 40 to 45 are checked. A negative
     * index yields 0 because the range check fails.
     */
    override fun getAdvertisingOffsetForAdapterItem(index: Int): Int {
        val numberOfFullPages = index / PAGE_SIZE
        val advertisingItemsBeforeIndex = numberOfFullPages * adapters.size
        var itemsAdvertisingOnCurrentPage = 0
        return if (numberOfFullPages * PAGE_SIZE <= index) {
            for (currentIndex in numberOfFullPages * PAGE_SIZE..index) {
                for (adapter in adapters) {
                    if (adapter.isAdvertisingPosition(currentIndex)) {
                        itemsAdvertisingOnCurrentPage++
                    }
                }
            }
            advertisingItemsBeforeIndex + itemsAdvertisingOnCurrentPage
        } else advertisingItemsBeforeIndex
    }

    override fun getItemViewType(adapterItemIndex: Int): Int {
        val advertisingAdapter = adapters.firstOrNull { it.isAdvertisingPosition(adapterItemIndex) }
        // Positions that no sub-adapter claims fall back to the collapsed feed view type.
        return advertisingAdapter?.getItemViewType(adapterItemIndex) ?: AppResources.ViewTypeIds.viewTypeFeedCollapsed
    }

    /**
     * The composite has no position of its own; only its sub-adapters carry position data.
     */
    override fun getAdvertisingPositionData(): AdvertisingPositionData? = null

    override fun isAdvertisingPosition(index: Int): Boolean {
        return adapters.any { it.isAdvertisingPosition(index) }
    }

    /**
     * Returns the total computed by updateAdvertisingCount, not a sum of the sub-adapters' counts.
     */
    override fun getItemCount(): Int = advertisingCount

    /**
     * Returns null when no sub-adapter's position data uses this view type, such as the collapsed
     * type.
     */
    override fun createView(parent: ViewGroup, viewType: Int): View? {
        val advertisingAdapter = adapters.firstOrNull { it.advertisingPositionData.viewType == viewType } as FeedDelegateAdapter?
        return advertisingAdapter?.createView(parent, viewType)
    }

    override fun bindViewHolder(holder: FeedItemViewHolder, advertisingIndex: Int, viewType: Int) {
        val advertisingAdapter = adapters.firstOrNull { it.advertisingPositionData.viewType == viewType } as FeedDelegateAdapter?
        advertisingAdapter?.bindViewHolder(holder, advertisingIndex, viewType)
    }

    override fun onDestroyView() {
        adapters.forEach { adapter -> adapter.onDestroyView() }
    }

    override fun updateTargeting(targetingConfigurations: Map<BannerTargetingPosition, TargetingConfiguration>) {
        adapters.forEach { adapter -> adapter.updateTargeting(targetingConfigurations) }
    }

    override fun updateSearchTerm(searchTerm: String?, itemCount: Int, crossBorder: Boolean) {
        adapters.forEach { adapter -> adapter.updateSearchTerm(searchTerm, itemCount, crossBorder) }
    }

    override fun onClick(feedAdvertisingPosition: Int) {
        adapters.firstOrNull { it.isAdvertisingPosition(feedAdvertisingPosition) }?.onClick(feedAdvertisingPosition)
    }

    /**
     * Enabling or disabling changes the adapter list but leaves advertisingCount unchanged until
     * the next notifyItemCountChanged.
     */
    fun setAdsenseAdsEnable(adsense: Boolean) {
        if (adsense) {
            registerAdsenseAdapter()
        } else {
            adapters.removeAll { it is FeedsAfshOverAfsAdsenseAdapter }
        }
    }

    fun isAdsenseAdsEnabled(): Boolean {
        return adapters.any { it is FeedsAfshOverAfsAdsenseAdapter }
    }
}
