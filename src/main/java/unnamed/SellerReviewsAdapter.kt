/*
 * Shows seller reviews in a RecyclerView, followed by one footer row. The item count is one more
 * than the number of reviews, and the last position gets FOOTER_VIEW. onCreateViewHolder inflates
 * the footer layout or the review layout according to that type. onBindViewHolder fills only
 * review rows.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.datamodel.reviews.SellerReview
import com.evtetec.android.feature.seller.profile.SellerProfileResources

internal class SellerReviewsAdapter(val reviews: List<SellerReview>) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {

    class FooterViewHolder(view: View?) : RecyclerView.ViewHolder(view) {}

    /**
     * Example: three reviews give four rows, and position 3 is the footer.
     */
    override fun getItemCount(): Int {
        return reviews.size + 1
    }

    override fun getItemViewType(itemPosition: Int): Int {
        // Review rows get the base adapter's default type 0, so FOOTER_VIEW must stay different
        // from 0.
        return if (itemPosition == reviews.size) FOOTER_VIEW else super.getItemViewType(itemPosition)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SellerReviewViewHolder) {
            val review = reviews.get(position)
            holder.author.setText(review.author)
            holder.location.setText(review.location)
            holder.date.setText(review.placeDate)
            holder.stars.setRating(review.stars)
            holder.text.setText(review.text)
            holder.visitReason.setText(review.reason)
            // The reason text and its header both take their visibility from whether reason is
            // non-empty, via toVisibility.
            holder.visitReason.setVisibility((review.reason.length > 0).toVisibility())
            holder.visitReasonHeader.setVisibility((review.reason.length > 0).toVisibility())
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val viewHolder: RecyclerView.ViewHolder
        val inflater = LayoutInflater.from(parent.context)
        if (viewType == FOOTER_VIEW) {
            val v = inflater.inflate(SellerProfileResources.LayoutResources.seller_review_footer, parent, false)
            viewHolder = FooterViewHolder(v)
        } else {
            val v = inflater.inflate(SellerProfileResources.LayoutResources.seller_review_item, parent, false)
            viewHolder = SellerReviewViewHolder(v)
        }
        return viewHolder
    }

    companion object {
        private const val FOOTER_VIEW = 1
    }
}
