/*
 * Holds a one-way dismissed flag for the saved-search tip in SharedPreferences, false until
 * setAsDismissed writes true. apply updates the in-memory preferences at once, so a later
 * hasTipAlreadyDismissed on the same instance sees true even before the disk write ends.
 */
package nl.brisabex.android.features.search.datasource

import android.content.SharedPreferences

class SaveSearchBubbleLocalDataSource(private val sharedPreferences: SharedPreferences) {

    private fun getDataFromSharedPreferences(): Boolean {
        return sharedPreferences.getBoolean(
            SAVED_SEARCH_TIP_IS_DISMISSED,
            false,
        )
    }

    private fun updateSharedPreferences() {
        sharedPreferences.edit().putBoolean(
            SAVED_SEARCH_TIP_IS_DISMISSED,
            true,
        ).apply()
    }

    fun hasTipAlreadyDismissed(): Boolean {
        return getDataFromSharedPreferences()
    }

    fun setAsDismissed() {
        updateSharedPreferences()
    }

    private companion object {
        const val SAVED_SEARCH_TIP_IS_DISMISSED = "SAVED_SEARCH_TIP_IS_DISMISSED"
    }
}
