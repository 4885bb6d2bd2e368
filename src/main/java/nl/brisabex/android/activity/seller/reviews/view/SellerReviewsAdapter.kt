/*
 * Shows seller reviews in a RecyclerView, followed by one footer row after the last review.
 * getItemCount reserves the extra position, getItemViewType marks it as the footer, and
 * onCreateViewHolder inflates either the footer layout or a review row for each type.
 * onBindViewHolder fills in only the review rows.
 */
package nl.brisabex.android.activity.seller.reviews.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystem.utils.toVisibility
import nl.brisabex.android.R
import com.evtetec.android.core.datamodel.reviews.SellerReview

class SellerReviewsAdapter(
    val reviews: List<SellerReview>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        /**
         * This only has to differ from the 0 that the base adapter's getItemViewType returns,
         * which all review rows use.
         */
        private const val FOOTER_VIEW = 1
    }

    override fun getItemCount(): Int {
        // The extra position is the footer, so an empty list still gives a count of 1 and shows
        // the footer alone.
        return reviews.size + 1
    }

    override fun getItemViewType(position: Int): Int {
        // With 3 reviews, positions 0 to 2 are reviews and position 3 is the footer.
        return if (position == reviews.size) FOOTER_VIEW else super.getItemViewType(position)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // The footer holder has nothing to bind, and this check also keeps reviews[position] from
        // reading past the end at the footer position.
        if (holder is ReviewsViewHolder) {
            val review = reviews[position]
            holder.author.text = review.author
            holder.location.text = review.location
            holder.date.text = review.placeDate
            holder.stars.rating = review.getStars()
            holder.text.text = review.text
            holder.visitReason.text = review.reason
            // The reason and its header are shown or hidden together, depending on whether the
            // reason is empty.
            holder.visitReason.visibility = review.reason.isNotEmpty().toVisibility()
            holder.visitReasonHeader.visibility = review.reason.isNotEmpty().toVisibility()
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        return if (viewType == FOOTER_VIEW) {
            val view = inflater.inflate(R.layout.seller_review_footer, parent, false)
            // A bare anonymous holder is enough because the footer row is never bound.
            object : RecyclerView.ViewHolder(view) {}
        } else {
            val view = inflater.inflate(R.layout.seller_review_item, parent, false)
            ReviewsViewHolder(view)
        }
    }
}
