/*
 * Holds a scale factor, the origin it is applied around, and the animation spec for it. Equality
 * and copy come from the data class.
 */
package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.graphics.TransformOrigin

@Stable
data class ScaleTransform(
    val scale: Float,
    val transformOrigin: TransformOrigin,
    val animationSpec: AnimationSpec<Float>,
) {
    // Printed under the short name "Scale".
    override fun toString(): String =
        "Scale(scale=$scale, transformOrigin=$transformOrigin, animationSpec=$animationSpec)"
}
