/*
 * Wraps a native color filter built from a color matrix and compares filters by that matrix's
 * values. The matrix is kept when given, or read back from the native filter on first use and then
 * cached in colorMatrix. Equality, hashing and copying all go through obtainColorMatrix, so they
 * agree.
 */
package unnamed

import android.graphics.ColorFilter

import androidx.compose.runtime.Stable

@Stable
internal class ColorMatrixColorFilter2 internal constructor(
    private var colorMatrix: ColorMatrix?,
    nativeColorFilter: ColorFilter
) : BaseColorFilter(nativeColorFilter) {
    /**
     * Builds the native filter from the same matrix that is cached, so no read-back is needed
     * later.
     */
    constructor(values: ColorMatrix) : this(
        colorMatrix = values,
        nativeColorFilter = actualColorMatrixColorFilter(values)
    )

    // Lazily reads the matrix back from the native filter when it was not kept
    private fun obtainColorMatrix(): ColorMatrix {
        return colorMatrix ?: actualColorMatrixFromFilter(nativeColorFilter).also {
            colorMatrix = it
        }
    }

    /**
     * Copies into the given matrix's values, or into a new ColorMatrix by default, and returns
     * that target.
     */
    fun copyColorMatrix(values: ColorMatrix = ColorMatrix()): ColorMatrix {
        obtainColorMatrix().values.copyInto(values.values)
        return values
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ColorMatrixColorFilter2) return false
        // Compares by content, so two separate filters with equal matrix values are equal.
        return obtainColorMatrix().values.contentEquals(other.obtainColorMatrix().values)
    }

    override fun hashCode(): Int = obtainColorMatrix().values.contentHashCode()

    /**
     * Prints the cached field, which shows null until the matrix has been read back.
     */
    override fun toString(): String = "ColorMatrixColorFilter(colorMatrix=$colorMatrix)"
}
