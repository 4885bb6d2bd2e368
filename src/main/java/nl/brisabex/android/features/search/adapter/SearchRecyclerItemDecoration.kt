/*
 * RecyclerView decoration that replaces item offsets with whichever sides were given at
 * construction. Null sides keep the offsets set by the superclass call, which zeroes the rect. The
 * top side is applied only to the item at adapter position zero.
 */
package nl.brisabex.android.features.search.adapter

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class SearchRecyclerItemDecoration(
    private val left: Int? = null,
    private val right: Int? = null,
    private val top: Int? = null,
    private val bottom: Int? = null) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)

        outRect.left = left ?: outRect.left
        outRect.right = right ?: outRect.right
        // Only the first adapter position gets the top inset, so later items are spaced by bottom
        // insets alone. A detached view reports -1 here and gets no top inset.
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.top = top ?: outRect.top
        }
        outRect.bottom = bottom ?: outRect.bottom
    }
}
