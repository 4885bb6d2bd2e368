/*
 * Image load result carrying the drawable, whether it was sampled, and where it came from, with
 * value-style copy, equality and hashing.
 */
package unnamed

import android.graphics.drawable.Drawable

import coil.decode.DataSource

class DrawableResult(
    val drawable: Drawable,
    val isSampled: Boolean,
    val dataSource: DataSource
) : ImageResult() {

    fun copy(
        drawable: Drawable = this.drawable,
        isSampled: Boolean = this.isSampled,
        dataSource: DataSource = this.dataSource
    ) = DrawableResult(drawable, isSampled, dataSource)

    /**
     * Equality checks all three properties, so results with the same drawable but a different data
     * source are not equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is DrawableResult &&
            drawable == other.drawable &&
            isSampled == other.isSampled &&
            dataSource == other.dataSource
    }

    /**
     * Folds the three property hashes with multiplier 31, covering the same properties equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = drawable.hashCode()
        result = 31 * result + isSampled.hashCode()
        result = 31 * result + dataSource.hashCode()
        return result
    }
}
