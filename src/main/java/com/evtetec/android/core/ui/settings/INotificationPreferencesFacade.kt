/*
 * Declares the notification-settings operations: whether to show the push and email opt-out
 * dialogs, push registration and unregistration, and email preference storage.
 */
package com.evtetec.android.core.ui.settings

interface INotificationPreferencesFacade {
    fun shouldShowEnablePushDialog(): Boolean
    fun shouldShowEmailOptOutDialog(): Boolean
    fun disableNotificationPreferenceDialogs()
    fun registerForPushNotifications()
    fun unregisterForPushNotifications(authToken: String)
    fun setEmailNotifications(enabled: Boolean)
    fun storeEmailPreferencesFromServer(events: List<String>?)
    fun isNotificationEnabled(pushNotificationTypeString: String): Boolean
}
