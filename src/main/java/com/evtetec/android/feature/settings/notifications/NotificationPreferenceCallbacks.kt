/*
 * Receives word of which email or push notification preference changed, one callback per matching
 * entry.
 */
package com.evtetec.android.feature.settings.notifications

internal interface NotificationPreferenceCallbacks {
    fun onEmailPreferenceUpdated(emailNotificationPreference: EmailNotificationPreference)
    fun onPushPreferenceUpdated(pushNotificationPreference: PushNotificationPreference)
}
