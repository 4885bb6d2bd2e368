/*
 * Moves the old search results display mode from TwhSharedPreferences into MpSettings as an
 * ItemsVisualisation name, using BaseMigration's get, verify, transform, remove and set steps. The
 * old value is an Int, with 0 mapped to list and 1 to gallery.
 */
package nl.brisabex.android.migration

import androidx.annotation.VisibleForTesting
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.datamodel.MpSettings

@VisibleForTesting
internal class SearchResultsDisplayModeMigration : BaseMigration<Int, String>(
    getOld = get,
    verify = verify,
    transform = transform,
    removeOld = remove,
    setNew = set
) {

    companion object {

        private const val TWH_KEY_DISPLAY_MODE = "seaerch_results_ui_mode"

        /**
         * An absent key reads as -1, which verify rejects.
         */
        val get: () -> Int = {
            TwhSharedPreferences.get().getInt(TWH_KEY_DISPLAY_MODE, -1)
        }

        val verify: (Int) -> Boolean = { it in listOf(0, 1) }

        /**
         * For example, 1 becomes "GALLERY". Any value other than 0 or 1 throws, matching what
         * verify accepts.
         */
        val transform: (Int) -> String = {
            when (it) {
                0 -> ItemsVisualisation.LIST.name
                1 -> ItemsVisualisation.GALLERY.name
                else -> throw IllegalArgumentException("unrecognized value: $it")
            }
        }

        val remove: () -> Unit = {
            TwhSharedPreferences.get()
                .edit()
                .remove(TWH_KEY_DISPLAY_MODE)
                .apply()
        }

        val set: (String) -> Unit = { MpSettings.setLastSelectedSearchVisualisationName(it) }

    }

}
