/*
 * Finds each view of one review row by id when the holder is built, so every bind can set the
 * score, reviewer, subject, place and date, content, response and characteristics without repeated
 * lookups.
 */
package nl.brisabex.android.reviews.detail

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import nl.brisabex.android.R

class ReviewsItemViewHolder(itemView: View) : BaseReviewViewHolder(itemView) {
    /**
     * Looked up with a LinearLayout type argument but stored only as a plain View.
     */
    val scoreView: View = itemView.findViewById<LinearLayout>(R.id.scoreView)
    val reviewerNameView: TextView = itemView.findViewById(R.id.reviewerNameView)
    val reviewSubjectView: TextView = itemView.findViewById(R.id.reviewSubjectView)
    val reviewPlaceDateView: TextView = itemView.findViewById(R.id.reviewPlaceDateView)
    val reviewContentView: TextView = itemView.findViewById(R.id.reviewContentView)
    val reviewResponseView: TextView = itemView.findViewById(R.id.reviewResponseView)
    val characteristicsView: View = itemView.findViewById(R.id.characteristicsView)
}
