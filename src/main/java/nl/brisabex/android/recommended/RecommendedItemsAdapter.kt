/*
 * Lists recommended items for the RecyclerView. Assigning relevantItemsWrapper swaps in its item
 * list and redraws all rows. Each row is a RecommendedHolderItem inflated from the preview layout
 * and filled through the shared item view holder methods. A tap logs an analytics event labelled
 * with the wrapper's result type, then opens that item's detail screen.
 */
package nl.brisabex.android.recommended

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.activity.vip.ViewHolderItem
import nl.brisabex.android.capi.json.RelevantItemsWrapper
import com.evtetec.android.core.datamodel.RelevantItem
import nl.brisabex.android.fragment.MpAppCompatActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class RecommendedItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Kept separately so counting and binding read the same list, which stays empty until the
     * first wrapper is assigned.
     */
    private var items: List<RelevantItem> = listOf()
    var relevantItemsWrapper: RelevantItemsWrapper = RelevantItemsWrapper()
        set(value) {
            field = value
            items = value.items
            // Nothing is diffed, so every assignment rebinds every visible row.
            notifyDataSetChanged()
        }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders created here are always RecommendedHolderItem, a ViewHolderItem, so the early
        // return only skips foreign holders.
        val viewholder = holder as? ViewHolderItem ?: return

        viewholder.bind(items[position]);
        viewholder.setTitle(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.recommended_item_preview, parent, false)
        val viewHolderItem = RecommendedHolderItem(view)
        viewHolderItem.itemView.setOnClickListener {
            // The position is read at click time because a recycled holder shows different rows.
            // NO_POSITION, seen while a layout change is pending, makes the tap do nothing.
            val position = viewHolderItem.adapterPosition
            if (position == RecyclerView.NO_POSITION) return@setOnClickListener
            MpAnalyticsTracker.trackEvent(GAEventCategory.RESULTS_SIMILAR,
                    relevantItemsWrapper.resultType, RecommendedItemsActivity.SimilarItemsClickedGALabel)
            val item = items[position]
            // The row view is passed along with the item's id, title and page location for the
            // detail screen's start.
            SingleVipFragmentActivity.startVipActivityForItemAndTitle(parent.context as MpAppCompatActivity, item.id, item.title, item.pageLocation, viewHolderItem.itemView)
        }
        return viewHolderItem
    }
}
