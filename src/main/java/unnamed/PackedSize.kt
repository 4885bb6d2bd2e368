package unnamed

import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import kotlin.jvm.JvmInline
import kotlin.math.max
import kotlin.math.min

@JvmInline
@Immutable
value class Size(@PublishedApi internal val packedValue: Long) {

    /**
     *  The horizontal extent of this size.
     */
    @Stable
    val width: Float
        get() {
            // This compares packed bits because Unspecified is NaN, and NaN never equals itself as
            // a float.
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            return Float.fromBits((packedValue shr 32).toInt())
        }

    /**
     * The vertical extent of this size.
     */
    @Stable
    val height: Float
        get() {
            check(packedValue != Unspecified.packedValue) { "Size is unspecified" }
            return Float.fromBits((packedValue and 0xFFFFFFFF).toInt())
        }

    /**
     * The larger of the magnitudes of [width] and [height].
     */
    @Stable
    val maxDimension: Float
        get() = max(kotlin.math.abs(width), kotlin.math.abs(height))

    /**
     * The smaller of the magnitudes of [width] and [height].
     */
    @Stable
    val minDimension: Float
        get() = min(kotlin.math.abs(width), kotlin.math.abs(height))

    /**
     * Whether this size encloses a non-zero area. Negative areas are considered empty.
     */
    @Stable
    fun isEmpty(): Boolean = width <= 0f || height <= 0f

    /**
     * The component functions allow destructuring, as in val (w, h) = size.
     */
    @Stable
    operator fun component1(): Float = width

    @Stable
    operator fun component2(): Float = height

    fun copy(
        width: Float = this.width,
        height: Float = this.height
    ): Size =
        Size(width, height)


    /** Divides each component of the [Size] by scalar `other` */
    @Stable
    operator fun div(other: Float): Size =
        Size(width / other, height / other)

    /** Multiplies each component of the [Size] by scalar `other` */
    @Stable
    operator fun times(other: Float): Size =
        Size(width * other, height * other)


    override fun toString(): String {
        // toString checks for Unspecified first, because reading width would throw.
        return if (packedValue != Unspecified.packedValue) {
            "Size(" + width.toStringAsFixed(1) + ", " +
                    height.toStringAsFixed(1) + ")"
        } else {
            "Size.Unspecified"
        }
    }

    companion object {
        @Stable
        val Zero: Size = Size(0.0f, 0.0f)

        /**
         * Every accessor except toString throws on this value.
         */
        @Stable
        val Unspecified: Size = Size(Float.NaN, Float.NaN)
    }
}
