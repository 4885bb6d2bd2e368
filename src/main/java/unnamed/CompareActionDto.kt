/*
 * Nullable holder for a compare action with its name and location.
 */
package unnamed

data class CompareActionDto(
    val action: CompareAction? = null,
    val name: String? = null,
    val location: String? = null,
)
