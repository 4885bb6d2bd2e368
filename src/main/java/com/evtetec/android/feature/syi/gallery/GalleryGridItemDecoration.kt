/*
 * Spaces the cells of a grid RecyclerView by giving each item offsets derived from its adapter
 * position and a fixed column count.
 */
package com.evtetec.android.feature.syi.gallery

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

// Full offset on the outer edges of the grid, half offset between neighbouring items.
internal class GalleryGridItemDecoration(
    private val columnCount: Int,
    private val offsetPx: Int
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Offsets follow this child's adapter position.
        val index = parent.getChildAdapterPosition(view)
        // Only the first row (index < columnCount) gets a full top; later rows get half, which
        // adds to the half bottom above to make one full gap.
        outRect.top = getTopOffset(index)
        outRect.bottom = getBottomOffset()
        // With columnCount 3 and offsetPx 8, index 3 starts a row: left 8, right 4, top 4; odd
        // offsets truncate, so 9 gives inner halves of 4.
        outRect.left = getLeftOffset(index)
        outRect.right = getRightOffset(index)
    }

    private fun getTopOffset(index: Int): Int = if (index < columnCount) {
        offsetPx
    } else {
        offsetPx / 2
    }

    private fun getBottomOffset() = offsetPx / 2

    /**
     * columnCount must be non-zero, since it is used as a modulus.
     */
    private fun getLeftOffset(index: Int): Int = if (index % columnCount == 0) {
        offsetPx
    } else {
        offsetPx / 2
    }

    private fun getRightOffset(index: Int): Int = if ((index + 1) % columnCount == 0) {
        offsetPx
    } else {
        offsetPx / 2
    }
}
