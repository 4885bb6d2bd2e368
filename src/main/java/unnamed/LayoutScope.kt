package unnamed

import androidx.annotation.FloatRange
import androidx.compose.runtime.Stable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measured

/**
 * LayoutScope defines common modifiers which can be used within layout components.
 */
@Stable
interface LayoutScope {

    /**
     * Position the element horizontally in the container
     */
    fun Modifier.align(alignment: Alignment.Horizontal): Modifier

    /**
     * Apply the given amount of [weight] to the element. When using weight, you can have an element
     * that fills all the available space available in its container (i.e. set fill to true) or an
     * element that grows bigger according to its provided weight but will leave extra space for
     * other non-weighted siblings if any.
     */
    fun Modifier.weight(@FloatRange(from = 0.0, fromInclusive = false) weight: Float, fill: Boolean = true): Modifier

    /**
     * Align children by a line they provide.
     */
    fun Modifier.alignBy(alignmentLine: IntBinaryFunctionWrapper): Modifier

    /**
     * Align children by the position of a line that they provide.
     */
    fun Modifier.alignBy(block: (Measured) -> Int): Modifier
}
