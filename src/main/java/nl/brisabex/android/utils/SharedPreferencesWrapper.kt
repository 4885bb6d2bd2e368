/*
 * Subclasses name a private preferences file. get returns the sharedPreferences set for tests when
 * present, otherwise it opens NAME from the app context.
 */
package nl.brisabex.android.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.annotation.VisibleForTesting
import nl.brisabex.android.MpApplication

abstract class SharedPreferencesWrapper {

    @set:VisibleForTesting
    var sharedPreferences: SharedPreferences? = null

    abstract val NAME: String

    fun get(): SharedPreferences =
        sharedPreferences ?: MpApplication.getAppContext()
            .getSharedPreferences(NAME, Context.MODE_PRIVATE)
}
