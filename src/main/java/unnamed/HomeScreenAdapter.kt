/*
 * Supplies views for a home feed in a staggered grid, splitting rows between an advertising
 * adapter and a feed data adapter. onCreateViewHolder and onBindViewHolder branch on the same view
 * type ids, so a new type must be handled in both. Ad rows are bound at the raw adapter position.
 * Feed items are bound at the data position from getDataPositionFor. Ads receive a recent search
 * term whenever page 0 of the feed loads or the ads are refreshed.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager

import com.evtetec.android.core.datamodel.feeds.FeedData
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.category.CategoryCache

import java.util.Calendar

import nl.brisabex.android.features.feeds.BaseFeedsAdapter
import nl.brisabex.android.features.feeds.FeedDataAdapter
import nl.brisabex.android.features.feeds.FeedViewHolder
import nl.brisabex.android.features.feeds.advertising.FeedAdvertisingAdapterWithAdsenseForShopping
import nl.brisabex.android.R

internal class HomeScreenAdapter(
    activity: FragmentActivity,
    listener: FeedListener,
    layoutManager: StaggeredGridLayoutManager,
    categoryCache: CategoryCache,
    adsenseForAdsEnable: Boolean
) : BaseFeedsAdapter(
    activity,
    listener,
    layoutManager,
    FeedDataAdapter(
        HomeScreenComponent.imageManager
    )
) {
    /**
     * Replaces the advertising adapter from the base class with one that starts at 0 and calls
     * back into this adapter.
     */
    init {
        feedAdvertisingAdapter = FeedAdvertisingAdapterWithAdsenseForShopping(
            0,
            this,
            activity,
            categoryCache,
            adsenseForAdsEnable
        )
    }

    override val gaEventCategory: GAEventCategory
        get() = GAEventCategory.HP

    /**
     * The base class binds first, and each branch then adds the span and content for its view
     * type.
     */
    override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (holder.itemViewType) {
            AppResources.ViewTypeIds.viewTypeFeedCollapsed -> {
                // Nothing further to bind for the collapsed feed view
            }
            AppResources.ViewTypeIds.viewTypeFeedCustomBanner,
            AppResources.ViewTypeIds.viewTypeFeedNativeAdsense,
            AppResources.ViewTypeIds.viewTypeFeedNativeAdsenseSecond -> {
                fullSpanner.fullSpan(holder, false)
                feedAdvertisingAdapter.bindViewHolder(holder, position, holder.itemViewType)
                // Ad rows take feedViewHeight only when it is positive, so a value of 0 leaves the
                // inflated height alone.
                if (feedViewHeight > 0) {
                    holder.itemView.layoutParams.height = feedViewHeight
                    // Setting the same params object again makes the view apply the new height,
                    // because setLayoutParams requests a layout.
                    holder.itemView.layoutParams = holder.itemView.layoutParams
                }
            }
            AppResources.ViewTypeIds.viewTypeAfshOverAfsAdsense -> {
                fullSpanner.fullSpan(holder, true)
                feedAdvertisingAdapter.bindViewHolder(holder, position, holder.itemViewType)
            }
            AppResources.ViewTypeIds.viewTypeLoadingView -> {
                fullSpanner.fullSpan(holder, false)
            }
            // The empty view sets full span on the holder directly, not through fullSpanner.
            AppResources.ViewTypeIds.viewTypeEmptyRequestView -> {
                holder.setFullSpan()
                holder.setEmptyView()
            }
            else -> {
                fullSpanner.fullSpan(holder, false)
                // Ad rows sit between feed items, so the adapter position is mapped to a data
                // position before feed data is read.
                feedDataAdapter.bindViewHolder(holder, getDataPositionFor(position), holder.itemViewType)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
        val vi = LayoutInflater.from(parent.context)
        val view: View = when (viewType) {
            AppResources.ViewTypeIds.viewTypeFeedCollapsed -> {
                // These branches return at once, and the collapsed view gets no click listener.
                return FeedViewHolder(CollapsedFeedView(parent.context), null)
            }
            AppResources.ViewTypeIds.viewTypeFeedCustomBanner, AppResources.ViewTypeIds.viewTypeFeedNativeAdsense, AppResources.ViewTypeIds.viewTypeFeedNativeAdsenseSecond -> {
                return FeedViewHolder(feedAdvertisingAdapter.createView(parent, viewType), onItemClickedListener)
            }
            AppResources.ViewTypeIds.viewTypeAfshOverAfsAdsense -> {
                // This ad view falls through to the shared return below with the click listener.
                feedAdvertisingAdapter.createView(parent, viewType)
            }
            AppResources.ViewTypeIds.viewTypeLoadingView -> {
                vi.inflate(R.layout.ad_search_result_list_item_pending, parent, false)
            }
            AppResources.ViewTypeIds.viewTypeEmptyRequestView -> {
                vi.inflate(R.layout.feeds_empty_layout, parent, false)
            }
            else -> vi.inflate(R.layout.feed_item_staggered, parent, false)
        }

        return FeedViewHolder(view, onItemClickedListener)
    }

    /**
     * Checks whether the timestamp lies within the last hour hours. For example, a search made 18
     * hours ago gives false for 12 and true for 24.
     */
    private fun searchWasExecutedLastSoManyHours(searchTimestamp: Long, hour: Int): Boolean {
        val lastSearchDateWithHour = Calendar.getInstance()
        lastSearchDateWithHour.add(Calendar.HOUR, -hour)

        return searchTimestamp >= lastSearchDateWithHour.timeInMillis
    }

    /**
     * Sends ads the search term from the most recent search if the For You feed is selected and
     * that search lies within the window. The 12 hour window is tried before the 24 hour one, and
     * the matched window is passed along.
     */
    private fun updateSearchTermForAdvertising(isRefresh: Boolean) {
        if (isForYouFeedSelected()) {
            HomeScreenComponent.dbAdapter.mostRecentSearchWithSearchTerm?.apply {
                when {
                    searchWasExecutedLastSoManyHours(searchTimestamp, 12) -> {
                        feedAdvertisingAdapter.updateSearchTerm(searchTerm, 12, isRefresh)
                        // This return leaves updateSearchTermForAdvertising, not just apply, so
                        // the reset below is skipped.
                        return
                    }
                    searchWasExecutedLastSoManyHours(searchTimestamp, 24) -> {
                        feedAdvertisingAdapter.updateSearchTerm(searchTerm, 24, isRefresh)
                        return
                    }
                }
            }
        }
        // Used when no feed is selected, no search exists, or the search is more than 24 hours
        // old.
        feedAdvertisingAdapter.updateSearchTerm(null, 0, isRefresh)
    }

    /**
     * False whenever the advertising adapter is some other type.
     */
    val isAdsenseForAdsEnable: Boolean
        get() = (feedAdvertisingAdapter as? FeedAdvertisingAdapterWithAdsenseForShopping)?.isAdsenseAdsEnabled == true

    /**
     * Gives the advertising adapter the current feed item count before the search term is updated.
     */
    fun refreshAdapterAds() {
        feedAdvertisingAdapter.notifyItemCountChanged(feedDataAdapter.feedPageItems.feedItems.size)
        updateSearchTermForAdvertising(false)
    }

    fun setAdsenseForAdsEnable(adsenseForAdsEnable: Boolean) {
        (feedAdvertisingAdapter as? FeedAdvertisingAdapterWithAdsenseForShopping)?.setAdsenseAdsEnable(adsenseForAdsEnable)
    }

    override fun updateFeeds(feedData: FeedData, pageItems: FeedPageItems, position: Int) {
        super.updateFeeds(feedData, pageItems, position)
        // Only the first page updates the term, so later pages keep the same ad keywords.
        if (pageItems.page == 0) {
            updateSearchTermForAdvertising(false)
        }
    }
}
