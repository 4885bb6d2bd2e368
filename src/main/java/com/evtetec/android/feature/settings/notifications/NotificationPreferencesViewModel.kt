/*
 * Keeps notification settings in step with the server and the local store. On creation it requests
 * the user's e-mail registrations; when the fragment observes the result, it stores the chat/bid
 * e-mail flag derived from the event list and emits the stored value. The callbacks handed to
 * NotificationPreferenceObserver react to a changed preference: they read the stored value, merge
 * it, then re-register with whatever token withToken supplies. Push changes also send one
 * analytics event per push notification type. The observer is unregistered during loading and
 * re-registered after the stored value is written, so writing the fetched value happens while it
 * is unregistered.
 */
package com.evtetec.android.feature.settings.notifications

import androidx.lifecycle.LiveData
import androidx.lifecycle.map

import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.core.pushnotification.messaging.command.RegisterForPushNotificationsCommand
import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.core.utils.viewmodel.Event
import com.evtetec.android.feature.settings.notifications.command.GetBooleanPreferenceValueCommand
import com.evtetec.android.feature.settings.notifications.command.MergeBooleanPreferenceValueCommand
import com.evtetec.android.feature.settings.notifications.command.registration.FetchEmailNotificationRegistrationsUseCase
import com.evtetec.android.feature.settings.notifications.command.registration.RegisterForEmailNotificationsCommand

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.settings.notifications.NotificationPreferenceCallbacks
import unnamed.NotificationPreferenceObserver
import unnamed.Resource
import com.evtetec.android.feature.settings.notifications.command.StoreBooleanPreferenceValueCommand
import androidx.lifecycle.ViewModel
import unnamed.emailEventsAsBoolean

/**
 * withToken receives a callback and invokes it with a possibly null token, which both registration
 * commands take as is.
 */
internal class NotificationPreferencesViewModel(
    fetchEmailNotificationRegistrationsUseCase: FetchEmailNotificationRegistrationsUseCase,
    internal val registerForEmailNotifications: RegisterForEmailNotificationsCommand,
    internal val registerForPushNotifications: RegisterForPushNotificationsCommand,
    private val getBooleanPreferenceValueCommand: GetBooleanPreferenceValueCommand,
    private val storeBooleanPreferenceValueCommand: StoreBooleanPreferenceValueCommand,
    private val mergeBooleanPreferenceValueCommand: MergeBooleanPreferenceValueCommand,
    private val withToken: ((String?) -> Unit) -> Unit,
    private val analyticsTracker: AnalyticsTracker,
    private val changeListener: NotificationPreferenceObserver = NotificationPreferenceObserver(),
) : ViewModel() {

    /**
     * Declared before the first init block because Kotlin runs property initializers and init
     * blocks in source order; moved below it, this would still be null when handed to
     * setNotificationPreferenceCallbacks.
     */
    val notificationCallbacks: NotificationPreferenceCallbacks = object : NotificationPreferenceCallbacks {
        override fun onEmailPreferenceUpdated(emailNotificationPreference: EmailNotificationPreference) {
            // The value is read back from storage rather than passed in, e.g. a switch just turned
            // off yields enabled = false here, and that value is what gets merged.
            getBooleanPreferenceValueCommand(emailNotificationPreference.config).let { enabled ->
                // merge preferences
                mergeBooleanPreferenceValueCommand(emailNotificationPreference.config, enabled)
                // Registration runs inside the token callback, so when it happens depends on when
                // withToken calls back.
                withToken.invoke {
                    registerForEmailNotifications.invoke(it)
                }
            }
        }

        override fun onPushPreferenceUpdated(pushNotificationPreference: PushNotificationPreference) {
            getBooleanPreferenceValueCommand(pushNotificationPreference.config).let { enabled ->
                // merge preferences
                mergeBooleanPreferenceValueCommand(pushNotificationPreference.config, enabled)
                withToken.invoke {
                    registerForPushNotifications.invoke(it)
                }
                // Tracking uses the value read before registration and runs after withToken
                // returns, not inside the token callback.
                trackPushPreferencesChange(pushNotificationPreference, enabled)
            }
        }
    }

    init {
        changeListener.setNotificationPreferenceCallbacks(notificationCallbacks)
    }

    /**
     * LiveData.map runs its function only while the result has an active observer, so the store
     * and register steps below happen once the fragment observes, not at construction. When
     * content has already been handled, contentIfNotHandled gives null and null is emitted.
     */
    val emailNotificationPreferences: LiveData<Resource<Boolean>?> = fetchEmailNotificationRegistrationsUseCase.emailNotificationPreferences.map { response ->
        response.contentIfNotHandled?.let { resource ->
            when (resource.status) {
                ResourceStatus.SUCCESS -> {
                    // Stores first, then registers the listener, then reads the stored value back,
                    // so the emitted success matches what is in storage.
                    onEmailPreferencesReceived(resource.data?.events)
                    changeListener.register()
                    Resource.success(getBooleanPreferenceValueCommand(EmailNotificationPreference.CHAT_BID.config))
                }

                ResourceStatus.LOADING -> {
                    // Unregistered while loading, so the store step that follows on success
                    // happens without the observer active.
                    changeListener.unregister()
                    Resource.loading<Boolean>()
                }

                ResourceStatus.ERROR -> {
                    changeListener.register()
                    Resource.error<Boolean>(resource.message)
                }
            }
        }
    }

    /**
     * Each result, null included, is wrapped in a new Event, which the fragment unwraps through
     * contentIfNotHandled.
     */
    val emailNotificationPreferencesEvent: LiveData<Event<Resource<Boolean>?>> = emailNotificationPreferences.map { Event(it) }

    init {
        // Runs once per view model instance; the response arrives through
        // emailNotificationPreferences, which already exists at this point.
        fetchEmailNotificationRegistrationsUseCase.request()
    }

    private fun onEmailPreferencesReceived(list: List<String>?) {
        // list is null when the resource carried no data; emailEventsAsBoolean is called on it
        // either way, and its result is stored under the chat/bid e-mail config.
        storeBooleanPreferenceValueCommand.invoke(EmailNotificationPreference.CHAT_BID.config, list.emailEventsAsBoolean())
    }

    private fun trackPushPreferencesChange(preference: PushNotificationPreference, enabled: Boolean) {
        // Types that are not PushNotificationType are dropped, so a config with two push types
        // sends two events and a config with none sends nothing.
        preference.config.notificationTypes.mapNotNull { it as? PushNotificationType }.forEach {
            trackPushRegistration(enabled, it)
        }
    }

    private fun trackPushRegistration(enabled: Boolean, notificationType: PushNotificationType) {
        // The event action is the enum constant's name and the label is "on" or "off".
        analyticsTracker.sendEvent(GAEventCategory.PUSH_NOTIFICATIONS, notificationType.name, if (enabled) "on" else "off")
    }

    override fun onCleared() {
        super.onCleared()
        // Stops the observer from calling into this view model after it is cleared.
        changeListener.unregister()
    }

}
