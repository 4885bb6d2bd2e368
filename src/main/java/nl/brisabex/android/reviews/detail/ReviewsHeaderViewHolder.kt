/*
 * Looks up each header view by id once, when the holder is built, so binding code can fill the
 * user name, rating summary, review count, experience and list title directly.
 */
package nl.brisabex.android.reviews.detail

import android.view.View
import android.widget.TextView

import nl.brisabex.android.R

class ReviewsHeaderViewHolder(view: View) : BaseReviewViewHolder(view) {
    val userNameView: TextView = itemView.findViewById(R.id.userNameView)
    /**
     * Kept as a plain View, so callers must cast it to use any type-specific methods.
     */
    val summaryRatingView: View = itemView.findViewById(R.id.summaryRatingView)
    val reviewSummaryCountView: TextView = itemView.findViewById(R.id.reviewSummaryCountView)
    val experienceView: TextView = itemView.findViewById(R.id.experienceView)
    val reviewListHeader: TextView = itemView.findViewById(R.id.reviewListHeader)
}
