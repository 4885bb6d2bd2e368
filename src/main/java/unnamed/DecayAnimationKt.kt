/*
 * Builds a float decay animation from a decay spec, a start value and a start velocity.
 */
package unnamed

import androidx.compose.animation.core.Animation
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.animation.core.DecayAnimation
import androidx.compose.animation.core.FloatDecayAnimationSpec

private const val ExponentialDecayFriction = -4.2f

/**
 * Velocity defaults to 0f, so omitting it starts the animation at rest at initialValue.
 */
fun FloatDecayAnimationSpec.createAnimation(initialValue: Float, initialVelocity: Float = 0f): Animation<Float, AnimationVector1D> {
    return DecayAnimation(this, initialValue, initialVelocity)
}
