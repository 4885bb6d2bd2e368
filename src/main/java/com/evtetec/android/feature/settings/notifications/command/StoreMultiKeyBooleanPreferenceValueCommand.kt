package com.evtetec.android.feature.settings.notifications.command

import android.content.SharedPreferences

import com.evtetec.android.feature.settings.notifications.NotificationPreferenceConfig

import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.resolveKeyAndDefaultForBooleanPreference

/**
 * Stores a new value for a setting group and all of its notification types. The group's current value is read
 * first; only when it needs an update are the group key and all notification type keys written in a single edit.
 *
 * @param [sharedPreferences] store of the notification settings
 */
class StoreMultiKeyBooleanPreferenceValueCommand(
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
    resolver: (HasKeyAndDefault) -> Pair<String, Boolean> = ::resolveKeyAndDefaultForBooleanPreference,
) : BaseStoreBooleanPreferenceValueCommand(resolver) {

    /**
     * Stores the new enable state for all notification types requested.
     *
     * @param preferenceConfig the group setting to store
     * @param enabled the new toggle state for this preference
     */
    operator fun invoke(preferenceConfig: NotificationPreferenceConfig.Multi, enabled: Boolean) {
        // The group's own key is read here, not the keys of its notification types.
        val (groupKey, groupDefault) = resolveKeyAndDefault(preferenceConfig)
        val currentValue = sharedPreferences.getBoolean(groupKey, groupDefault)

        // When this returns false nothing is written, not even type keys that differ from the
        // group value.
        if (!shouldUpdateValue(sharedPreferences, groupKey, currentValue, enabled)) {
            return
        }
        // The group key and every type key go into one edit, so apply() persists them together; if
        // edit() returns null, nothing is written.
        sharedPreferences.edit()?.apply {
            putBoolean(groupKey, enabled)
            preferenceConfig.notificationTypes.forEach {
                // Only the key is used; the type's default is irrelevant because it is
                // overwritten.
                val (notificationTypeKey) = resolveKeyAndDefault(it)
                putBoolean(notificationTypeKey, enabled)
            }
        }?.apply()
    }
}
