package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.ui.unit.Density
import androidx.compose.ui.util.lerp

/**
 * A threshold that is a fraction of the way between two anchors. For example, to place the
 * threshold at 30% of the way between the anchors, [FractionalThreshold] should be set to `0.3f`.
 *
 * @param fraction The fraction, between 0 and 1, to set the threshold at.
 */
@Deprecated(
    "Material's Swipeable has been replaced by Foundation's AnchoredDraggable APIs. Please " +
        "see developer.android.com for an overview of the changes and a migration guide."
)
@Immutable
data class FractionalThreshold constructor(private val fraction: Float) : ThresholdProvider {
    /**
     * Linear interpolation from start to end. Fraction 0.3 between offsets 0 and 200 gives 60.
     * Fraction is not clamped, so values outside 0..1 fall beyond the anchors.
     */
    override fun Density.computeThreshold(startOffset: Float, endOffset: Float): Float {
        return lerp(startOffset, endOffset, fraction)
    }
}
