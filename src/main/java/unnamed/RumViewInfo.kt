/*
 * Pairs a view key with its attribute map and an active flag.
 */
package unnamed

data class RumViewInfo(
    val key: RumViewKey,
    val attributes: Map<String, Any?>,
    val isActive: Boolean
)
