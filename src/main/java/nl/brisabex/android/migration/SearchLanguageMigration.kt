/*
 * Moves the old search language setting into MpSettings through BaseMigration's get, verify,
 * transform, remove and set steps. The old string comes from TwhSharedPreferences and is accepted
 * only if it is "nl" or "fr". It passes through transform unchanged and is mapped in set to a
 * Belgian language tag wrapped in a LanguageSelection.
 */
package nl.brisabex.android.migration

import androidx.annotation.VisibleForTesting
import nl.brisabex.android.activity.search.LanguageSelection
import nl.brisabex.android.datamodel.MpSettings

@VisibleForTesting
internal class SearchLanguageMigration : BaseMigration<String, String>(
    getOld = get,
    verify = verify,
    transform = transform,
    removeOld = remove,
    setNew = set
) {

    companion object {

        private const val TWH_KEY_SEARCH_LANGUAGE = "serch_language"

        /**
         * Returns null when the key is absent.
         */
        val get: () -> String? = {
            TwhSharedPreferences.get().getString(TWH_KEY_SEARCH_LANGUAGE, null)
        }

        val verify: (String) -> Boolean = { it in listOf("nl", "fr") }

        val transform: (String) -> String = { it }

        val remove: () -> Unit = {
            TwhSharedPreferences.get()
                .edit()
                .remove(TWH_KEY_SEARCH_LANGUAGE)
                .apply()
        }

        /**
         * For example, "fr" becomes listOf("fr-BE"). Any other value yields null, and nothing is
         * saved.
         */
        val set: (String) -> Unit = {
            val languageTag
                = when (it) {
                    "nl" -> listOf("nl-BE")
                    "fr" -> listOf("fr-BE")
                    else -> null
                }
            languageTag
                ?.let { t -> LanguageSelection(t) }
                ?.let { lan ->
                    MpSettings.setSearchLanguageSelection(lan)
                }
        }

    }

}
