/*
 * Reads the purpose-consent string stored under a fixed key in the app's default shared
 * preferences and classifies it by exact comparison with two fixed ten-character strings.
 */
package com.evtetec.android.feature.consent.util

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import androidx.annotation.VisibleForTesting

internal class PurposeConsentsProvider(appContext: Context) {
    companion object {
        @VisibleForTesting
        const val ACCEPT_ALL_PURPOSES = "1111111111"

        @VisibleForTesting
        const val REJECT_ALL_PURPOSES = "0000000000"
        private const val KEY_PURPOSE_CONSENTS = "IABTCF_PurposeConsents"
    }

    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(appContext)

    fun getPurposeConsents(): String {
        // A missing key or a stored null both become an empty string.
        return sharedPreferences.getString(KEY_PURPOSE_CONSENTS, "") ?: ""
    }

    fun isAcceptAll(): Boolean {
        return getPurposeConsents() == ACCEPT_ALL_PURPOSES
    }

    fun isRejectAll(): Boolean {
        val purposeConsents = getPurposeConsents()
        // Nothing stored counts as reject-all, while a mixed value such as "1010000000" is neither
        // accept-all nor reject-all.
        return purposeConsents.isEmpty() || purposeConsents == REJECT_ALL_PURPOSES
    }
}
