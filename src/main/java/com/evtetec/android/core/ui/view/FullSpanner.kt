/*
 * Toggles whether a RecyclerView item spans every column of a staggered grid.
 */
package com.evtetec.android.core.ui.view

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class FullSpanner {
    /**
     * Does nothing unless the item's layout params are staggered-grid params.
     */
    fun fullSpan(holder: RecyclerView.ViewHolder, enabled: Boolean) {
        (holder.itemView.layoutParams as? StaggeredGridLayoutManager.LayoutParams)?.let {
            it.isFullSpan = enabled
        }
    }
}
