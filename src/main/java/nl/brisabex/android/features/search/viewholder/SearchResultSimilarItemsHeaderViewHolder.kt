/*
 * Binds the header above the similar items using the expired-item header layout. It spans the full
 * width, hides the expired header part and makes the row itself visible.
 */
package nl.brisabex.android.features.search.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.ui.view.FullSpanner
import nl.brisabex.android.databinding.ExpiredVipHeaderBinding

class SearchResultSimilarItemsHeaderViewHolder(
    private val binding: ExpiredVipHeaderBinding,
    private val spanner: FullSpanner,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(){
        spanner.fullSpan(this, true)
        binding.expiredHeader.visibility = View.GONE
        // The row is set visible on every bind, so a holder that was hidden while bound elsewhere
        // shows again.
        itemView.visibility = View.VISIBLE
    }
}
