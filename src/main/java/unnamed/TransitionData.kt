/*
 * Holds optional fade, slide, size-change and scale settings, a hold flag and a keyed effects map,
 * defaulting to null, false or empty.
 */
package unnamed

import androidx.compose.animation.ChangeSize
import androidx.compose.runtime.Stable

@Stable
data class TransitionData internal constructor(
    val fade: Fade2? = null,
    val slide: Slide? = null,
    val changeSize: ChangeSize? = null,
    val scale: ScaleTransform? = null,
    val hold: Boolean = false,
    val effectsMap: Map<Any, Effect<out androidx.compose.ui.c.d>> = emptyMap(),
)
