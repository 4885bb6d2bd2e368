/*
 * Renders the category feed in a staggered grid, choosing for each view type what creates and
 * binds the row. Custom banners go through feedAdvertisingAdapter, and normal staggered-grid ads
 * and unlisted types go through feedDataAdapter. Loading and empty rows are inflated from fixed
 * layouts here, while collapsed rows get a NullView with nothing bound. Binding always calls the
 * base class first, then applies per-type span and sizing. Only the public constructor can be
 * called, so the advertising adapter always starts with an item count of zero.
 */
package nl.brisabex.android.features.feeds.category.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.MpApplication
import nl.brisabex.android.datamodel.FeedItem
import nl.brisabex.android.features.feeds.BaseFeedsAdapter
import nl.brisabex.android.features.feeds.FeedDataAdapter
import nl.brisabex.android.features.feeds.FeedItemViewHolder
import nl.brisabex.android.features.feeds.OnFeedAdClickedListener
import nl.brisabex.android.features.feeds.advertising.FeedAdvertisingAdapter

@StabilityInferred(parameters = 0)
class CategoryFeedAdapter private constructor(
    items: MutableList<FeedItem>,
    listener: OnFeedAdClickedListener,
    activity: FragmentActivity,
    layoutManager: StaggeredGridLayoutManager
) : BaseFeedsAdapter(
    activity,
    listener,
    layoutManager,
    FeedDataAdapter(MpApplication.getInstance().imageManager)
) {
    override val gaEventCategory: GAEventCategory = GAEventCategory.L1_PAGE_FEED

    constructor(
        listener: OnFeedAdClickedListener,
        activity: FragmentActivity,
        layoutManager: StaggeredGridLayoutManager
    ) : this(ArrayList(), listener, activity, layoutManager)

    /**
     * items is the empty list passed by the secondary constructor, so itemCount is 0; the list is
     * used only here and is not kept as a property.
     */
    init {
        val itemCount = items.size
        feedAdvertisingAdapter = FeedAdvertisingAdapter(itemCount, this)
    }

    override fun onBindViewHolder(holder: FeedItemViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        when (val viewType = holder.itemViewType) {
            R.id.viewTypeFeedCollapsed -> {
                // Nothing to do - nullview
            }

            R.id.viewTypeFeedCustomBanner -> {
                // A feedViewHeight of 0 or less leaves the banner at its inflated height; a
                // positive value is written back through layoutParams, which requests a new layout
                // of that row.
                if (feedViewHeight > 0) {
                    val itemView = holder.itemView
                    val layoutParams = itemView.layoutParams
                    layoutParams.height = feedViewHeight
                    itemView.layoutParams = layoutParams
                }
                // Banner binding receives the raw adapter position, unlike normal ads below, whose
                // position is first mapped to a data position.
                feedAdvertisingAdapter.bindViewHolder(holder, position, viewType)
            }

            R.id.viewTypeLoadingView -> {
                // Full span these types of views
                fullSpanner.fullSpan(holder, false)
            }

            R.id.viewTypeEmptyRequestView -> {
                // Empty-request rows are spanned through setFullSpan rather than fullSpanner, then
                // filled by setEmptyView.
                setFullSpan(holder)
                setEmptyView(holder)
            }

            R.id.viewTypeNormalAdStaggeredGrid -> {
                // Normal ads (staggered grid)
                fullSpanner.fullSpan(holder, false)
                // The adapter position is translated by getDataPositionFor, and feedDataAdapter
                // binds with that result instead of the raw position.
                val dataPosition: Int = getDataPositionFor(position)
                feedDataAdapter.bindViewHolder(holder, dataPosition, viewType)
            }
            else -> {
                // Do nothing
            }
        }
    }

    //--- Override onCreateViewHolder to return new ViewHolders of correct type
    //----------------------------------------------------------------------------------------------
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        // The inflater is used only for the loading and empty layouts; other view types get their
        // views from the helper adapters.
        val vi = LayoutInflater.from(parent.context)
        val v: FeedItemViewHolder
        // Any view type not listed here, including viewTypeNormalAdStaggeredGrid, gets its view
        // from feedDataAdapter.createView.
        when (viewType) {
            // Collapsed rows use a NullView, which matches onBindViewHolder binding nothing for
            // viewTypeFeedCollapsed.
            R.id.viewTypeFeedCollapsed ->
                v = FeedItemViewHolder(BaseFeedsAdapter.NullView(parent.context), onItemClickedListener)

            // The banner view comes from feedAdvertisingAdapter and is later filled by its
            // bindViewHolder, so creation and binding both go through the same helper for this
            // view type.
            R.id.viewTypeFeedCustomBanner -> v = FeedItemViewHolder(
                feedAdvertisingAdapter.createView(
                    parent, viewType
                ), onItemClickedListener
            )
            R.id.viewTypeLoadingView -> v = FeedItemViewHolder(
                vi.inflate(
                    nl.brisabex.android.R.layout.ad_search_result_list_item_pending,
                    parent, false
                ), onItemClickedListener
            )

            R.id.viewTypeEmptyRequestView -> v = FeedItemViewHolder(
                vi.inflate(
                    nl.brisabex.android.R.layout.feeds_empty_layout,
                    parent, false
                ), onItemClickedListener
            )
            else -> v =
                FeedItemViewHolder(feedDataAdapter.createView(parent, viewType), onItemClickedListener)
        }
        return v
    }
}
