/*
 * Holds two highlight texts, each paired with a flag saying whether it is shown.
 */
package unnamed

data class HighlightsViewState(
    val isFirstHighlightVisible: Boolean,
    val firstHighlight: String,
    val isSecondHighlightVisible: Boolean,
    val secondHighlight: String
)
