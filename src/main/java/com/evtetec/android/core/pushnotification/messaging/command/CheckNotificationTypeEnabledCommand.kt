/*
 * Decides whether a notification type is switched on by reading a boolean from shared preferences,
 * using the key and fallback value produced by the resolver handed to the base class.
 */
package com.evtetec.android.core.pushnotification.messaging.command

import android.content.SharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault
import com.evtetec.android.core.pushnotification.messaging.data.NotificationType
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.resolveKeyAndDefaultForBooleanPreference

class CheckNotificationTypeEnabledCommand(
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
    resolver: (HasKeyAndDefault) -> Pair<String, Boolean> = ::resolveKeyAndDefaultForBooleanPreference,
) : BaseBooleanPreferenceCommand(resolver) {

    operator fun invoke(notificationType: NotificationType): Boolean {
        // An ignored type reports false without reading preferences, whatever value is stored for
        // it.
        if (notificationType.ignored) {
            return false
        }

        val (preferenceKey, defaultValue) = resolveKeyAndDefault(notificationType)

        // If nothing has been stored under the key yet, getBoolean returns the resolved default.
        return sharedPreferences.getBoolean(preferenceKey, defaultValue)
    }
}
