/*
 * Runs the approach step of a fling as a decay animation inside the given scroll scope, using the
 * injected decay spec and reporting each step through the animate callback.
 */
package unnamed

import androidx.compose.animation.core.AnimationResult
import androidx.compose.animation.core.AnimationState
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimationSpec
import androidx.compose.foundation.gestures.ScrollScope
import androidx.compose.foundation.gestures.snapping.animateDecay

internal class DecayFlingBehavior(
    private val decayAnimationSpec: DecayAnimationSpec<Float>
) : ApproachBehavior<Float, AnimationVector1D> {
    override suspend fun approachAnimation(
        scrollScope: ScrollScope,
        initialValue: Float,
        approachValue: Float,
        animate: (Float) -> Unit
    ): AnimationResult<Float, AnimationVector1D> =
        animateDecay(
            scrollScope,
            initialValue,
            AnimationState(0f, approachValue),
            decayAnimationSpec,
            animate
        )
}
