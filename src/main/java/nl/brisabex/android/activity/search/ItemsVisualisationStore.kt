/*
 * Remembers the display mode the user last picked in the private settings preferences, storing the
 * constant's name and reading it back by matching that name.
 */
package nl.brisabex.android.activity.search

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit

class ItemsVisualisationStore(val context: Context) {

    companion object {

        private const val SETTINGS_KEY = "settings"
        private const val LAST_SELECTED_KEY = "lastSelectedSearchVisualisation"
    }

    /**
     * A getter, so the preferences are looked up again on each access.
     */
    private val prefs: SharedPreferences
        get() = context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE)

    fun getLastSelectedSearchVisualisation(): ItemsVisualisation? {
        // If no name is stored, or the stored name matches no constant, find returns null.
        val lastSelectedName = prefs.getString(LAST_SELECTED_KEY, "")

        return ItemsVisualisation.values().find { it.name == lastSelectedName }
    }


    fun setLastSelectedSearchVisualisation(visualisation: ItemsVisualisation) {
        // The map mode is never remembered as the last selection
        if (visualisation != ItemsVisualisation.MAP) {
            // commit = false writes in the background instead of blocking the caller.
            prefs.edit(commit = false) {
                putString(LAST_SELECTED_KEY, visualisation.name)
            }
        }
    }
}
