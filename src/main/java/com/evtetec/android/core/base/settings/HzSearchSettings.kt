/*
 * Keeps search preferences: the chosen search language codes and the last selected refine tab.
 * Reading the language selection first tries the string-set key. If that is absent, it migrates a
 * LanguageSelection parsed by Mapper from the old string key into the new key and deletes the old
 * key. If neither exists, it falls back to the codes HzSearchLanguageHelper returns for the
 * context.
 */
package com.evtetec.android.core.base.settings

import android.content.Context

import androidx.annotation.VisibleForTesting

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.HzSearchLanguageHelper
import com.evtetec.android.core.base.LanguageSelection
import com.evtetec.android.core.base.Mapper

open class HzSearchSettings(
    private val context: Context = BaseApplication.appContext,
    private val hzSearchLanguageHelper: HzSearchLanguageHelper = HzSearchLanguageHelper()
) : HzSettings(context) {
    open fun getSearchLanguageSelection(): List<String> {
        // Any stored set wins, even an empty one, and the later steps are then skipped.
        settingsPrefs().getStringSet(SEARCH_LANGUAGE_SELECTED_CODES, null)?.toList()?.let { return it }

        // try to migrate from old settings
        val selection = settingsPrefs().getString(SEARCH_LANGUAGE_SELECTION, null)
            ?.takeIf { it.isNotEmpty() }
            ?.let { Mapper.`object`(it, LanguageSelection::class.java) }
            ?.also { oldSelection ->
                oldSelection.selectedCodes?.let { selection -> setSearchLanguageSelection(selection) }
                // The old key is removed once it parses, even when selectedCodes is null, so a
                // stored old value is migrated at most once.
                remove(SEARCH_LANGUAGE_SELECTION)
            }

        // The helper's codes are always computed but are used only when no migrated codes exist.
        // For example, a migrated [nl] is returned instead of the defaults.
        return hzSearchLanguageHelper.getLanguageCodes(context)
            .toList()
            .let { selection?.selectedCodes ?: it }
    }

    /**
     * toSet drops duplicate codes.
     */
    open fun setSearchLanguageSelection(selection: List<String>) {
        set(SEARCH_LANGUAGE_SELECTED_CODES, selection.toSet())
    }

    open var searchRefineBasicLastShownTab: Int
        get() = settingsPrefs().getInt(SEARCH_REFINE_BASIC_TAB_SELECTED, 0)
        set(value) = set(SEARCH_REFINE_BASIC_TAB_SELECTED, value)


    companion object {
        private const val SEARCH_REFINE_BASIC_TAB_SELECTED = "search_refine_basic_tab_selected"

        @VisibleForTesting
        const val SEARCH_LANGUAGE_SELECTED_CODES = "search_language_selected_codes"

        @Deprecated(
            message = "Replace with `SEARCH_LANGUAGE_SELECTED_CODES`",
            replaceWith = ReplaceWith("SEARCH_LANGUAGE_SELECTED_CODES"),
            level = DeprecationLevel.WARNING
        )
        @VisibleForTesting
        const val SEARCH_LANGUAGE_SELECTION = "search_language_selection"

        const val DEFAULT_PAGE_SIZE = 30
    }
}
