/*
 * Exposes one boolean preference as LiveData: while it has active observers it listens for writes
 * to that key and publishes the stored value, or defaultValue when the key is absent.
 */
package com.evtetec.android.core.base.settings

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.LiveData

class LiveSharedBooleanPreference(
    private val sharedPreferences: SharedPreferences, private val preferenceKey: String,
    private val defaultValue: Boolean
) : LiveData<Boolean>() {
    private val listener =
        OnSharedPreferenceChangeListener { preferences, key ->
            if (key == preferenceKey) {
                value = preferences.getBoolean(preferenceKey, defaultValue)
            }
        }

    override fun onActive() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The value is read right after registering, so a change made while nobody was observing
        // still reaches new observers on activation.
        value = sharedPreferences.getBoolean(preferenceKey, defaultValue)
    }

    override fun onInactive() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
