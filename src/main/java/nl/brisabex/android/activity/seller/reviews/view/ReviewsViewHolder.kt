/*
 * Holds one review row's views, looked up by id once when the holder is built and kept in
 * read-only fields, so later binding reads fields instead of searching the row again.
 */
package nl.brisabex.android.activity.seller.reviews.view

import android.view.View
import android.widget.RatingBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.R

class ReviewsViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val date: TextView
    val text: TextView
    val author: TextView
    val stars: RatingBar
    val visitReason: TextView
    val visitReasonHeader: TextView
    val location: TextView

    /**
     * The row passed in must come from a layout containing all seven ids.
     */
    init {
        author = itemView.findViewById(R.id.sellerReviewAuthor)
        location = itemView.findViewById(R.id.sellerReviewLocation)
        date = itemView.findViewById(R.id.sellerReviewDate)
        stars = itemView.findViewById(R.id.sellerReviewStars)
        text = itemView.findViewById(R.id.sellerReviewText)
        visitReason = itemView.findViewById(R.id.sellerReviewVisitReason)
        visitReasonHeader = itemView.findViewById(R.id.visitReasonHeader)
    }
}
