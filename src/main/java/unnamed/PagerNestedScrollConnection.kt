/*
 * Drives a pager from nested scroll events along its orientation. When a drag leaves the pager
 * between pages, onPreScroll passes the main-axis delta to the pager, clamped to about one page
 * span. onPostScroll cancels a fling that still has main-axis movement. onPostFling claims all
 * leftover main-axis velocity.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.pager.PagerState
import androidx.compose.ui.geometry.Offset
import java.util.concurrent.CancellationException
import kotlin.math.abs
import kotlin.math.sign

/**
 * Implementation of `NestedScrollConnection` that allows scroll of a pager to exceed its size
 * to show neighbour pages while dragging, but ensuring that such scroll will be consumed
 * when flings occur.
 */
class PagerNestedScrollConnection(
    val state: PagerState,
    val orientation: Orientation,
) : gha {
    /**
     * Chooses x for a horizontal pager and y otherwise.
     */
    private fun Offset.mainAxis(): Float = if (orientation == Orientation.Horizontal) this.x else this.y

    /**
     * Keeps only the component along the given orientation, e.g. (3, 5) with Vertical gives (0,
     * 5).
     */
    fun Offset.consumeOnOrientation(orientation: Orientation): Offset =
        if (orientation == Orientation.Vertical) this.copy(x = 0f) else this.copy(y = 0f)

    fun l9h.consumeOnOrientation(orientation: Orientation): l9h =
        if (orientation == Orientation.Vertical) this.copy(x = 0f) else this.copy(y = 0f)

    /**
     * Returning the main-axis part marks that velocity as consumed, while the cross axis stays
     * unconsumed.
     */
    override suspend fun onPostFling(consumed: l9h, available: l9h): l9h =
        available.consumeOnOrientation(orientation)

    override fun onPostScroll(consumed: Offset, available: Offset, source: jha): Offset =
        if (source == jha.Fling && available.mainAxis() != 0f) {
            // abort a fling that still has movement left along the main axis
            throw CancellationException()
        } else {
            // Zero consumes nothing, so drags and spent flings pass through untouched.
            Offset.Zero
        }

    override fun onPreScroll(available: Offset, source: jha): Offset =
        if (source == jha.Drag && abs(state.currentPageOffsetFraction) > 0f) {
            val fractionDelta = (state.currentPageOffsetFraction * state.pageSize)
            val max = fractionDelta
            // Example: fraction 0.25, page size 1000 and no spacing give max 250 and min -750, so
            // a delta of -900 is clamped to -750.
            val min = fractionDelta + -(
                state.layoutInfo.pageSize + state.layoutInfo.pageSpacing
            ) * sign(state.currentPageOffsetFraction)
            // dispatchRawDelta returns what the pager took, and the sign is flipped back into the
            // direction of available.
            val toConsume =
                -state.dispatchRawDelta(
                    -available.mainAxis().coerceIn(if (state.currentPageOffsetFraction > 0) min else max, if (state.currentPageOffsetFraction > 0) max else min),
                )
            available.copy(
                x = if (orientation == Orientation.Horizontal) toConsume else available.x,
                y = if (orientation == Orientation.Vertical) toConsume else available.y,
            )
        } else {
            // A settled pager consumes nothing here.
            Offset.Zero
        }
}
