/*
 * Copies one toggle state onto the key of every notification type of a NotificationSettingGroup
 * and leaves a single setting untouched.
 */
package com.evtetec.android.feature.settings.notifications.command

import android.content.SharedPreferences

import com.evtetec.android.feature.settings.notifications.NotificationSetting

import unnamed.BaseKeyResolver
import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences
import com.evtetec.android.core.pushnotification.messaging.data.resolveKeyAndDefaultForBooleanPreference

/**
 * Writes the given state to the [SharedPreferences] key of every notification type of a NotificationSettingGroup.
 */
class MergeBooleanPreferenceValueCommand(
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
    resolver: (HasKeyAndDefault) -> Pair<String, Boolean> = ::resolveKeyAndDefaultForBooleanPreference,
) : BaseKeyResolver(resolver) {

    operator fun invoke(preferenceConfig: NotificationSetting, isChecked: Boolean) {
        // A SingleNotificationSetting writes nothing; only a NotificationSettingGroup leads to an
        // edit.
        when (preferenceConfig) {
            is NotificationSetting.SingleNotificationSetting -> {
                // nothing to merge for a single setting
            }
            is NotificationSetting.NotificationSettingGroup -> {
                // All keys go into one editor and are committed by one apply, so the writes land
                // together and are persisted asynchronously without blocking the caller; a group
                // with no notification types commits an empty edit.
                sharedPreferences.edit().apply {
                    preferenceConfig.notificationTypes.forEach {
                        // Only the key is destructured and the resolved default is ignored,
                        // because the value written is always isChecked. For example, a group of
                        // two types ends with both keys set to isChecked, whatever they held
                        // before.
                        val (notificationTypeKey) = resolveKeyAndDefault(it)
                        putBoolean(notificationTypeKey, isChecked)
                    }
                }.apply()
            }
        }
    }
}
