package nl.brisabex.android.migration

import androidx.annotation.VisibleForTesting
import nl.brisabex.android.datamodel.MpSettings

/**
 * Migrate the previous chosen locale, consisting of a language-code (nl), and country-code (_BE),
 * to the new schema, where only a 2-character language-code is stored.
 */
@VisibleForTesting
class LocaleMigration : BaseMigration<String, String>(
    get,
    verify,
    transform,
    remove,
    set
) {
    
    companion object {
        /**
         * Key under which the old combined locale was stored.
         */
        private const val TWH_KEY_LOCALE = "app_locale"
        
        val get: () -> String? = {
            TwhSharedPreferences.get().getString(TWH_KEY_LOCALE, null)
        }
        
        /**
         * Only these two exact values migrate; any other stored value, such as "nl_NL", stays in
         * place.
         */
        val verify: (String) -> Boolean = {
            listOf("nl_BE", "fr_BE").contains(it)
        }
        
        /**
         * Re-checks verify so a direct call with unsupported input throws; "fr_BE" becomes "fr".
         */
        val transform: (String) -> String = {
            if (!verify(it)) {
                throw IllegalArgumentException()
            }
            it.split("_").first()
        }
        
        val remove: () -> Unit = {
            TwhSharedPreferences.get().edit().remove(TWH_KEY_LOCALE).apply()
        }
        
        /**
         * Only the language code is stored; the country part is dropped.
         */
        val set: (String) -> Unit = {
            MpSettings.setSelectedLanguage(it)
        }
    }
}
