/*
 * Immutable value for one search suggestion; the category text and search action may be null.
 */
package unnamed

data class SearchSuggestion(
    val id: Int,
    val refinementFlag: Int,
    val keyword: String,
    val categoryTxt: String?,
    val suggestionItemIcon: String,
    val searchAction: String?
) {
    /**
     * True only when refinementFlag is exactly 1; values such as 0, 2 or -1 give false.
     */
    val isRefinementFlag: Boolean
        get() = refinementFlag == 1
}
