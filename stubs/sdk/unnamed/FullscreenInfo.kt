package unnamed

/**
 * Stand-in for the missing part of the survey SDK (vendored in src/main/java, this type is not): where the
 * SDK's content card sits on the screen, in dp (an edge left null is not pinned), and its corner radius;
 * `ChatHeadsManager` builds it and `ZalviriaActivity.applyContentBounds` lays the card out from it.
 */
data class FullscreenInfo(
    val cornerRadius: Float,
    val top: Int?,
    val bottom: Int?,
    val left: Int?,
    val right: Int?,
    val width: Int?,
    val height: Int?,
    val wrapContent: Boolean = false,
)
