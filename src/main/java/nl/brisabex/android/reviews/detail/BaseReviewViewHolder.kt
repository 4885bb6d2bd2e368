package nl.brisabex.android.reviews.detail

import android.view.View

import androidx.recyclerview.widget.RecyclerView

/**
 * Base review view holder
 *
 */
open class BaseReviewViewHolder(view: View) : RecyclerView.ViewHolder(view)
