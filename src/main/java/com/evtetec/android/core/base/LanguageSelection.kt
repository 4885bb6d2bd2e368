/*
 * Wraps the selected codes; defaults to an empty list, though null is allowed.
 */
package com.evtetec.android.core.base

data class LanguageSelection(
    val selectedCodes: List<String>? = emptyList(),
)
