package nl.brisabex.android.nativead.view

import android.graphics.Rect
import android.view.View

/**
 * Returns whether this container is viewable or not.
 * Viewable means that the container is attached, visible and shows at least
 * [NativeAdContainer.visibleViewPercent] of its area on screen.
 */
fun NativeAdContainer?.isViewable(): Boolean {
    if (this == null) return false

    return parent != null &&
        visibility == View.VISIBLE &&
        isAttachedToWindow &&
        Rect().let {
            // Returns false when no part of the view is on screen.
            if (getGlobalVisibleRect(it)) {
                // Long arithmetic keeps large width times height products from overflowing Int.
                val rectArea = it.height().toLong() * it.width()
                val viewArea = height.toLong() * width
                // viewArea > 0 rejects zero-sized views, where 0 >= 0 would otherwise pass.
                rectArea >= viewArea * visibleViewPercent && viewArea > 0
            } else {
                false
            }
        }
}
