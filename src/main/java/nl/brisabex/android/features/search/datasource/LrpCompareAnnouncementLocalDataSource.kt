/*
 * Remembers in SharedPreferences whether the modal was dismissed. The flag reads false until
 * setAsDismissed stores true, and nothing here clears it, so the state only moves one way. Every
 * check reads the preferences directly, with no field kept in memory.
 */
package nl.brisabex.android.features.search.datasource

import android.content.SharedPreferences

class LrpCompareAnnouncementLocalDataSource(private val sharedPreferences: SharedPreferences) {

    private fun getDataFromSharedPreferences(): Boolean {
        return sharedPreferences.getBoolean(
            MODAL_IS_DISMISSED,
            false,
        )
    }

    private fun updateSharedPreferences() {
        sharedPreferences.edit().putBoolean(
            MODAL_IS_DISMISSED,
            true,
        ).apply()
    }

    fun hasModalAlreadyDismissed(): Boolean {
        return getDataFromSharedPreferences()
    }

    fun setAsDismissed() {
        updateSharedPreferences()
    }

    private companion object {
        const val MODAL_IS_DISMISSED = "MODAL_IS_DISMISSED"
    }
}
