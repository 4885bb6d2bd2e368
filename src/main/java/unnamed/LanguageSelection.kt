package unnamed

/**
 * Model to store the current language selection.
 */
internal data class LanguageSelection(
    val selectedCodes: List<String>? = emptyList(),
)
