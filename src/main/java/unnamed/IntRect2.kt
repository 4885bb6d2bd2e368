package unnamed

import androidx.compose.runtime.Stable
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntSize
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Data-class equality compares all four edges, so two empty rectangles with different edges are
 * not equal.
 */
@TypeOnlyAnnotation
data class IntRect2(
    @Stable
    val left: Int,
    @Stable
    val top: Int,
    @Stable
    val right: Int,
    @Stable
    val bottom: Int,
) {
    /**
     * Zero is empty, because left >= right.
     */
    public companion object {
        /**
         * A rectangle with left, top, right, and bottom edges all at zero.
         */
        @Stable
        public val Zero: IntRect2 = IntRect2(0, 0, 0, 0)
    }

    /**
     * The distance between the [left] and [right] edges of this rectangle.
     */
    @Stable
    public val width: Int get() = right - left

    /**
     * The distance between the [top] and [bottom] edges of this rectangle.
     */
    @Stable
    public val height: Int get() = bottom - top

    /** The minimum of width and height */
    public val minDimension: Int get() = min(abs(width), abs(height))

    /** The maximum of width and height */
    public val maxDimension: Int get() = max(abs(width), abs(height))

    /**
     * Width and height are not made absolute, so inverted edges give a size with negative parts.
     */
    @Stable
    public val size: IntSize get() = IntSize(width, height)

    /**
     * Whether this rectangle encloses a non-zero area. Negative areas are
     * considered empty.
     */
    @Stable
    public val isEmpty: Boolean get() = left >= right || top >= bottom

    /**
     * Returns true if the point (x, y) is inside the area of the rectangle.
     * The left and top edges of the rectangle are treated as being inclusive,
     * while the right and bottom edges are not.
     * In other words, this method tests whether `left <= x < right &&
     * top <= y < bottom`.
     */
    public operator fun contains(offset: IntOffset): Boolean =
        offset.x >= left && offset.x < right && offset.y >= top && offset.y < bottom

    /**
     * Returns a new [IntRect2] with each edge moved inwards by [delta].
     * This can be used to "shrink" the rectangle.
     */
    @Stable
    public fun deflate(delta: Int): IntRect2 = inflate(-delta)

    /**
     * Returns a new [IntRect2] with each edge moved outwards by [delta].
     * This can be used to "expand" the rectangle.
     */
    @Stable
    public fun inflate(delta: Int): IntRect2 = IntRect2(
        left - delta,
        top - delta,
        right + delta,
        bottom + delta
    )

    /**
     * Returns a new [IntRect2] that is the intersection of this rectangle and [other].
     */
    @Stable
    public fun intersect(other: IntRect2): IntRect2 =
        IntRect2(
            max(left, other.left),
            max(top, other.top),
            min(right, other.right),
            min(bottom, other.bottom)
        )

    /**
     * Returns true if this rectangle's area overlaps with that of [other].
     */
    public fun overlaps(other: IntRect2): Boolean =
        right > other.left &&
            left < other.right &&
            bottom > other.top &&
            top < other.bottom

    override fun toString(): String =
        "IntRect.fromLTRB(" +
            "$left, " +
            "$top, " +
            "$right, " +
            "$bottom)"

    /**
     * Width and height are kept. Int addition wraps on overflow, with no check here.
     */
    @Stable
    public fun translate(translateX: Int, translateY: Int): IntRect2 {
        return IntRect2(
            left + translateX, top + translateY,
            right + translateX, bottom + translateY
        )
    }

    /** Translate this rectangle by the given offset */
    @Stable
    public fun translate(by: IntOffset): IntRect2 {
        return translate(by.x, by.y)
    }

    public val topLeft: IntOffset get() = IntOffset(left, top)

    /**
     * Right and bottom are exclusive in contains, so this point, bottomRight and bottomLeft fall
     * outside the rectangle.
     */
    public val topRight: IntOffset get() = IntOffset(right, top)

    public val bottomRight: IntOffset get() = IntOffset(right, bottom)

    public val bottomLeft: IntOffset get() = IntOffset(left, bottom)

    /**
     * Integer division truncates toward zero. Left 0 and right 5 give x 2, and width -5 gives an
     * offset of -2.
     */
    public val center: IntOffset get() = IntOffset(left + width / 2, top + height / 2)

    public val centerLeft: IntOffset get() = IntOffset(left, top + height / 2)

    public val centerRight: IntOffset get() = IntOffset(right, top + height / 2)

    public val topCenter: IntOffset get() = IntOffset(left + width / 2, top)

    public val bottomCenter: IntOffset get() = IntOffset(left + width / 2, bottom)
}
