package unnamed

import androidx.compose.runtime.Stable
import kotlin.math.abs

/**
 * An [Easing] that is created from a [Path]. The path supplied should be continuable, as the
 * y values will be used as interpolation steps of a range of the X value. The path is not scaled
 * to fit a range, so the Path supplied here should be normalized to have a range of [0,1] in both
 * X and Y.
 */
@Stable
class PathEasing(path: Path) : Easing {

    private val offsetX: FloatArray
    private val offsetY: FloatArray

    init {
        val measure = PathMeasure().apply {
            setPath(path = path, forceClosed = false)
        }
        val length = measure.length
        require(length > 0.0f) {
            "Path cannot be zero in length. Ensure that supplied Path starts " +
                    "at [0,0] and ends at [1,1]"
        }
        // Sample a set of points based on resolving the maximum search points to the number
        // of steps necessary based on the path length.
        val n = (length / 0.002f).toInt()
        offsetX = FloatArray(n + 1) { 0f }
        offsetY = FloatArray(n + 1) { 0f }
        for (i in 0..n) {
            // Samples are evenly spaced along the arc length, from 0 to the full length inclusive.
            val distance = i * length / n
            val pos = measure.getPosition(distance)
            offsetX[i] = pos.x
            offsetY[i] = pos.y

            if (i > 0) {
                // X must never decrease, which keeps offsetX sorted for the binarySearch in
                // transform.
                require(offsetX[i] >= offsetX[i - 1]) {
                    "Path needs to be continuously increasing"
                }
            }
        }
    }

    /**
     * Returns the value of the y coordinate that corresponds to the given x coordinate
     */
    override fun transform(fraction: Float): Float {
        // Fractions outside (0, 1) are clamped to the end values 0 and 1.
        if (fraction <= 0.0f) {
            return 0.0f
        } else if (fraction >= 1.0f) {
            return 1.0f
        }

        val searchResult = offsetX.binarySearch(fraction)
        if (searchResult >= 0) {
            return offsetY[searchResult]
        } else {
            // When the value is not found, binarySearch returns -(insertion point) - 1, akin to
            // Arrays.binarySearch; the sample just before the insertion point is used as the start
            // of the interpolation
            val startIndex = abs(searchResult + 1) - 1
            // Beyond the last sample there is no next point to interpolate towards, so the final y
            // is returned.
            if (startIndex >= offsetX.size - 1) {
                return offsetY.last()
            }
            // For example, with x samples 0.2 and 0.3 and y values 0.1 and 0.5, a fraction of 0.25
            // gives 0.1 + 0.5 * 0.4 = 0.3.
            val start = offsetX[startIndex]
            val end = offsetX[startIndex + 1]
            val endValue = offsetY[startIndex + 1]
            val startValue = offsetY[startIndex]

            // Perform a linear interpolation
            return startValue + (fraction - start) / (end - start) * (endValue - startValue)
        }
    }
}
