/*
 * Writes one toggle state to the key resolved from a Single config, skipping the write when
 * shouldUpdateValue reports no update is needed.
 */
package com.evtetec.android.feature.settings.notifications.command

import android.content.SharedPreferences

import com.evtetec.android.feature.settings.notifications.NotificationPreferenceConfig

import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.resolveKeyAndDefaultForBooleanPreference

/**
 * Command to store a boolean preference value for a single preference key.
 */
class StoreSingleKeyBooleanPreferenceValueCommand(
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
    resolver: (HasKeyAndDefault) -> Pair<String, Boolean> = ::resolveKeyAndDefaultForBooleanPreference,
) : BaseStoreBooleanPreferenceValueCommand(resolver) {

    operator fun invoke(preferenceConfig: NotificationPreferenceConfig.Single, enabled: Boolean) {
        val (preferenceKey, preferenceDefaultValue) = resolveKeyAndDefault(preferenceConfig)

        // check if we have a new value to store
        val currentValue = sharedPreferences.getBoolean(preferenceKey, preferenceDefaultValue)
        // The current value is read with the resolved default, so a never-written key counts as
        // holding its default. shouldUpdateValue from BaseStoreBooleanPreferenceValueCommand also
        // receives the store and key to decide.
        if (!shouldUpdateValue(sharedPreferences, preferenceKey, currentValue, enabled)) {
            return
        }

        // Because of the ?. calls, nothing is written when edit() returns null; otherwise apply
        // commits the one key asynchronously.
        sharedPreferences.edit()?.putBoolean(preferenceKey, enabled)?.apply()
    }
}
