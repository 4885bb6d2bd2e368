package unnamed

/**
 * Intrinsics of one paragraph together with the text range it covers.
 */
internal data class ParagraphIntrinsicInfo(
    val intrinsics: TextMetrics,
    val startIndex: Int,
    val endIndex: Int
)
