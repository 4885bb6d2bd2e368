/*
 * Shows a group's feed items as a staggered list and adds one loading row at the end while the
 * list holds fewer items than the reported total. Binding that loading row asks the view model to
 * load more items, starting at the current item count, and the result comes back through
 * updateItems. updateItems replaces the whole model and redraws every row. Clicking an item opens
 * a single-item screen for its urn and title.
 */
package nl.brisabex.android.groups

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import com.evtetec.android.core.datamodel.FeedItem
import nl.brisabex.android.features.feeds.FeedItemViewHolder
import nl.brisabex.android.features.feeds.FeedItemViewHolder.AdapterItemClickListener
import com.evtetec.android.core.ui.activity.MpFragmentActivity

class GroupItemAdapter(
    private var groupItemAdapterModel: GroupItemAdapterModel = GroupItemAdapterModel(),
    activity: MpFragmentActivity,
    private val viewModel: GroupViewModel
) : RecyclerView.Adapter<FeedItemViewHolder>() {

    class GroupItemAdapterModel(
        val items: List<FeedItem> = emptyList(),
        val totalItems: Int = 0
    )

    /**
     * The listener is shared by every holder, including the loading row, and it reads the item at
     * the clicked position from the current model.
     */
    private val adClickedListener: AdapterItemClickListener =
        object : AdapterItemClickListener {
            override fun onClick(position: Int, itemViewType: Int, view: View) {
                val feedItem = groupItemAdapterModel.items[position]

                SingleVipFragmentActivity.startVipActivityForItemAndTitle(
                    activity,
                    feedItem.urn,
                    feedItem.title,
                    "OFFICE_GROUP",
                    view
                )

            }
        }

    /**
     * With 40 of 100 items loaded this is true, so getItemCount gives 41 and position 40 becomes
     * the loading row.
     */
    private fun hasMoreItems(): Boolean {
        return this.groupItemAdapterModel.items.size < this.groupItemAdapterModel.totalItems
    }

    private fun isLoadMorePosition(position: Int): Boolean {
        return this.hasMoreItems() && position == itemCount - 1
    }

    override fun getItemCount(): Int {
        return this.groupItemAdapterModel.items.size + if (this.hasMoreItems()) 1 else 0
    }

    /**
     * Only the last position gets the loading type, and only while more items remain.
     */
    override fun getItemViewType(position: Int): Int {
        return if (!this.hasMoreItems()) R.id.viewTypeNormalAdStaggeredGrid else if (this.isLoadMorePosition(
                position
            )
        ) R.id.viewTypeLoadingView else R.id.viewTypeNormalAdStaggeredGrid
    }

    fun updateItems(groupItemAdapterModel: GroupItemAdapterModel) {
        this.groupItemAdapterModel = groupItemAdapterModel
        // The whole list is redrawn because there is no diff against the previous model.
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(item: FeedItemViewHolder, position: Int) {
        val itemViewType = item.itemViewType
        if (itemViewType == R.id.viewTypeLoadingView) {
            // The current size is used as the next offset, so with 40 items shown the load starts
            // at item 40.
            this.viewModel.loadItems(this.groupItemAdapterModel.items.size)
        } else if (itemViewType == R.id.viewTypeNormalAdStaggeredGrid) {
            item.bindData(groupItemAdapterModel.items[position])
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedItemViewHolder {
        return if (viewType == R.id.viewTypeLoadingView) {
            val layout = LayoutInflater.from(parent.context)
                .inflate(R.layout.ad_search_result_list_item_pending, parent, false)
            FeedItemViewHolder(
                layout,
                adClickedListener
            )
        } else {
            val gridLayout = LayoutInflater.from(parent.context)
                .inflate(R.layout.feed_item_staggered, parent, false)
            FeedItemViewHolder(gridLayout, adClickedListener)
        }
    }
}
