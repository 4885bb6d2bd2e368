package unnamed

import androidx.compose.animation.core.VectorConverter

/**
 * Use this function to construct an [AnimationState] that represents the current animation state
 * of a typical animated value of [Float] type.
 *
 * @param initialValue the current value of this animation state
 * @param initialVelocity the current velocity of this animation state
 * @param lastFrameTimeNanos the system time of the last animation frame produced by the animation
 * @param finishedTimeNanos the system time when the animation finished
 * @param isRunning whether the animation is running
 */
public fun AnimationState(
    initialValue: Float,
    initialVelocity: Float = 0f,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
): AnimationState<Float, AnimationVector1D> {
    // The Float velocity is wrapped straight into a one-dimensional vector, so no converter call
    // is needed for it.
    return AnimationState(
        Float.VectorConverter,
        initialValue,
        AnimationVector(initialVelocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning,
    )
}

/**
 * Use this function to construct an [AnimationState] that represents the current animation state
 * of an animated value of type [T].
 *
 * @param typeConverter this converts between [T] and [AnimationVector]
 * @param initialValue the current value of this animation state
 * @param initialVelocity the current velocity of this animation state
 * @param lastFrameTimeNanos the system time of the last animation frame produced by the animation
 * @param finishedTimeNanos the system time when the animation finished
 * @param isRunning whether the animation is running
 */
public fun <T, V : AnimationVector> AnimationState(
    typeConverter: TwoWayConverter<T, V>,
    initialValue: T,
    initialVelocity: T,
    lastFrameTimeNanos: Long = Long.MIN_VALUE,
    finishedTimeNanos: Long = Long.MIN_VALUE,
    isRunning: Boolean = false,
): AnimationState<T, V> {
    // The velocity arrives as a T and is turned into a V by the same converter used for the value.
    return AnimationState(
        typeConverter,
        initialValue,
        typeConverter.convertToVector(initialVelocity),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning,
    )
}

/**
 * Use this function to copy an existing [AnimationState].
 *
 * @param value value to replace the `value` field of the current [AnimationState] being copied.
 * @param velocityVector velocity vector to replace the `velocityVector` field of the current
 *   [AnimationState] being copied.
 * @param lastFrameTimeNanos time stamp (in nanoseconds) of the last animation frame to replace the
 *   `lastFrameTimeNanos` field of the current [AnimationState] being copied.
 * @param finishedTimeNanos time stamp (in nanoseconds) of the time when animation is finished.
 * @param isRunning whether the animation is running.
 *
 * @return a new [AnimationState] with the updated fields.
 */
@Suppress("BuilderSetStyle")
public fun <T, V : AnimationVector> AnimationState<T, V>.copy(
    value: T = this.value,
    velocityVector: V? = this.velocityVector.copy(),
    lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
    finishedTimeNanos: Long = this.finishedTimeNanos,
    isRunning: Boolean = this.isRunning,
): AnimationState<T, V> {
    // By default the velocity is velocityVector.copy() rather than this state's own vector object.
    // A null passed explicitly goes on to the constructor as it is.
    return AnimationState(
        typeConverter,
        value,
        velocityVector,
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning,
    )
}

/**
 * Use this function to copy an existing [AnimationState].
 *
 * @param value value to replace the `value` field of the current [AnimationState] being copied.
 * @param velocityVector velocity value to replace the `velocityVector` field of the current
 *   [AnimationState] being copied.
 * @param lastFrameTimeNanos time stamp (in nanoseconds) of the last animation frame to replace the
 *   `lastFrameTimeNanos` field of the current [AnimationState] being copied.
 * @param finishedTimeNanos time stamp (in nanoseconds) of the time when animation is finished.
 * @param isRunning whether the animation is running.
 *
 * @return a new [AnimationState] with the updated fields.
 */
@Suppress("BuilderSetStyle")
public fun AnimationState<Float, AnimationVector1D>.copy(
    value: Float = this.value,
    velocityVector: Float = this.velocityVector.value,
    lastFrameTimeNanos: Long = this.lastFrameTimeNanos,
    finishedTimeNanos: Long = this.finishedTimeNanos,
    isRunning: Boolean = this.isRunning,
): AnimationState<Float, AnimationVector1D> {
    // The plain Float velocity is wrapped in a new AnimationVector1D, so the copy never holds this
    // state's velocity vector.
    return AnimationState(
        typeConverter,
        value,
        AnimationVector(velocityVector),
        lastFrameTimeNanos,
        finishedTimeNanos,
        isRunning,
    )
}

/**
 * Use this function to convert a value of type [T] to a vector and reset that vector to zero.
 *
 * @param typeConverter this is used to convert between [AnimationVector] and [T], so that the
 *   caller can operate on an [AnimationVector] instead of directly on [T].
 */
internal fun <T, V : AnimationVector> createZeroVectorFrom(
    typeConverter: TwoWayConverter<T, V>,
    value: T,
): V {
    // The converted vector only fixes the vector type and its dimension count, and reset() then
    // zeroes every component. For example, a value that converts to an AnimationVector2D gives (0,
    // 0).
    val vector = typeConverter.convertToVector(value)
    vector.reset()
    return vector
}

/**
 * Long.MIN_VALUE marks "no finish time". It is also the default finishedTimeNanos, so a state
 * built with defaults reports unfinished until a real time is stored.
 */
public val AnimationState<*, *>.isFinished: Boolean
    get() = finishedTimeNanos != Long.MIN_VALUE
