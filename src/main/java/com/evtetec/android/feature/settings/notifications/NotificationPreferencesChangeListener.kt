/*
 * Watches the notification shared preferences and maps each changed key back to email or push
 * preference enum entries. It does this by comparing the key with the string resource named by
 * each entry's config key. Callers set the callbacks, then register, and unregister when done.
 */
package com.evtetec.android.feature.settings.notifications

import android.content.SharedPreferences
import android.content.res.Resources
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.pushnotification.messaging.data.getNotificationSharedPreferences

internal class NotificationPreferencesChangeListener(
    private val resources: Resources = BaseApplication.appContext.resources,
    private val sharedPreferences: SharedPreferences = getNotificationSharedPreferences(),
) {
    /**
     * Must be set before a change arrives after register, because reading an unset lateinit
     * property throws.
     */
    private lateinit var callbacks: NotificationPreferenceCallbacks

    private val listener = SharedPreferences.OnSharedPreferenceChangeListener { preferences, key ->
        val emailNotificationPreference = EmailNotificationPreference.values()
            .find { resources.getString(it.config.key) == key }

        if (emailNotificationPreference != null) {
            callbacks.onEmailPreferenceUpdated(emailNotificationPreference)
        }

        // Checked separately from the email match, so a key that matches both kinds fires both
        // callbacks.
        val pushPreference = PushNotificationPreference.values()
            .find { resources.getString(it.config.key) == key }

        if (pushPreference != null) {
            callbacks.onPushPreferenceUpdated(pushPreference)
        }
    }

    fun register() {
        sharedPreferences.registerOnSharedPreferenceChangeListener(listener)
    }

    fun unregister() {
        sharedPreferences.unregisterOnSharedPreferenceChangeListener(listener)
    }

    fun setNotificationPreferenceCallbacks(callbacks: NotificationPreferenceCallbacks) {
        this.callbacks = callbacks
    }
}
