/*
 * Persists a single Long in its own private SharedPreferences file. Reading it back gives null
 * when nothing has been written yet.
 */
package com.evtetec.android.core.base.settings

import android.content.Context
import android.content.SharedPreferences

/**
 * Local private storage for the lucky number.
 */
internal class LuckyNumberStore(context: Context) {

    private val prefs: SharedPreferences =
        context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    fun read(): Long? {
        // contains separates a missing entry from a stored 0, which getLong alone could not do.
        return if (prefs.contains(LUCKY_NUMBER)) {
            prefs.getLong(LUCKY_NUMBER, 0L)
        } else {
            null
        }
    }

    fun write(luckyNumber: Long) {
        // apply updates the in-memory map at once, so a following read sees the new value while
        // the disk write happens in the background.
        prefs.edit().putLong(LUCKY_NUMBER, luckyNumber).apply()
    }

    companion object {
        private const val PREFERENCES_NAME = "lucky_number"

        private const val KEY = "lucky_number"
        private const val LUCKY_NUMBER = "lucky_number"
    }
}
