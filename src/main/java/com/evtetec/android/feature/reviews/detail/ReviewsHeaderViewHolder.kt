package com.evtetec.android.feature.reviews.detail

import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.core.designsystem.view.HzRatingBar
import com.evtetec.android.feature.reviews.databinding.ReviewListHeaderBinding

/**
 * ViewHolder for the Header of the Reviews List.
 */
internal class ReviewsHeaderViewHolder
/**
 * Occupies position 0 when at least one review exists. ReviewsAdapter.setReviewHeader fills every
 * field and hides the rating and count when the summary lacks a score or reviews.
 */
internal constructor(view: ReviewListHeaderBinding) : RecyclerView.ViewHolder(view.root) {

    /**
     * View containing the Average Score Rating.
     */
    val summaryRatingView: HzRatingBar = view.summaryRatingView

    /**
     * View containing the number of Experiences you have.
     */
    val experienceView: TextView = view.experienceView

    /**
     * View containing the name of a User.
     */
    val userNameView: TextView = view.userNameView

    /**
     * View containing the count for the experiences.
     */
    val reviewSummaryCountView: TextView = view.reviewSummaryCountView

    /**
     * View containing the review list header text.
     */
    val reviewListHeader: TextView = view.reviewListHeader
}
