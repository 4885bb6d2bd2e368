/*
 * Feed adapter that mixes ad rows with feed rows. The advertising adapter set up in init creates
 * and binds the ad view types. Other rows are bound by feedDataAdapter at their data position. For
 * the feed with id "f3", the most recent search term goes to the advertising adapter with a 12- or
 * 24-hour window if that search is under 24 hours old; otherwise the adapter gets null and 0. This
 * runs when page 0 arrives and, forced, on notifyNewLabsConfig.
 */
package nl.brisabex.android.uielements

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import java.util.Calendar

import nl.brisabex.android.R
import nl.brisabex.android.capi.json.JsonDiscoveryMetadata
import nl.brisabex.android.datamodel.MpDataModel
import nl.brisabex.android.features.feeds.BaseFeedsAdapter
import nl.brisabex.android.features.feeds.FeedDataAdapter
import nl.brisabex.android.features.feeds.FeedItemViewHolder
import nl.brisabex.android.features.feeds.OnFeedAdClickedListener
import nl.brisabex.android.features.feeds.advertising.FeedAdvertisingAdapterWithAdsenseForShopping
import nl.brisabex.android.features.feeds.model.FeedPageItems
import com.evtetec.android.core.tracking.analytics.GAEventCategory

class HomeScreenAdapter(
    activity: FragmentActivity,
    listener: OnFeedAdClickedListener,
    layoutManager: RecyclerView.LayoutManager
) :
    BaseFeedsAdapter(activity, listener, layoutManager, FeedDataAdapter()) {

    /**
     * Every later use of feedAdvertisingAdapter in this class asserts it is non-null, which holds
     * because it is set here during construction.
     */
    init {
        feedAdvertisingAdapter =
            FeedAdvertisingAdapterWithAdsenseForShopping(0, this, activity)
    }

    override val gaEventCategory: GAEventCategory = GAEventCategory.HP

    /**
     * True when searchTimestamp, in epoch millis, is no older than the given number of hours. For
     * example, with hours 12 at 20:00 the threshold is 08:00 the same day; a timestamp in the
     * future also counts.
     */
    private fun searchWasExecutedLastSoManyHours(searchTimestamp: Long, hours: Int): Boolean {
        val comparisonTime = Calendar.getInstance()
        comparisonTime.add(Calendar.HOUR, -hours)
        return searchTimestamp >= comparisonTime.timeInMillis
    }

    private fun updateSearchTermForAdvertising(forceRefresh: Boolean) {
        // Only the feed with id "f3" uses the search term; every other feed falls through to the
        // reset with null and 0.
        if (FOR_YOU_FEED_ID == feedData.feedId) {
            val dbAdapter = MpDataModel.getInstance().getDbAdapter()
            val lastVisitedHistory = dbAdapter.mostRecentSearchWithSearchTerm
            if (lastVisitedHistory != null) {
                val searchTerm = lastVisitedHistory.searchTerm
                val searchTimestamp = lastVisitedHistory.searchTimestamp
                // The windows are checked from narrowest to widest, so a 5-hour-old search is sent
                // with 12 and an 18-hour-old one with 24. Anything older falls through to the
                // reset.
                if (searchWasExecutedLastSoManyHours(searchTimestamp, 12)) {
                    feedAdvertisingAdapter!!.updateSearchTerm(
                        searchTerm, 12, forceRefresh
                    )
                    return
                }
                if (searchWasExecutedLastSoManyHours(searchTimestamp, 24)) {
                    feedAdvertisingAdapter!!.updateSearchTerm(
                        searchTerm, 24, forceRefresh
                    )
                    return
                }
            }
        }
        // Reached for other feeds, when there is no stored search, or when the search is older
        // than 24 hours.
        feedAdvertisingAdapter!!.updateSearchTerm(null, 0, forceRefresh)
    }

    /**
     * Re-evaluates the ad search term with forceRefresh true, unlike the page-0 update in
     * updateFeeds, which passes false.
     */
    fun notifyNewLabsConfig() {
        updateSearchTermForAdvertising(true)
    }

    override fun updateFeeds(feedData: JsonDiscoveryMetadata.FeedData, pageItems: FeedPageItems) {
        super.updateFeeds(feedData, pageItems)
        // Only the first page triggers the search-term update; loading later pages does not change
        // it through this path.
        if (pageItems.page == 0) updateSearchTermForAdvertising(false)
    }

    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        when (holder.itemViewType) {
            // Collapsed rows hold a NullView from onCreateViewHolder, so there is nothing to bind.
            R.id.viewTypeFeedCollapsed -> {
            }

            // All three ad types are bound with the raw adapter position, whereas feed rows use
            // getDataPositionFor.
            R.id.viewTypeFeedCustomBanner -> {
                fullSpanner.fullSpan(holder, false)
                feedAdvertisingAdapter!!.bindViewHolder(holder, position, holder.itemViewType)
            }

            R.id.viewTypeFeedNativeAdsense -> {
                fullSpanner.fullSpan(holder, false)
                feedAdvertisingAdapter!!.bindViewHolder(holder, position, holder.itemViewType)
            }

            R.id.viewTypeFeedNativeAdsenseSecond -> {
                fullSpanner.fullSpan(holder, false)
                feedAdvertisingAdapter!!.bindViewHolder(holder, position, holder.itemViewType)
            }

            R.id.viewTypeLoadingView -> fullSpanner.fullSpan(holder, false)
            R.id.viewTypeEmptyRequestView -> {
                setFullSpan(holder)
                setEmptyView(holder)
            }

            else -> {
                fullSpanner.fullSpan(holder, false)
                // Feed rows are bound by data position, converted from the adapter position with
                // getDataPositionFor.
                feedDataAdapter.bindViewHolder(
                    holder, getDataPositionFor(position), holder.itemViewType
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        when (viewType) {
            // Collapsed rows get a NullView and no click listener.
            R.id.viewTypeFeedCollapsed -> return FeedItemViewHolder(BaseFeedsAdapter.NullView(parent.context), null)
            R.id.viewTypeFeedCustomBanner, R.id.viewTypeFeedNativeAdsense, R.id.viewTypeFeedNativeAdsenseSecond -> return FeedItemViewHolder(
                feedAdvertisingAdapter!!.createView(parent, viewType), onItemClickedListener
            )

            R.id.viewTypeLoadingView -> return FeedItemViewHolder(
                inflater.inflate(
                    R.layout.ad_search_result_list_item_pending,
                    parent,
                    false
                ), onItemClickedListener
            )

            R.id.viewTypeEmptyRequestView -> return FeedItemViewHolder(
                inflater.inflate(R.layout.feeds_empty_layout, parent, false), onItemClickedListener
            )
        }

        // Any view type not matched above, including ordinary feed items, uses the staggered feed
        // item layout.
        return FeedItemViewHolder(
            inflater.inflate(R.layout.feed_item_staggered, parent, false), onItemClickedListener
        )

    }

    companion object {
        /**
         * Compared with feedData.feedId to decide whether recent searches feed the advertising
         * adapter.
         */
        private const val FOR_YOU_FEED_ID = "f3"
    }
}
