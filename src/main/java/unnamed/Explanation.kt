package unnamed

/**
 * Pages of an explanation.
 */
data class Explanation(
    val pages: List<BannerState>,
)
