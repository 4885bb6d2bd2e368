package unnamed

import android.content.Context
import unnamed.AppResources.ArrayIds

class SearchLanguageHelper {
    fun getLanguageNames(context: Context): Array<String> =
        context.resources.getStringArray(ArrayIds.searchLanguages)

    /**
     * Display string for current available search languages
     * and selected languages. Note that not all languages will have a name.
     *
     * @param context
     * @param selected list of selected languages
     */
    fun displayString(
        context: Context,
        selected: List<String>?
    ): String = getLanguageNames(context)
        .let { nameStrings ->
            getLanguageCodes(context)
                .mapIndexed { index, code ->
                    if (index < nameStrings.size) {
                        // Names and codes are paired by index, so a code with no name at its index
                        // gives an empty entry, which is dropped before joining.
                        when {
                            // A null selection matches no code, so the result is an empty string.
                            selected?.contains(code) == true -> nameStrings[index]
                            else -> ""
                        }
                    } else ""
                }
                .filterNot { it.isBlank() }
                .joinToString(", ")
        }

    /**
     * Its order must match the names array, because displayString pairs the two arrays by
     * position.
     */
    fun getLanguageCodes(context: Context): Array<String> =
        context.resources.getStringArray(ArrayIds.searchLanguageCodes)

    /**
     * Translates the selected search languages from a list of Strings to a single String
     *
     * @param languages The list of language codes
     */
    fun toQueryParamString(languages: List<String>?): String? =
        languages?.filterNot { it.isBlank() }?.joinToString(separator = ",")
}
