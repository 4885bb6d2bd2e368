package unnamed

/**
 * Helpers for multi-select lists.
 */
object SelectionUtils {
    /**
     * A new list with the element added (once) when selected, or removed when not; the given list
     * is left as it is.
     */
    @JvmStatic
    fun <T> toggleElement(selection: List<T>, element: T, selected: Boolean): ArrayList<T> =
        ArrayList(selection).apply {
            if (!selected) {
                remove(element)
            } else if (!contains(element)) {
                add(element)
            }
        }
}
