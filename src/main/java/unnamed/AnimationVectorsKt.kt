package unnamed

fun AnimationVector(v: Float): AnimationVector1D = AnimationVector1D(v)

fun AnimationVector(v1: Float, v2: Float): AnimationVector2D = AnimationVector2D(v1, v2)

fun AnimationVector(v1: Float, v2: Float, v3: Float): AnimationVector3D =
    AnimationVector3D(v1, v2, v3)

fun AnimationVector(v1: Float, v2: Float, v3: Float, v4: Float): AnimationVector4D =
    AnimationVector4D(v1, v2, v3, v4)

/**
 * Creates a new vector with the same type and dimensionality as this [AnimationVector].
 *
 * @return A new vector that has the same type and dimensionality as this vector
 */
fun <T : AnimationVector> T.newInstance(): T {
    // T is not reified, so this cast is unchecked. A mismatched type fails only later, where the
    // caller uses the result.
    @Suppress("UNCHECKED_CAST")
    return newVector() as T
}

/**
 * Creates a new vector with the same type and dimensionality as this [AnimationVector], and copies
 * over the values of all the components
 *
 * @return a new vector of the same type and dimensionality as this vector
 */
fun <T : AnimationVector> T.copy(): T {
    val newVector = newInstance()
    // Iterates over the new vector's size, which matches the receiver's dimensionality.
    for (i in 0 until newVector.size) {
        newVector[i] = this[i]
    }
    return newVector
}

/**
 * Updates an [AnimationVector] to match the given vector.
 *
 * @param source the vector to copy
 */
fun <T : AnimationVector> T.copyFrom(source: T) {
    // Iterates over this vector's size, so source needs at least as many components.
    for (i in 0 until this.size) {
        this[i] = source[i]
    }
}
