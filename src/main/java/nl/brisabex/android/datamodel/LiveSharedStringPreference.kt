/*
 * Exposes one String preference as LiveData that follows its changes only while it has active
 * observers. Registration and re-reading happen in onActive, and unregistration happens in
 * onInactive.
 */
package nl.brisabex.android.datamodel

import android.content.SharedPreferences
import androidx.lifecycle.LiveData

/**
 * A LiveData for a String SharedPreference item.
 */
class LiveSharedStringPreference(private val sharedPreferences: SharedPreferences, private val preferenceKey: String) : LiveData<String>() {

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, s ->
        if (s == preferenceKey) {
            // A missing or removed key gives "", never null, so observers cannot tell "unset" from
            // an empty string.
            value = preferences.getString(preferenceKey, "")
        }
    }

    override fun onActive() {
        super.onActive()
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Refreshes the value on each activation, because the listener was detached while there
        // were no observers.
        value = sharedPreferences.getString(preferenceKey, "")
    }

    /**
     * Detaching stops updates and lets the preferences drop this listener.
     */
    override fun onInactive() {
        super.onInactive()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

}
