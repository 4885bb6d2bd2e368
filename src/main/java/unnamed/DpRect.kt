package unnamed

/**
 * Edges are absolute. Offset (10.dp, 20.dp) with size (30.dp, 40.dp) gives right 40.dp and bottom
 * 60.dp.
 */
@Immutable
data class DpRect(
    @Stable
    val left: Dp,
    @Stable
    val top: Dp,
    @Stable
    val right: Dp,
    @Stable
    val bottom: Dp
) {
    /**
     * Creates a [DpRect] with [left], [top], [right], and [bottom] coordinates in [offset]
     * and [size].
     */
    constructor(offset: DpOffset, size: DpSize) : this(
        left = offset.x,
        top = offset.y,
        right = offset.x + size.width,
        bottom = offset.y + size.height
    )

    override fun toString(): String = "DpRect(left=$left, top=$top, right=$right, bottom=$bottom)"

    companion object
}
