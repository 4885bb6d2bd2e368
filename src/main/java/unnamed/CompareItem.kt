/*
 * Holds one compared entry's category, which may be null.
 */
package unnamed

data class CompareItem(
        val category: CompareCategory?
)
