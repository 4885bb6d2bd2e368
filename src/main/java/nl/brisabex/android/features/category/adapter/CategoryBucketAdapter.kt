/*
 * Shows a list of category buckets whose rows expand to reveal their L1 categories. addItems
 * replaces the whole list, and each bind pairs a bucket with its expanded flag. A row click in the
 * view holder runs the toggle lambda, which flips the flag for that position, sends an analytics
 * event when expanding, and asks for just that row to be rebound. Clicks on an L1 category go
 * straight to the listener passed to the constructor.
 */
package nl.brisabex.android.features.category.adapter

import android.util.SparseBooleanArray
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.databinding.L1CategoryBucketListItemBinding
import nl.brisabex.android.datamodel.CategoryBucket
import nl.brisabex.android.datamodel.L1Category
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal class CategoryBucketAdapter(
    private val onL1CategoryClickListener: (L1Category) -> Unit
) : RecyclerView.Adapter<CategoryBucketViewHolder>(), KoinComponent {

    /**
     * Expanded flags keyed by adapter position; a position never set reads as false, so every
     * bucket starts collapsed.
     */
    private val expanded = SparseBooleanArray()
    private val buckets = mutableListOf<CategoryBucket>()

    private val analyticsTracker: AnalyticsTracker by inject()

    private fun getItem(position: Int) = buckets[position]
    private fun isExpanded(position: Int) = expanded[position]

    // Toggles the bucket at the given position; only expanding is tracked.
    private fun onCategoryBucketClickListener(): (Int) -> Unit = {
        if (expanded[it]) {
            expanded.put(it, false)
        } else {
            expanded.put(it, true)
            analyticsTracker.sendEvent(
                GAEventCategory.L1_NEW_PAGE,
                "ExpandCategory",
                GAEventCategory.L1_NEW_PAGE.labelForTracking
            )
        }
        notifyItemChanged(it)
    }

    fun addItems(items: List<CategoryBucket>) {
        buckets.clear()
        buckets.addAll(items)
        // A full refresh is used because the whole list is swapped at once.
        this.notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return buckets.size
    }

    override fun onBindViewHolder(holder: CategoryBucketViewHolder, position: Int) {
        holder.bindData(getItem(position), isExpanded(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CategoryBucketViewHolder {
        val binding = L1CategoryBucketListItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Each holder gets its own toggle lambda, but all of these lambdas share this adapter's
        // expanded array.
        return CategoryBucketViewHolder(binding, onCategoryBucketClickListener(), onL1CategoryClickListener)
    }
}
