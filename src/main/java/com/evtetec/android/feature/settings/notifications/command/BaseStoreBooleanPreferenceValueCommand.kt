package com.evtetec.android.feature.settings.notifications.command

import android.content.SharedPreferences
import com.evtetec.android.core.pushnotification.messaging.command.BaseBooleanPreferenceCommand
import com.evtetec.android.core.pushnotification.messaging.data.HasKeyAndDefault

abstract class BaseStoreBooleanPreferenceValueCommand(resolver: (HasKeyAndDefault) -> Pair<String, Boolean>) :
    BaseBooleanPreferenceCommand(resolver) {

    /**
     * True when the key is absent, so the value gets written once, or when it differs. For
     * example, stored true and new true gives false.
     */
    fun shouldUpdateValue(
        sharedPreferences: SharedPreferences,
        key: String,
        oldValue: Boolean,
        newValue: Boolean,
    ): Boolean {
        // Only apply value when a change or it does not exist yet in the preferences
        return !sharedPreferences.contains(key) || oldValue != newValue
    }
}
