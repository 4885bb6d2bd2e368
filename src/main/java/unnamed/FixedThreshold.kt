package unnamed

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ThresholdProvider
import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.sign

/**
 * Specifies that the threshold provider should use a fixed offset from the anchor.
 *
 * This threshold model is independent of the size of the anchors or the forwards/backwards
 * distance to the anchor.
 *
 * @param offset The fixed offset from the anchor in Dp.
 */
@ExperimentalMaterialApi
@Immutable
@Deprecated(
    message = "Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. Please see developer.android.com for an overview of the changes and a migration guide."
)
data class FixedThreshold(
    private val offset: Dp,
) : ThresholdProvider {
    override fun Density.computeThreshold(
        fromValue: Float,
        toValue: Float,
    ): Float {
        // sign is -1, 0 or 1. From 0 to 300px with an offset of 56dp at density 2, the threshold
        // is 112. From 300 to 0 it is 188.
        val sign = sign(toValue - fromValue)
        return fromValue + offset.toPx() * sign
    }
}
