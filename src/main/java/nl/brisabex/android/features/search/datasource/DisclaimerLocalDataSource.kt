/*
 * Keeps the time the disclaimer was last dismissed as epoch milliseconds in SharedPreferences. A
 * field caches the value, so the preferences are read only while the cache still holds -1.
 */
package nl.brisabex.android.features.search.datasource

import android.content.SharedPreferences

class DisclaimerLocalDataSource(private val sharedPreferences: SharedPreferences) {

    private var lastDismissTimeInMillis: Long = TIME_INVALID_VALUE

    private fun getDataFromSharedPreferences(): Long {
        return sharedPreferences.getLong(
            DISCLAIMER_LAST_DISMISS_TIME_MS,
            TIME_MS_DEFAULT_VALUE,
        )
    }

    private fun updateSharedPreferences(timeInMillis: Long) {
        sharedPreferences.edit().putLong(
            DISCLAIMER_LAST_DISMISS_TIME_MS,
            timeInMillis,
        ).apply()
    }

    fun getLastDismissTimeInMillis(): Long {
        if (lastDismissTimeInMillis == TIME_INVALID_VALUE) {
            lastDismissTimeInMillis = getDataFromSharedPreferences()
        }
        return lastDismissTimeInMillis
    }

    fun setDismissTime(timeInMillis: Long) {
        lastDismissTimeInMillis = timeInMillis
        // The cache is set first, so the next get returns the new time without reading the
        // preferences.
        updateSharedPreferences(timeInMillis)
    }

    private companion object {
        const val DISCLAIMER_LAST_DISMISS_TIME_MS = "DISCLAIMER_LAST_DISMISS_TIME_MS"
        const val TIME_MS_DEFAULT_VALUE: Long = 0 // January 1, 1970
        /**
         * Marks the cache as not loaded, which keeps it apart from the 0 returned when nothing was
         * ever stored.
         */
        const val TIME_INVALID_VALUE: Long = -1
    }
}
