package unnamed

import androidx.compose.foundation.gestures.snapping.animateWithTarget
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Approach animation for low velocity flings: animates towards the initial layout offset,
 * taken in the direction of the fling velocity, using [lowVelocityAnimationSpec].
 */
class LowVelocitySnapFling(
    private val lowVelocityAnimationSpec: AnimationSpec<Float>,
) : ApproachAnimation<Float, AnimationVector1D> {
    override suspend fun ScrollScope.approachAnimation(
        initialLayoutOffset: Float,
        velocity: Float,
        onAnimationStep: (Float) -> Unit,
    ): AnimationResult<Float, AnimationVector1D> {
        // Starting at 0 with the fling velocity continues the gesture's motion.
        val animationState = AnimationState(0f, velocity)
        // Keeps the offset's magnitude but the fling's direction: offset -30 with velocity 200
        // gives 30; zero velocity gives 0.
        val target = initialLayoutOffset.absoluteValue * velocity.sign
        return animateWithTarget(target, initialLayoutOffset, animationState, lowVelocityAnimationSpec, onAnimationStep)
    }
}
