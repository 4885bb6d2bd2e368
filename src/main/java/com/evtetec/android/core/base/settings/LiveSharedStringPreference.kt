/*
 * Exposes one string preference as LiveData. It registers a change listener only while observers
 * are active, and on activation re-reads the stored string, or defaultValue when the key is
 * absent.
 */
package com.evtetec.android.core.base.settings

import android.content.SharedPreferences
import android.content.SharedPreferences.OnSharedPreferenceChangeListener
import androidx.lifecycle.LiveData

class LiveSharedStringPreference(
    private val sharedPreferences: SharedPreferences,
    private val preferenceKey: String,
    private val defaultValue: String? = ""
) : LiveData<String>() {
    private val listener =
        OnSharedPreferenceChangeListener { preferences, key ->
            if (key == preferenceKey) {
                // defaultValue is nullable, so observers can receive null even though the type
                // argument is String.
                value = preferences.getString(preferenceKey, defaultValue)
            }
        }

    override fun onActive() {
        super.onActive()
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
        // Reading after registering means a write made while inactive is still delivered to
        // observers on activation.
        value = sharedPreferences.getString(preferenceKey, defaultValue)
    }

    override fun onInactive() {
        super.onInactive()
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }
}
