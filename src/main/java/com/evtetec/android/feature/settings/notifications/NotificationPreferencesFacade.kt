/*
 * Single entry point that turns notification settings actions into command calls for both facade
 * interfaces it implements. Registration commands come from Koin, and the storage, lookup and
 * dialog commands are plain instances. Email changes are written to the shared CHAT_BID preference
 * and then re-registered with the FCM token, while the dialog checks pair a should-show flag with
 * the stored email or push value.
 */
package com.evtetec.android.feature.settings.notifications

import com.evtetec.android.core.pushnotification.messaging.command.CheckNotificationTypeEnabledCommand
import com.evtetec.android.core.pushnotification.messaging.command.RegisterForPushNotificationsCommand
import com.evtetec.android.core.pushnotification.messaging.command.UnregisterForPushNotificationsCommand
import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType
import com.evtetec.android.feature.settings.notifications.command.GetBooleanPreferenceValueCommand
import com.evtetec.android.feature.settings.notifications.command.registration.RegisterForEmailNotificationsCommand
import org.koin.java.KoinJavaComponent.inject
import com.evtetec.android.feature.settings.notifications.command.dialogs.CheckShouldShowNotificationPreferenceDialogCommand
import com.evtetec.android.feature.settings.notifications.command.dialogs.DisableNotificationPreferenceDialogsCommand
import unnamed.NotificationPreferencesFacade2
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade
import unnamed.emailEventsAsBoolean
import unnamed.withFcmToken
import com.evtetec.android.feature.settings.notifications.command.StoreBooleanPreferenceValueCommand

object NotificationPreferencesFacade : NotificationPreferencesFacade2, INotificationPreferencesFacade {
    /**
     * Koin's inject resolves lazily, so these commands are looked up on first use and Koin must be
     * started before any method that uses them runs.
     */
    private val registerForEmailNotificationsCommand: RegisterForEmailNotificationsCommand by inject(
        RegisterForEmailNotificationsCommand::class.java,
    )
    private val registerForPushNotificationsCommand: RegisterForPushNotificationsCommand by inject(
        RegisterForPushNotificationsCommand::class.java,
    )
    private val unregisterForPushNotificationsCommand: UnregisterForPushNotificationsCommand by inject(
        UnregisterForPushNotificationsCommand::class.java,
    )
    /**
     * Created directly when the object is first initialised, with no Koin lookup.
     */
    private val checkNotificationTypeEnabledCommand: CheckNotificationTypeEnabledCommand =
        CheckNotificationTypeEnabledCommand()
    private val storeBooleanPreferenceValueCommand: StoreBooleanPreferenceValueCommand =
        StoreBooleanPreferenceValueCommand()
    private val checkShouldShowNotificationPreferenceDialogCommand: CheckShouldShowNotificationPreferenceDialogCommand =
        CheckShouldShowNotificationPreferenceDialogCommand()
    private val getBooleanPreferenceValueCommand: GetBooleanPreferenceValueCommand =
        GetBooleanPreferenceValueCommand()
    private val disableNotificationPreferenceDialogsCommand: DisableNotificationPreferenceDialogsCommand =
        DisableNotificationPreferenceDialogsCommand()

    override fun setEmailNotifications(isEnabled: Boolean) {
        // The local value is written regardless of what withFcmToken does with the registration
        // that follows.
        storeBooleanPreferenceValueCommand(EmailNotificationPreference.CHAT_BID.config, isEnabled)

        withFcmToken { registerForEmailNotificationsCommand(it) }
    }

    override fun registerForPushNotifications() {
        withFcmToken {
            registerForPushNotificationsCommand(it)
        }
    }

    override fun unregisterForPushNotifications(authToken: String) {
        withFcmToken { unregisterForPushNotificationsCommand(it, authToken) }
    }

    /**
     * True only when dialogs are still allowed and email chat or bid notifications are on, which
     * is when an opt-out is worth offering.
     */
    override fun shouldShowEmailOptOutDialog(): Boolean =
        checkShouldShowNotificationPreferenceDialogCommand() && getBooleanPreferenceValueCommand(EmailNotificationPreference.CHAT_BID.config)

    /**
     * The raw event string is first mapped through PushNotificationType.forEvent, and the command
     * checks the resulting type.
     */
    override fun isNotificationEnabled(pushNotificationTypeString: String): Boolean =
        checkNotificationTypeEnabledCommand(PushNotificationType.forEvent(pushNotificationTypeString))

    /**
     * The list may be null; emailEventsAsBoolean reduces it to one value for the CHAT_BID email
     * setting.
     */
    override fun storeEmailPreferencesFromServer(preferences: List<String>?) {
        storeBooleanPreferenceValueCommand(
            EmailNotificationPreference.CHAT_BID.config,
            preferences.emailEventsAsBoolean(),
        )
    }

    /**
     * The inverse case to the email check: with dialogs allowed and push CHAT_BID stored as false,
     * this returns true.
     */
    override fun shouldShowEnablePushDialog(): Boolean =
        checkShouldShowNotificationPreferenceDialogCommand() && getBooleanPreferenceValueCommand(PushNotificationPreference.CHAT_BID.config).not()

    override fun disableNotificationPreferenceDialogs() {
        disableNotificationPreferenceDialogsCommand()
    }
}
