/*
 * Holds the views of one seller review row, looked up once when the holder is created so that
 * binding a recycled row needs no further findViewById calls.
 */
package nl.brisabex.android.activity.seller

import android.view.View
import android.widget.RatingBar
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import nl.brisabex.android.R

class ReviewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Each lookup expects the row layout to contain the matching id; a missing id would fail at
     * construction, before any row is bound.
     */
    val author: TextView = itemView.findViewById(R.id.sellerReviewAuthor)
    val location: TextView = itemView.findViewById(R.id.sellerReviewLocation)
    val date: TextView = itemView.findViewById(R.id.sellerReviewDate)
    val rating: TextView = itemView.findViewById(R.id.sellerReviewsRating)
    val stars: RatingBar = itemView.findViewById(R.id.sellerReviewStars)
    val text: TextView = itemView.findViewById(R.id.sellerReviewText)
    val visitReason: TextView = itemView.findViewById(R.id.sellerReviewVisitReason)
}
