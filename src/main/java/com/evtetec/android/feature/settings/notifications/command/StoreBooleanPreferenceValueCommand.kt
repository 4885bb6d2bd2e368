/*
 * Stores a new boolean value for a notification preference by sending the config to either the
 * single-key or the multi-key store command.
 */
package com.evtetec.android.feature.settings.notifications.command

import com.evtetec.android.feature.settings.notifications.NotificationPreferenceConfig

class StoreBooleanPreferenceValueCommand(
    private val single: StoreSingleKeyBooleanPreferenceValueCommand = StoreSingleKeyBooleanPreferenceValueCommand(),
    private val multi: StoreMultiKeyBooleanPreferenceValueCommand = StoreMultiKeyBooleanPreferenceValueCommand(),
) {
    operator fun invoke(preferenceConfig: NotificationPreferenceConfig, newValue: Boolean) {
        // A Single config uses its one type's key and default, while a Multi config carries its
        // own key over several types, so each goes to its own command.
        when (preferenceConfig) {
            is NotificationPreferenceConfig.Single -> single.invoke(preferenceConfig, newValue)
            is NotificationPreferenceConfig.Multi -> multi.invoke(preferenceConfig, newValue)
        }
    }
}
