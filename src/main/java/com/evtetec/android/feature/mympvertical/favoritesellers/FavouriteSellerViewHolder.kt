/*
 * Binds one row by looking up the seller at the given position in the owning widget and reusing
 * the base bind with that widget's callbacks.
 */
package com.evtetec.android.feature.mympvertical.favoritesellers

import androidx.constraintlayout.widget.ConstraintLayout

class FavouriteSellerViewHolder(
    private val widget: FavouriteSellersWidget,
    layout: ConstraintLayout,
) : FavouriteSellersWidget.ItemViewHolder(
    layout,
) {
    override fun bind(position: Int) {
        val favouriteSeller = widget.items[position]
        bind(
            favouriteSeller,
            widget.onProfileSelect,
            widget.onRemoveClick,
        )
        // Replaces the listener the base bind just set; both invoke onProfileSelect.
        itemView.setOnClickListener {
            widget.onProfileSelect?.invoke(favouriteSeller)
        }
        widget.onProfileBoundToView?.invoke(favouriteSeller.sellerId)
    }
}
