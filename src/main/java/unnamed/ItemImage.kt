package unnamed

/**
 * Holds an image's key and URL, and either may be null.
 */
data class ItemImage(
    val key: String?,
    val url: String?,
)
