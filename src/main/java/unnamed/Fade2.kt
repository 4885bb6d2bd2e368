package unnamed

/**
 * Fade settings: the target alpha and the spec used to animate it.
 *
 * @param alpha to animate between
 * @param animationSpec used to animate changes in alpha.
 */
@TypeOnlyAnnotation
data class Fade2(
    val alpha: Float,
    val animationSpec : Vectorizable<Float>,
) {
    /**
     * The string output says "Fade", not "Fade2".
     */
    override fun toString(): String {
        return "Fade(alpha=$alpha, animationSpec=$animationSpec)"
    }
}
