/*
 * Keeps the user's chosen UI language in the shared settings file. On API 33 and above it defers
 * to the platform's per-app locale, which migrateIfNeeded seeds once from the stored value.
 */
package com.evtetec.android.core.base.settings

import android.content.Context
import android.os.Build
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import unnamed.AppResources

open class HzLanguageSettings(private val context: Context) : HzSettings(context) {

    private val defaultLanguage: String by lazy {
        context.getString(AppResources.StringIds.localeLanguage)
    }

    /**
     * On API 33+ the getter reads the resource string resolved under the current locale, so a
     * value written through the setter is not what it returns there.
     */
    var selectedLanguage: String
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.getString(AppResources.StringIds.localeLanguage)
        } else {
            settingsPrefs().getString(SELECTED_LANGUAGE, defaultLanguage) as String
        }
        set(locale) {
            set(SELECTED_LANGUAGE, locale)
        }

    // On API 33+ the stored language is handed over to the per-app locale API once
    fun migrateIfNeeded() {
        // The marker is written even when no language was stored, so this step runs at most once
        // until the settings are cleared.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && settingsPrefs().getString(SELECTED_LANGUAGE_MIGRATION, null) != STATUS_DONE) {
            settingsPrefs().getString(SELECTED_LANGUAGE, null)?.let {
                AppCompatDelegate.setApplicationLocales(LocaleListCompat.forLanguageTags(it))
            }
            set(SELECTED_LANGUAGE_MIGRATION, STATUS_DONE)
        }
    }

    companion object {
        private const val SELECTED_LANGUAGE = "locale_helper_selected_language"
        private const val SELECTED_LANGUAGE_MIGRATION = "selected_language_migration"
        private const val STATUS_DONE = "status_done"
    }
}
