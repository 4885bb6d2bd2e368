/*
 * Declares a single hook for resetting state when the language changes.
 */
package com.evtetec.android.core.base.settings

interface LanguageChangeResetUtil {
    fun resetForLanguageChange()
}
