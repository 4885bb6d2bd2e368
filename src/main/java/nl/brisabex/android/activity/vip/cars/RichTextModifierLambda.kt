/*
 * Acts as a layout-coordinates callback that writes a window-space anchor offset into shared
 * mutable state, so readers of that state can position something relative to the measured element.
 */
package nl.brisabex.android.activity.vip.cars

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.boundsInWindow
import androidx.compose.ui.layout.positionInWindow

internal class RichTextModifierLambda(
    private val anchorCoordinates: MutableState<Offset>,
) : (LayoutCoordinates) -> Unit {
    /**
     * Example: a 100x40 element at window position (300, 120) yields an anchor of (200, 160).
     */
    override fun invoke(resolvedCoordinates: LayoutCoordinates) {
        // Anchor just below the element, shifted left by its width; unspecified while it isn't laid out
        anchorCoordinates.value =
            if (resolvedCoordinates.isAttached &&
                resolvedCoordinates.boundsInWindow() != Rect.Zero
            ) {
                Offset(
                    x = resolvedCoordinates.positionInWindow().x - resolvedCoordinates.size.width,
                    y = resolvedCoordinates.positionInWindow().y + resolvedCoordinates.size.height,
                )
            } else {
                // Also covers a detached node or empty bounds, so stale offsets are cleared.
                Offset.Unspecified
            }
    }
}
