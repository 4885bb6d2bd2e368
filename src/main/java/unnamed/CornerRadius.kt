package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.ui.util.unpackFloat1
import androidx.compose.ui.util.unpackFloat2
import kotlin.jvm.JvmInline

/**
 * A radius for either circular or elliptical (oval) corners.
 */
@Immutable
@JvmInline
value class CornerRadius(val packedValue: Long) {

    /**
     * The radius value for the horizontal direction
     */
    @Stable
    val x: Float
        get() = unpackFloat1(packedValue)

    /**
     * The radius value for the vertical direction
     */
    @Stable
    val y: Float
        get() = unpackFloat2(packedValue)

    /**
     * Enables destructuring, e.g. val (x, y) = radius gives the horizontal radius, then the
     * vertical one.
     */
    @Stable
    operator fun component1(): Float = x

    /**
     * This is the second destructured component, the vertical radius.
     */
    @Stable
    operator fun component2(): Float = y

    /**
     * Returns a copy of this [CornerRadius] with the given components replaced.
     */
    fun copy(x: Float = this.x, y: Float = this.y): CornerRadius = CornerRadius(x, y)

    /**
     * Return the negation of this [CornerRadius].
     */
    @Stable
    operator fun unaryMinus(): CornerRadius = CornerRadius(-x, -y)

    /**
     * Subtract the [other] [CornerRadius] from `this` and return the result.
     */
    @Stable
    operator fun minus(other: CornerRadius): CornerRadius =
        CornerRadius(x - other.x, y - other.y)

    /**
     * Add the [other] [CornerRadius] to `this` and return the result.
     */
    @Stable
    operator fun plus(other: CornerRadius): CornerRadius =
        CornerRadius(x + other.x, y + other.y)

    /**
     * Multiply the [CornerRadius] components by [operand] and return the result.
     */
    @Stable
    operator fun times(operand: Float): CornerRadius =
        CornerRadius(x * operand, y * operand)

    /**
     * Divide the [CornerRadius] components by [operand] and return the result.
     */
    @Stable
    operator fun div(operand: Float): CornerRadius =
        CornerRadius(x / operand, y / operand)

    /**
     * Shared radius with both components at 0.0f, so toString takes the circular branch for it.
     */
    companion object {
        /**
         * A radius where both x and y are 0.0
         */
        @Stable
        val Zero: CornerRadius = CornerRadius(0.0f, 0.0f)
    }

    /**
     * Generates a String representation of the this [CornerRadius]
     */
    override fun toString(): String {
        // Equal x and y print the single-value circular form. NaN never equals itself, so a NaN
        // component always prints the elliptical form, even when x and y are both NaN.
        return if (x == y) {
            "CornerRadius.circular(${x.toStringAsFixed(1)})"
        } else {
            "CornerRadius.elliptical(${x.toStringAsFixed(1)}, ${y.toStringAsFixed(1)})"
        }
    }
}
