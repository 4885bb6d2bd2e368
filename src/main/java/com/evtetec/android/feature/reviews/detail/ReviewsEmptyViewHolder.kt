package com.evtetec.android.feature.reviews.detail

import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.evtetec.android.feature.reviews.databinding.ReviewDetailEmptyBinding

/**
 * View Holder for empty review. Currently empty list is being displayed using
 * different layout than the usual one.
 */
internal class ReviewsEmptyViewHolder
/**
 * Used alone at position 0 when the seller has no reviews. ReviewsAdapter does not bind it, so the
 * icon and text come from the inflated layout.
 */
internal constructor(view: ReviewDetailEmptyBinding) : RecyclerView.ViewHolder(view.root) {

    /**
     * [View] that displays an icon to incorporate with explanation to reason why there are no
     * reviews available for the specific seller.
     */
    val reviewDetailEmptyExplanationIcon: ImageView = view.reviewDetailEmptyExplanationIcon

    /**
     * [View] that displays a description to the reason why there are no reviews available for the
     * specific seller.
     */
    val reviewDetailEmptyExplanationText: TextView = view.reviewDetailEmptyExplanationText
}
