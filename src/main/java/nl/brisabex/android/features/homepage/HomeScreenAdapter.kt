/*
 * Lays out home-page feed items, loading and empty-request rows and advertising slots in a
 * staggered grid, routing each row by view type to either the feed data adapter or the advertising
 * adapter. Feed pages arrive through updateFeeds. The first page, and each refreshAdapterAds call,
 * pushes a search term to the advertising adapter. That term comes from the most recent stored
 * search, and only while the For You feed is selected and that search is recent enough. The
 * advertising adapter is assigned once in init and shared by the create, bind and Adsense toggle
 * paths.
 */
package nl.brisabex.android.features.homepage

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import java.util.Calendar
import nl.brisabex.android.MpApplication
import com.evtetec.android.core.datamodel.feeds.FeedData
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.features.feeds.BaseFeedsAdapter
import nl.brisabex.android.features.feeds.FeedDataAdapter
import nl.brisabex.android.features.feeds.FeedItemViewHolder
import nl.brisabex.android.features.feeds.OnFeedAdClickedListener
import nl.brisabex.android.features.feeds.advertising.FeedAdvertisingAdapterWithAdsenseForShopping
import unnamed.FeedPageItems

class HomeScreenAdapter(
    activity: FragmentActivity,
    feedItemListener: OnFeedAdClickedListener,
    layoutManager: StaggeredGridLayoutManager,
    categoryCache: CategoryCache,
    showAdsense: Boolean
) : BaseFeedsAdapter(
    activity,
    feedItemListener,
    layoutManager,
    FeedDataAdapter(
        MpApplication.getInstance().imageManager
    )
) {

    init {
        // isAdsenseForAdsEnable and setAdsenseForAdsEnable rely on this concrete type. If it were
        // another type, the getter would return false and the setter would do nothing.
        feedAdvertisingAdapter = FeedAdvertisingAdapterWithAdsenseForShopping(0, this, activity, categoryCache, showAdsense)
    }

    /**
     * Moves a calendar back from now by the given hours and checks that the epoch-millisecond
     * timestamp is not older than that cutoff. With now at 20:00 and hours 12, the cutoff is
     * 08:00, so a search at 09:00 passes and one at 07:00 fails.
     */
    private fun searchWasExecutedLastSoManyHours(searchExecutionDate: Long, hours: Int): Boolean {
        val calendar = Calendar.getInstance()
        calendar.add(Calendar.HOUR, -hours)
        return searchExecutionDate >= calendar.timeInMillis
    }

    /**
     * Chooses the search term and recency window handed to the advertising adapter. Outside the
     * For You feed, or when no search is stored, it sends a null term and 0.
     */
    private fun updateSearchTermForAdvertising(forceUpdate: Boolean) {
        var searchTerm: String? = null
        var onlySearchesSince: Long = 0
        if (isForYouFeedSelected) {
            val searchObject =
                MpDataModel.getInstance().dbAdapter.mostRecentSearchWithSearchTerm
            if (searchObject != null) {
                searchTerm = searchObject.searchTerm
                val searchExecutionDate = searchObject.searchTimestamp
                // The 12-hour window is tested first, so a search 5 hours old gets 12 and one 18
                // hours old gets 24.
                if (searchWasExecutedLastSoManyHours(searchExecutionDate, TIME_MAJOR)) {
                    onlySearchesSince = TIME_MAJOR.toLong()
                } else if (searchWasExecutedLastSoManyHours(searchExecutionDate, TIME_MINOR)) {
                    onlySearchesSince = TIME_MINOR.toLong()
                } else {
                    // Searches older than 24 hours drop the term, and the window stays 0.
                    searchTerm = null
                }
            }
        }
        // The window is passed as a whole number of hours, and forceUpdate is passed through
        // unchanged.
        feedAdvertisingAdapter.updateSearchTerm(
            searchTerm,
            onlySearchesSince.toInt(),
            forceUpdate
        )
    }

    override val gaEventCategory: GAEventCategory
        get() = GAEventCategory.HP

    val isAdsenseForAdsEnable: Boolean
        get() {
            val feedAdvertisingAdapterWithAdsenseForShopping =
                feedAdvertisingAdapter as? FeedAdvertisingAdapterWithAdsenseForShopping
            // False when the advertising adapter is not the Adsense for Shopping type, or when
            // that adapter reports Adsense ads as disabled.
            return feedAdvertisingAdapterWithAdsenseForShopping != null && feedAdvertisingAdapterWithAdsenseForShopping.isAdsenseAdsEnabled()
        }

    fun refreshAdapterAds() {
        // Gives the advertising adapter the current feed item count first, then re-sends the
        // search term without forcing an update.
        feedAdvertisingAdapter.notifyItemCountChanged(feedDataAdapter.feedPageItems.feedItems.size)
        updateSearchTermForAdvertising(false) // not force update
    }

    fun setAdsenseForAdsEnable(attrEnable: Boolean) {
        val feedAdvertisingAdapterWithAdsenseForShopping =
            feedAdvertisingAdapter as? FeedAdvertisingAdapterWithAdsenseForShopping
        // Silently ignored when the advertising adapter is not the Adsense for Shopping type.
        if (feedAdvertisingAdapterWithAdsenseForShopping != null) {
            feedAdvertisingAdapterWithAdsenseForShopping.setAdsenseAdsEnable(attrEnable)
        }
    }

    override fun updateFeeds(
        pageData: FeedData,
        pageItems: FeedPageItems,
        totalItems: Int
    ) {
        super.updateFeeds(pageData, pageItems, totalItems)
        // Only the first page refreshes the search term, so loading later pages keeps the term
        // chosen when the feed started.
        if (pageItems.page == 0) {
            updateSearchTermForAdvertising(false) // not force update
        }
    }

    //publics
    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        // The base class binds first. Every type except collapsed then gets its span set and is
        // bound by the adapter that owns that type.
        super.onBindViewHolder(holder, position)
        val itemType = holder.itemViewType
        // Collapsed rows hold an empty NullView built in onCreateViewHolder, so nothing more is
        // bound.
        if (itemType == R.id.viewTypeFeedCollapsed) {
            return
        }
        if (itemType == R.id.viewTypeFeedCustomBanner || itemType == R.id.viewTypeFeedNativeAdsense || itemType == R.id.viewTypeFeedNativeAdsenseSecond) {
            fullSpanner.fullSpan(holder, false)
            feedAdvertisingAdapter.bindViewHolder(holder, position, itemType)
            // A positive feedViewHeight forces ad rows to that height; zero or less keeps the
            // inflated height.
            if (feedViewHeight > 0) {
                val itemView: View = holder.itemView
                val layoutParams = itemView.layoutParams
                layoutParams.height = feedViewHeight
                itemView.layoutParams = layoutParams
            }
        } else if (itemType == R.id.viewTypeLoadingView) {
            fullSpanner.fullSpan(holder, false)
        } else if (itemType == R.id.viewTypeEmptyRequestView) {
            // The empty-request row uses setFullSpan rather than fullSpanner, and setEmptyView
            // then fills it.
            setFullSpan(holder)
            setEmptyView(holder)
        } else {
            fullSpanner.fullSpan(holder, false)
            // Feed rows are bound with getDataPositionFor(position), so the index the feed data
            // adapter sees can differ from the list position.
            feedDataAdapter.bindViewHolder(holder, getDataPositionFor(position), itemType)
        }
    }

    /**
     * Uses the same type groups as onBindViewHolder. Ad types get views built by the advertising
     * adapter, while loading, empty-request and feed rows are inflated from app layouts without
     * attaching to the parent.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        var view: View
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == R.id.viewTypeFeedCollapsed) {
            view = BaseFeedsAdapter.NullView(parent.context)
            // Collapsed holders get a null click listener, unlike every other type.
            return FeedItemViewHolder(view, null)
        } else if (viewType == R.id.viewTypeFeedCustomBanner ||
            viewType == R.id.viewTypeFeedNativeAdsense || viewType == R.id.viewTypeFeedNativeAdsenseSecond
        ) {
            view = feedAdvertisingAdapter.createView(parent, viewType)
            return FeedItemViewHolder(view, onItemClickedListener)
        } else {
            view = if (viewType == R.id.viewTypeLoadingView) {
                inflater.inflate(
                    nl.brisabex.android.R.layout.ad_search_result_list_item_pending,
                    parent,
                    false
                )
            } else if (viewType == R.id.viewTypeEmptyRequestView) {
                inflater.inflate(nl.brisabex.android.R.layout.feeds_empty_layout, parent, false)
            } else {
                inflater.inflate(nl.brisabex.android.R.layout.feed_item_staggered, parent, false)
            }
        }
        return FeedItemViewHolder(view, onItemClickedListener)
    }

}

/**
 * Hours used by updateSearchTermForAdvertising; TIME_MAJOR is the shorter window and is tested
 * first.
 */
private const val TIME_MINOR = 24
private const val TIME_MAJOR = 12
