/*
 * Computes how far a pager scrolls to bring an item into focus, animating with a spring.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import kotlin.math.absoluteValue

class PagerScrollDistanceCalculator(
    val pagerState: PagerState,
) : ScrollDistanceCalculator {
    override fun calculateScrollDistance(
        offsetToFocus: Float,
        size: Float,
        containerSize: Float,
    ): Float {
        // A fully visible item needs no scroll only while the pager sits exactly on a page. For
        // example, offset 10, size 50, container 100 and fraction 0 give 0.
        return if (offsetToFocus < containerSize && offsetToFocus >= 0 && (size > containerSize || offsetToFocus + size <= containerSize)) {
            when {
                pagerState.currentPageOffsetFraction.absoluteValue == 0f -> 0f
                else -> offsetToFocus
            }
        } else {
            offsetToFocus
        }
    }

    override val scrollAnimationSpec: r10<Float> = spring()
}
