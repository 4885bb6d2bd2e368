package unnamed

import android.graphics.Matrix

/**
 * Creates a rotation [Matrix]
 *
 * @param rotation the degrees to rotate this [Matrix]
 * @param pivotX the x coordinate for the point to rotate around
 * @param pivotY the y coordinate for the point to rotate around
 */
fun rotationMatrix(
    rotation: Float,
    pivotX: Float = 0f,
    pivotY: Float = 0f,
): Matrix = Matrix().apply { setRotate(rotation, pivotX, pivotY) }

/**
 * Creates a scale [Matrix]
 *
 * @param scaleX the amount to scale this [Matrix] in the different x axis
 * @param scaleY the amount to scale this [Matrix] in the different y axis
 */
fun scaleMatrix(
    scaleX: Float = 1f,
    scaleY: Float = 1f,
): Matrix = Matrix().apply { setScale(scaleX, scaleY) }

/**
 * Creates a translate [Matrix]
 *
 * @param translateX the amount to translate this [Matrix] in the different X axis
 * @param translateY the amount to translate this [Matrix] in the different Y axis
 */
fun translationMatrix(
    translateX: Float = 0f,
    translateY: Float = 0f,
): Matrix = Matrix().apply { setTranslate(translateX, translateY) }

/**
 * @param other [Matrix] to concatenate with this one.
 * @return new [Matrix] with [other] concatenated to the right of the current [Matrix].
 */
operator fun Matrix.times(other: Matrix) = Matrix(this).apply { preConcat(other) }

/**
 * @return the 9 values of this [Matrix]
 */
fun Matrix.values() = FloatArray(9).apply { getValues(this) }
