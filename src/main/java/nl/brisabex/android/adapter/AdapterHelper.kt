/*
 * Reads the first and last completely visible item positions from a RecyclerView layout manager
 * and bundles them with a caller-supplied selected position into an AdapterVisiblePos. A staggered
 * grid reports one position per span, so the first is the smallest and the last is the largest.
 * LinearLayoutManager and its subclasses report a single value directly, and any other manager
 * yields NO_POSITION.
 */
package nl.brisabex.android.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

class AdapterHelper {

    private fun getFirstVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        return when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                // Passing null lets the manager allocate an array sized to its span count. For
                // example, spans reporting [7, 4] sort to [4, 7], so 4 is returned.
                val firstVisiblePosArray: IntArray = layoutManager.findFirstCompletelyVisibleItemPositions(null)
                firstVisiblePosArray.sort()
                if (firstVisiblePosArray.isEmpty()) {
                    RecyclerView.NO_POSITION
                } else firstVisiblePosArray[0]
            }
            is LinearLayoutManager -> layoutManager.findFirstCompletelyVisibleItemPosition()
            else -> RecyclerView.NO_POSITION
        }
    }

    private fun getLastVisiblePosition(layoutManager: RecyclerView.LayoutManager): Int {
        return when (layoutManager) {
            is StaggeredGridLayoutManager -> {
                val lastVisibleItemPositions: IntArray = layoutManager.findLastCompletelyVisibleItemPositions(null)
                // Descending order puts the largest span position first. For example, [9, 12]
                // becomes [12, 9], so 12 is returned.
                lastVisibleItemPositions.sortDescending()
                if (lastVisibleItemPositions.isEmpty()) {
                    -1
                } else lastVisibleItemPositions[0]
            }
            is LinearLayoutManager -> layoutManager.findLastCompletelyVisibleItemPosition()
            else -> RecyclerView.NO_POSITION
        }
    }

    fun getAdapterVisiblePos(
        layoutManager: RecyclerView.LayoutManager,
        selectedItemPos: Int
    ) = AdapterVisiblePos(
        firstVisiblePos = getFirstVisiblePosition(layoutManager),
        lastVisiblePos = getLastVisiblePosition(layoutManager),
        selectedItemPos = selectedItemPos
    )

}
