/*
 * Names the preferences file holding the old settings that the migrations read and then remove.
 */
package nl.brisabex.android.migration

import androidx.annotation.VisibleForTesting
import nl.brisabex.android.utils.SharedPreferencesWrapper

@VisibleForTesting
object TwhSharedPreferences : SharedPreferencesWrapper() {

    override val NAME: String
        get() = "tweedehands_settings"

}
