/*
 * Declares a Koin module that wires up the push notification layer. The Retrofit-backed API
 * service is held as a single shared instance, and every other object is built fresh each time it
 * is requested. Calls to get() without a type argument let Koin infer each dependency from the
 * constructor's parameter type, so every such type must be registered in this module or in another
 * loaded one. Context, HzSettings, HzUserSettings, ImageManager and the Retrofit instance must
 * also be registered elsewhere, or resolution fails at runtime.
 */
package com.evtetec.android.core.pushnotification.messaging.di

import android.content.Context
import android.content.pm.ShortcutManager
import androidx.core.content.getSystemService
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import retrofit2.Retrofit as RetrofitFactory
import com.evtetec.android.core.pushnotification.messaging.PushNotificationManager
import com.evtetec.android.core.pushnotification.messaging.analytics.PushNotificationAnalytics
import com.evtetec.android.core.pushnotification.messaging.command.RegisterForPushNotificationsCommand
import com.evtetec.android.core.pushnotification.messaging.command.UnregisterForPushNotificationsCommand
import com.evtetec.android.core.pushnotification.messaging.helper.DebugConfig
import unnamed.DebugNotifier
import com.evtetec.android.core.pushnotification.messaging.helper.FirebaseMessagingErrorLogger
import com.evtetec.android.core.pushnotification.messaging.helper.FirebaseMessagingToken
import com.evtetec.android.core.pushnotification.messaging.helper.ImageLoader
import unnamed.NotificationActions
import unnamed.ShortcutPublisher as NotificationBuilderFactory
import unnamed.NotificationCloser
import unnamed.NotificationImageCropper
import unnamed.NotificationIntentFactory
import androidx.core.app.NotificationManagerCompat as NotificationManagerWrapper
import unnamed.NotificationPendingIntents
import com.evtetec.android.core.pushnotification.messaging.PushNotificationApiService as PushNotificationApi
import com.evtetec.android.core.pushnotification.messaging.config.PushNotificationConfig
import com.evtetec.android.core.pushnotification.messaging.helper.PushNotificationImageProcessor
import com.evtetec.android.core.pushnotification.messaging.analytics.PushNotificationAnalyticsHelper as PushNotificationTiming
import com.evtetec.android.core.pushnotification.messaging.helper.PushNotificationValidator
import com.evtetec.android.core.utils.images.ImageManager
import org.koin.android.ext.koin.androidContext
import org.koin.dsl.bind
import org.koin.dsl.module

val pushNotificationModule =
    module {
        // single keeps one API proxy for the whole container, so both commands below share it, and
        // create() runs only on the first resolution.
        single<PushNotificationApi> { get<RetrofitFactory>().create(PushNotificationApi::class.java) }
        // Each injection gets a new compat wrapper around the system notification service for the
        // resolved Context.
        factory { NotificationManagerWrapper.from(get<Context>()) }
        factory { RegisterForPushNotificationsCommand(get<HzUserSettings>(), get<PushNotificationApi>()) }
        factory { UnregisterForPushNotificationsCommand(get<PushNotificationApi>()) }
        factory { NotificationIntentFactory(get<Context>()) }
        factory { NotificationPendingIntents(get<NotificationIntentFactory>()) }
        // The ShortcutManager comes from androidContext() rather than from get<Context>(); if the
        // system returns no such service, resolution throws IllegalStateException instead of
        // passing null.
        factory {
            NotificationBuilderFactory(
                get(),
                androidContext().getSystemService<ShortcutManager>() ?: throw IllegalStateException(),
            )
        }
        factory { NotificationActions(get<Context>()) }
        factory { NotificationImageCropper(get<Context>()) }
        factory { ImageLoader(get<ImageManager>()) }
        factory { PushNotificationImageProcessor(get(), get()) }
        factory { PushNotificationTiming() }
        factory { PushNotificationAnalytics(get(), get()) }
        factory { FirebaseMessagingToken() }
        factory { FirebaseMessagingErrorLogger() }
        // HzSettings is named explicitly, and the other three arguments are inferred from the
        // validator's constructor parameter types.
        factory { PushNotificationValidator(get<HzSettings>(), get(), get(), get()) }
        factory { DebugConfig() }
        factory { DebugNotifier(get(), get(), get()) }
        factory { PushNotificationConfig() }
        // bind also registers this same factory under NotificationCloser, so asking for either
        // type builds a new PushNotificationManager with its seven dependencies resolved from the
        // container.
        factory { PushNotificationManager(get(), get(), get(), get(), get(), get(), get()) } bind (NotificationCloser::class)
    }
