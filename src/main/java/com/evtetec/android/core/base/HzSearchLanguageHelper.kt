package com.evtetec.android.core.base

import android.content.Context
import com.evtetec.android.core.appresources.R

/**
 * Helper for mapping between language codes (query param) and localized names (display).
 */
class HzSearchLanguageHelper {

    fun getLanguageCodes(context: Context): Array<String> =
        context.resources.getStringArray(R.array.searchLanguageCodes)

    private fun getLanguageNames(context: Context): Array<String> =
        context.resources.getStringArray(R.array.searchLanguages)

    /**
     * Formats selected language codes as a comma-separated string for the backend.
     * Blank selections are skipped; returns null when no selection is given.
     */
    fun toQueryParamString(selectedCodes: List<String>?): String? {
        if (selectedCodes == null) return null
        // Null gives null, but an empty list or all-blank codes give an empty string. For example,
        // ["nl", " ", "fr"] gives "nl,fr".
        return selectedCodes
            .filter { it.isNotBlank() }
            .joinToString(",")
    }

    /**
     * Returns display string for chip, e.g. "Nederlands, French" or an empty string if none selected.
     * Names are listed in the order of the language codes resource.
     * @param context Context for resources
     * @param selectedCodes Language codes
     */
    fun displayString(context: Context, selectedCodes: List<String>?): String {
        // Names are paired with codes by array index, so both resources must list languages in the
        // same order.
        val names = getLanguageNames(context)
        val codes = getLanguageCodes(context)
        return codes
            .mapIndexed { index, code ->
                if (selectedCodes?.contains(code) == true && index < names.size) names[index] else ""
            }
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }
}
