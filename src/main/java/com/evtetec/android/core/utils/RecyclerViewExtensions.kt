package com.evtetec.android.core.utils

import androidx.recyclerview.widget.RecyclerView

/**
 * Safely gets the [ViewHolder]'s current [adapterPosition].
 */
fun RecyclerView.ViewHolder.getSafeAdapterPosition(): Int? {
    // Returns null instead of NO_POSITION, so callers must handle a missing position.
    return adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
}
