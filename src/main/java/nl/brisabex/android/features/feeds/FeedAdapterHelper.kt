/*
 * Maps a feed item index to its position in an adapter that interleaves ads. It then
 * smooth-scrolls a layout manager there, but only when that position lies outside the range that
 * was visible before the user left the feed. getItemPosition supplies the target to scrollToAd,
 * and isPositionToScrollNotVisible decides whether the scroll happens.
 */
package nl.brisabex.android.features.feeds

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import nl.brisabex.android.adapter.AdapterVisiblePos
import nl.brisabex.android.features.feeds.advertising.FeedAdvertisingAdapterBase

class FeedAdapterHelper(
    private val context: Context,
    private val feedAdvertisingAdapter: FeedAdvertisingAdapterBase
) {
    private fun isPositionToScrollNotVisible(
        positionToScroll: Int,
        visibleItemPostInReEnterScreen: AdapterVisiblePos?
    ): Boolean {
        // No snapshot, or no target (-1, which getItemPosition returns for index -1), means no
        // scroll.
        return when {
            visibleItemPostInReEnterScreen == null -> false
            positionToScroll == RecyclerView.NO_POSITION -> false // There is no item to display
            else -> positionToScroll < visibleItemPostInReEnterScreen.firstVisiblePos ||
                positionToScroll > visibleItemPostInReEnterScreen.lastVisiblePos
        }
    }

    fun getItemPosition(
        feedItemIndex: Int,
        adapterTotalCount: Int
    ): Int {
        if (feedItemIndex == -1) {
            return -1
        }

        var itemPosition = 0
        var adapterPosition = -1 // incremented before each comparison
        if (adapterTotalCount >= 0) {
            // Walks positions 0..adapterTotalCount, counting ads in itemPosition and feed items in
            // adapterPosition, until the feed item is reached. For example, with ads at 0 and 3
            // and feedItemIndex 2, it stops at position 4 and returns 2 + 2 = 4.
            for (count in 0..adapterTotalCount) {
                // Count the ads placed before the feed item
                if (feedAdvertisingAdapter.isAdvertisingPosition(count)) {
                    itemPosition++
                } else {
                    adapterPosition++
                }

                if (feedItemIndex == adapterPosition) {
                    break
                }
            }
        }
        return adapterPosition + itemPosition
    }

    fun scrollToAd(
        feedItemIndex: Int,
        adapterTotalCount: Int,
        layoutManager: RecyclerView.LayoutManager,
        // This value is returned if there is data as extra when a user comes back from product page,
        // see onActivityReenter.
        visibleItemPosInReEnterScreen: AdapterVisiblePos?
    ) {
        val positionToScroll = getItemPosition(feedItemIndex, adapterTotalCount)
        if (isPositionToScrollNotVisible(positionToScroll, visibleItemPosInReEnterScreen)) {
            // SNAP_TO_START aligns the target with the top of the list rather than with the
            // nearest edge.
            val smoothScroller: LinearSmoothScroller = object : LinearSmoothScroller(context) {
                override fun getVerticalSnapPreference(): Int {
                    return SNAP_TO_START
                }
            }
            smoothScroller.targetPosition = positionToScroll
            try {
                layoutManager.startSmoothScroll(smoothScroller)
            } catch (e: IllegalArgumentException) {
                layoutManager.scrollToPosition(positionToScroll)
            }
        }
    }
}
