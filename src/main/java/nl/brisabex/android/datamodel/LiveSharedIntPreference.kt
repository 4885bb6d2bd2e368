/*
 * Exposes one integer preference as LiveData and updates it while the data has active observers.
 * onActive reads the current value and registers the change listener. onInactive removes the
 * listener.
 */
package nl.brisabex.android.datamodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A LiveData for an integer SharedPreference item.
 */
class LiveSharedIntPreference(private val sharedPreferences: SharedPreferences, private val preferenceKey: String) : LiveData<Int>() {

    /**
     * Held in a field because SharedPreferences keeps only weak references to its listeners; a
     * lambda passed inline could be garbage collected.
     */
    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
        if (s == preferenceKey) {
            // A removed key emits null instead of the 0 fallback, so observers can tell "unset"
            // from a stored 0.
            value = when {
                preferences.contains(preferenceKey) -> preferences.getInt(preferenceKey, 0)
                else -> null
            }
        }
    }

    override fun onActive() {
        super.onActive()
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Changes made while inactive were not heard, so the value is read again each time
        // observers return.
        value = when {
            sharedPreferences.contains(preferenceKey) -> sharedPreferences.getInt(preferenceKey, 0)
            else -> null
        }
    }

    override fun onInactive() {
        super.onInactive()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
