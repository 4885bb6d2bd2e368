package nl.brisabex.android.features.feeds

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.datamodel.feeds.FeedData
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.adapter.AdapterVisiblePos
import nl.brisabex.android.features.feeds.advertising.AdvertisingAdapterContentsChangedListener
import nl.brisabex.android.features.feeds.advertising.FeedAdvertisingAdapterBase
import unnamed.FeedPageItems

/**
 * Grid of one feed: the feed's items (from feedDataAdapter) with ad slots (from
 * feedAdvertisingAdapter) placed among them, a loading row at the end while more pages exist, and
 * one empty-state row when the selected feed has no items. Subclasses create and bind the rows.
 */
abstract class BaseFeedsAdapter(
    protected val activity: FragmentActivity,
    private val listener: OnFeedAdClickedListener,
    private val layoutManager: StaggeredGridLayoutManager,
    val feedDataAdapter: FeedDataAdapter
) : RecyclerView.Adapter<FeedItemViewHolder>(), AdvertisingAdapterContentsChangedListener {

    /** Set by each subclass when it is created. */
    lateinit var feedAdvertisingAdapter: FeedAdvertisingAdapterBase

    abstract val gaEventCategory: GAEventCategory

    protected val fullSpanner = FullSpanner()

    /** The feed shown, null until the first updateFeeds. */
    var feedData: FeedData? = null
        private set

    /** Height of a bound feed item, 0 until one has been laid out; ad rows take this height. */
    protected var feedViewHeight = 0
        private set

    val hasMoreItems: Boolean
        get() = feedDataAdapter.hasMoreItems

    val isForYouFeedSelected: Boolean
        get() = FOR_YOU_FEED_ID == feedData?.feedId

    val onItemClickedListener = object : FeedItemViewHolder.AdapterItemClickListener {
        override fun onClick(position: Int, itemViewType: Int, view: View) {
            if (feedAdvertisingAdapter.isAdvertisingPosition(position)) {
                feedAdvertisingAdapter.onClick(position)
            } else if (itemViewType == R.id.viewTypeNormalAdStaggeredGrid) {
                // The preview image is the shared element of the transition to the item page.
                listener.onFeedItemClicked(
                    view.findViewById(nl.brisabex.android.R.id.preview_image) ?: view,
                    getDataPositionFor(position), getVisiblePositions(position)
                )
            }
        }

        override fun onFavoriteClick(position: Int, itemViewType: Int, view: View) {
            if (itemViewType == R.id.viewTypeNormalAdStaggeredGrid) {
                listener.onFeedItemFavoriteClicked(view, getDataPositionFor(position), getVisiblePositions(position))
            }
        }
    }

    fun getCurrentPage(): Int = feedDataAdapter.currentPage

    fun getFeedItemsCount(): Int = feedDataAdapter.getItemCount()

    /** Grid positions taken by feed items and ad slots together. */
    private fun getContentCount(): Int = feedDataAdapter.getItemCount() + feedAdvertisingAdapter.getItemCount()

    override fun getItemCount(): Int {
        val feedItemsCount = feedDataAdapter.getItemCount()
        return when {
            feedData == null -> 0
            feedItemsCount == 0 -> 1
            hasMoreItems -> getContentCount() + 1
            else -> getContentCount()
        }
    }

    override fun getItemViewType(position: Int): Int = when {
        feedDataAdapter.getItemCount() == 0 -> R.id.viewTypeEmptyRequestView
        position >= getContentCount() -> R.id.viewTypeLoadingView
        feedAdvertisingAdapter.isAdvertisingPosition(position) -> feedAdvertisingAdapter.getItemViewType(position)
        else -> R.id.viewTypeNormalAdStaggeredGrid
    }

    /** Index in the feed's items of the item at a grid position: the ad slots before it are skipped. */
    fun getDataPositionFor(position: Int): Int =
        position - feedAdvertisingAdapter.getAdvertisingOffsetForAdapterItem(position)

    /** Grid position of the feed item at dataPosition. */
    fun getAdapterPosition(dataPosition: Int): Int =
        FeedAdapterHelper(activity, feedAdvertisingAdapter).getItemPosition(dataPosition, getItemCount())

    fun scrollToAd(dataPosition: Int, adapterVisiblePos: AdapterVisiblePos) {
        FeedAdapterHelper(activity, feedAdvertisingAdapter)
            .scrollToAd(dataPosition, getItemCount(), layoutManager, adapterVisiblePos)
    }

    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        if (holder.itemViewType == R.id.viewTypeNormalAdStaggeredGrid && holder.itemView.height > 0) {
            feedViewHeight = holder.itemView.height
        }
    }

    protected fun setFullSpan(holder: FeedItemViewHolder) {
        fullSpanner.fullSpan(holder, true)
    }

    protected fun setEmptyView(holder: FeedItemViewHolder) {
        feedData?.let { FeedEmptyViewHelper(activity).setEmptyViewContent(holder, it, feedDataAdapter.getItemCount()) }
    }

    /**
     * Shows the given page of the given feed. The ad slots are placed again for the new item count,
     * with the feed's banner targeting.
     */
    @SuppressLint("NotifyDataSetChanged")
    open fun updateFeeds(pageData: FeedData, pageItems: FeedPageItems, totalItems: Int) {
        feedData = pageData
        feedDataAdapter.update(pageItems)
        pageData.targetingConfigurations?.let { configurations ->
            feedAdvertisingAdapter.updateTargeting(configurations.associateBy { it.position })
        }
        feedAdvertisingAdapter.notifyItemCountChanged(feedDataAdapter.getItemCount())
        notifyDataSetChanged()
    }

    fun onDestroyView() {
        feedAdvertisingAdapter.onDestroyView()
    }

    override fun onPositionLoaded(position: Int) {
        notifyItemChanged(position)
    }

    override fun onPositionFailed(position: Int) {
        // A failed slot turns into a collapsed row.
        notifyItemChanged(position)
    }

    private fun getVisiblePositions(selectedPosition: Int): AdapterVisiblePos {
        val first = layoutManager.findFirstVisibleItemPositions(null)
        val last = layoutManager.findLastVisibleItemPositions(null)
        return AdapterVisiblePos(first.minOrNull() ?: 0, last.maxOrNull() ?: 0, selectedPosition)
    }

    /** An empty row of no size, for collapsed ad slots. */
    class NullView(context: Context) : View(context) {
        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            setMeasuredDimension(0, 0)
        }
    }

    companion object {
        const val FOR_YOU_FEED_ID = "f3"
    }
}
