/*
 * Mirrors one int preference into LiveData while observers are active. It emits null when the key
 * is missing instead of a default, so observers can tell an unset entry from a stored 0.
 */
package com.evtetec.android.core.base.settings

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.LiveData

class LiveSharedIntPreference(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String
) : LiveData<Int?>() {

    private val listener = OnSharedPreferenceChangeListener { preferences, key ->
        if (key == preferenceKey) {
            // contains is checked first because getInt would return the fallback 0 for a missing
            // key, which would look the same as a stored 0.
            value = if (preferences.contains(
                    preferenceKey
                )
            ) preferences.getInt(preferenceKey, 0) else null
        }
    }

    override fun onActive() {
        super.onActive()
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // The value is re-read on each activation, so a value written while inactive is picked up.
        value = if (sharedPreferences.contains(preferenceKey)) sharedPreferences.getInt(
            preferenceKey,
            0
        ) else null
    }

    override fun onInactive() {
        super.onInactive()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
