/*
 * Holds an optional key and URL pair; both default to null.
 */
package unnamed

internal data class CompareImageDto(
    val key: String? = null,
    val url: String? = null,
)
