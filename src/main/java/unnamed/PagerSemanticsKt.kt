/*
 * Adapts a PagerState to LazyLayoutScrollState so that pages serve as items for semantics, reading
 * position and scrolling straight from the pager.
 */
package unnamed

import androidx.compose.foundation.gestures.animateScrollBy
import androidx.compose.foundation.pager.PagerState

fun LazyLayoutSemanticState(
    state: PagerState,
    isVertical: Boolean
): LazyLayoutScrollState = object : LazyLayoutScrollState {
    override val canScrollForward: Boolean get() = state.canScrollForward
    // A vertical pager reports pageCount rows by one column, and a horizontal one reports one row
    // by pageCount columns. For example, 5 vertical pages give (5, 1).
    override fun collectionInfo(): CollectionInfo = if (isVertical) CollectionInfo(state.pageCount, 1) else CollectionInfo(1, state.pageCount)
    override val firstVisibleItemIndex: Int get() = state.firstVisiblePage
    override val firstVisibleItemScrollOffset: Int get() = state.firstVisiblePageOffset
    override suspend fun scrollToItem(index: Int) = state.scrollToPage(index)
    override suspend fun animateScrollBy(delta: Float) {
        state.animateScrollBy(delta)
    }
}
