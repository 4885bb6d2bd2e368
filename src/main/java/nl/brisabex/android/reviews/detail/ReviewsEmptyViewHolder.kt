/*
 * Holds the icon and text of the empty-state layout that ReviewsAdapter inflates for REVIEW_EMPTY
 * when the review list has no entries.
 */
package nl.brisabex.android.reviews.detail

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import nl.brisabex.android.R

class ReviewsEmptyViewHolder(
    view: View
) : BaseReviewViewHolder(view) {
    val reviewDetailEmptyExplanationIcon: ImageView = itemView
        .findViewById(R.id.reviewDetailEmptyExplanationIcon)
    val reviewDetailEmptyExplanationText: TextView = itemView
        .findViewById(R.id.reviewDetailEmptyExplanationText)
}
