/*
 * Adapts the review list to a RecyclerView and adds one footer row after the last review. The
 * footer has its own view type, so onCreateViewHolder inflates a separate layout for it.
 * onBindViewHolder skips the footer because its holder carries no data.
 */
package nl.brisabex.android.activity.seller

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R

class SellerReviewsAdapter(val reviews: List<SellerReview>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val FOOTER_VIEW = 1
    }

    /**
     * One extra row holds the footer: 3 reviews give 4 rows, with positions 0 to 2 for reviews and
     * 3 for the footer. An empty list shows only the footer.
     */
    override fun getItemCount() = reviews.size + 1

    override fun getItemViewType(position: Int): Int {
        // Add an extra view to show the footer
        return if (position == reviews.size) {
            FOOTER_VIEW
        } else super.getItemViewType(position)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The footer's holder is not a ReviewsViewHolder, so reviews[position] is never read at
        // the footer position, which would be out of range.
        if (holder is ReviewsViewHolder) {
            val review = reviews[position]
            with(holder) {
                author.text = review.name
                location.text = review.location
                date.text = review.date
                stars.rating = review.stars
                rating.text = review.starRating.toString()
                text.text = review.text
                visitReason.text = review.visitReason
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == FOOTER_VIEW) {
            object : RecyclerView.ViewHolder(inflater.inflate(R.layout.seller_review_footer, parent, false)) {
            }
        } else
            ReviewsViewHolder(inflater.inflate(R.layout.seller_review_item, parent, false))
    }
}
