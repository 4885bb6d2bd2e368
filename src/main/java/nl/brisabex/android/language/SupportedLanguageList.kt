/*
 * Loads the display names and codes of supported languages from string arrays once, when the
 * companion object is first used. It also offers a case-insensitive lookup on the display names.
 */
package nl.brisabex.android.language

import android.content.res.Resources
import nl.brisabex.android.MpApplication
import nl.brisabex.android.R

class SupportedLanguageList {
    companion object {
        /**
         * Read through the application context at class load, so the arrays keep the locale that
         * was active at that moment.
         */
        private val resources: Resources = MpApplication.getAppContext().resources
        val SUPPORTED_DISPLAY_LANGUAGES: Array<String> = resources.getStringArray(R.array.displayLanguage)
        val SUPPORTED_LANGUAGES_CODE: Array<String> = resources.getStringArray(R.array.displayLanguageCode)
        
        /**
         * Matches display names only, not codes, ignoring case: "Abc" matches "abc". An empty
         * array gives false.
         */
        fun containsIgnoreCase(language: String): Boolean {
            for (str in SUPPORTED_DISPLAY_LANGUAGES) {
                if (str.equals(language, ignoreCase = true)) {
                    return true
                }
            }
            return false
        }
    }
}
