/*
 * Declares measurement of a Path2 contour: setPath takes the path, and length, segment copying and
 * position or tangent lookups work by distance along it.
 */
package unnamed

interface PathMeasure2 {
    /**
     * Length of contour.
     */
    val length: Float

    fun setPath(path: Path2?, forceClosed: Boolean)

    fun getSegment(
        startDistance: Float,
        stopDistance: Float,
        destination: Path2,
        startWithMoveTo: Boolean = true
    ): Boolean

    fun getPosition_tuRUvjQ(
        distance: Float
    ): Long
    fun getTangent_tuRUvjQ(
        distance: Float
    ): Long
}
