/*
 * Keeps references to the child views of one inflated review item binding. A RecyclerView adapter
 * can then fill each row through these fields without looking the views up again on every bind.
 */
package com.evtetec.android.feature.reviews.detail

import android.widget.TextView
import androidx.compose.runtime.internal.StabilityInferred
import androidx.recyclerview.widget.RecyclerView
import com.evtetec.android.core.designsystem.view.HzRatingBar
import com.evtetec.android.feature.reviews.databinding.ReviewCharacteristicsBinding
import com.evtetec.android.feature.reviews.databinding.ReviewItemBinding

@StabilityInferred(parameters = 0)
class ReviewsItemViewHolder(view: ReviewItemBinding) : RecyclerView.ViewHolder(view.root) {
    val scoreView: HzRatingBar = view.ratingBar
    val reviewerNameView: TextView = view.reviewerNameView
    val reviewSubjectView: TextView = view.reviewSubjectView
    val reviewPlaceDateView: TextView = view.reviewPlaceDateView
    val reviewContentView: TextView = view.reviewContentView
    val reviewResponseView: TextView = view.reviewResponseView
    /**
     * This holds a nested binding rather than a view. Callers reach its child views through it,
     * and its root is not exposed here.
     */
    val characteristicsView: ReviewCharacteristicsBinding = view.characteristicsView
}
