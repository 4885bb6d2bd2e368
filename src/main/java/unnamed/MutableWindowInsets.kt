package unnamed

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

/**
 * A [WindowInsets] that delegates to [insets], which is held in snapshot state and can be replaced.
 */
class MutableWindowInsets(insets: WindowInsets = WindowInsets(0, 0, 0, 0)) : WindowInsets {
    /**
     * The getters read this snapshot state, so compositions or layouts that read them are
     * invalidated when it is reassigned.
     */
    var insets: WindowInsets by mutableStateOf(insets)

    override fun getLeft(density: Density, layoutDirection: LayoutDirection) =
        insets.getLeft(density, layoutDirection)

    override fun getTop(density: Density) = insets.getTop(density)

    override fun getRight(density: Density, layoutDirection: LayoutDirection) =
        insets.getRight(density, layoutDirection)

    override fun getBottom(density: Density) = insets.getBottom(density)
}
