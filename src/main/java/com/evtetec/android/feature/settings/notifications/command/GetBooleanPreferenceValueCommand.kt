/*
 * Reads the stored boolean for a notification preference config from the notification
 * SharedPreferences, using the key and default that the resolver yields.
 */
package com.evtetec.android.feature.settings.notifications.command

import android.content.SharedPreferences

import com.evtetec.android.feature.settings.notifications.NotificationPreferenceConfig

import com.evtetec.android.core.pushnotification.messaging.command.BaseBooleanPreferenceCommand
import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.resolveKeyAndDefaultForBooleanPreference

/**
 * Reads the boolean preference value of a setting, falling back to the default value for its key.
 */
class GetBooleanPreferenceValueCommand(
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
    resolver: (HasKeyAndDefault) -> Pair<String, Boolean> = ::resolveKeyAndDefaultForBooleanPreference,
) : BaseBooleanPreferenceCommand(resolver) {

    operator fun invoke(preferenceConfig: NotificationPreferenceConfig): Boolean {
        // The resolver is handed to BaseBooleanPreferenceCommand, which turns the config into a
        // key and default; both constructor defaults can be replaced by the caller.
        val (key, default) = resolveKeyAndDefault(preferenceConfig)
        // When the key has never been written, getBoolean returns the resolved default rather than
        // false, so an untouched toggle reports its configured default.
        return sharedPreferences.getBoolean(key, default)
    }
}
