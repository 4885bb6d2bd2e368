/*
 * Builds NotificationPreferencesViewModel instances and hands out one shared factory through the
 * companion object. The Koin-injected use cases, push registration command and analytics tracker
 * are resolved lazily on first read, which happens inside create. The three preference commands
 * are built when the factory is constructed. Every view model from one factory receives the same
 * dependency instances. Debug code may swap the shared factory with setInstanceToReturn, while
 * release builds reject the swap.
 */
package com.evtetec.android.feature.settings.notifications

import androidx.lifecycle.z

import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.pushnotification.messaging.command.RegisterForPushNotificationsCommand
import com.evtetec.android.feature.settings.notifications.command.GetBooleanPreferenceValueCommand
import com.evtetec.android.feature.settings.notifications.command.MergeBooleanPreferenceValueCommand
import com.evtetec.android.feature.settings.notifications.command.registration.FetchEmailNotificationRegistrationsUseCase
import com.evtetec.android.feature.settings.notifications.command.registration.RegisterForEmailNotificationsCommand

import org.koin.java.KoinJavaComponent

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import androidx.annotation.VisibleForTesting as Internal
import com.evtetec.android.feature.settings.notifications.command.StoreBooleanPreferenceValueCommand
import androidx.lifecycle.ViewModel as pgh
import unnamed.withFcmToken

/**
 * Creates [NotificationPreferencesViewModel] together with all of its dependencies.
 */
class NotificationPreferencesViewModelFactory : z.c() {
    companion object {
        /**
         * Created when the companion is first touched; get returns this same factory until
         * setInstanceToReturn replaces it.
         */
        private var instanceToReturn: z.b = NotificationPreferencesViewModelFactory()

        fun get(): z.b {
            return instanceToReturn
        }

        /**
         * Replaces the factory returned by [get]; not allowed in release builds.
         */
        @Internal
        fun setInstanceToReturn(viewModelFactory: z.b) {
            // BaseApplication.isRelease is checked on every call, so in a release build the
            // current factory stays in place and the caller gets an UnsupportedOperationException.
            if (BaseApplication.isRelease) {
                throw UnsupportedOperationException("only for debug builds")
            }
            instanceToReturn = viewModelFactory
        }
    }

    /**
     * Resolved from Koin on first read rather than at construction, so the Koin definitions must
     * be available before create runs.
     */
    private val fetchEmailNotificationRegistrationsCommand: FetchEmailNotificationRegistrationsUseCase by KoinJavaComponent.inject(
        FetchEmailNotificationRegistrationsUseCase::class.java,
    )
    private val registerForBidsAndMessagesEmailNotificationsCommand: RegisterForEmailNotificationsCommand by KoinJavaComponent.inject(
        RegisterForEmailNotificationsCommand::class.java,
    )

    private val registerForPushNotificationsCommand: RegisterForPushNotificationsCommand by KoinJavaComponent.inject(
        RegisterForPushNotificationsCommand::class.java,
    )

    /**
     * The preference commands are plain objects that use their constructor defaults for
     * SharedPreferences and the key resolver.
     */
    private val getBooleanPreferenceValueCommand: GetBooleanPreferenceValueCommand = GetBooleanPreferenceValueCommand()

    private val storeBooleanPreferenceValueCommand = StoreBooleanPreferenceValueCommand()

    private val mergeBooleanPreferenceValueCommand = MergeBooleanPreferenceValueCommand()

    /**
     * Hands the view model a function that takes a String callback, rather than a token value
     * itself.
     */
    private val tokenCallback: ((String) -> Unit) -> Unit = ::withFcmToken

    private val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)

    @Suppress("UNCHECKED_CAST")
    override fun <T : pgh> create(modelClass: Class<T>): T {
        // modelClass is not read: each call builds a new NotificationPreferencesViewModel and
        // casts it to T unchecked, which the suppression above covers.
        return NotificationPreferencesViewModel(
            fetchEmailNotificationRegistrationsCommand,
            registerForBidsAndMessagesEmailNotificationsCommand,
            registerForPushNotificationsCommand,
            getBooleanPreferenceValueCommand,
            storeBooleanPreferenceValueCommand,
            mergeBooleanPreferenceValueCommand,
            tokenCallback,
            analyticsTracker,
        ) as T
    }
}
