package unnamed

/**
 * The notification preferences the app reads and changes; NotificationPreferencesFacade implements
 * it and Koin hands it out under this type.
 */
interface NotificationPreferencesFacade2 {

    fun setEmailNotifications(isEnabled: Boolean)

    fun registerForPushNotifications()

    fun unregisterForPushNotifications(authToken: String)

    fun shouldShowEmailOptOutDialog(): Boolean

    fun isNotificationEnabled(pushNotificationTypeString: String): Boolean

    fun storeEmailPreferencesFromServer(preferences: List<String>?)

    fun shouldShowEnablePushDialog(): Boolean

    fun disableNotificationPreferenceDialogs()
}
