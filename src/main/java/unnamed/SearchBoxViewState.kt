/*
 * Immutable search box state that starts with an empty, invalid query and hidden errors.
 */
package unnamed

data class SearchBoxViewState(
    val query: String = "",
    val valid: Boolean = false,
    val showErrors: Boolean = false,
)
