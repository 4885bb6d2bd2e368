/*
 * Builds and posts system notifications from push data, cancels them from close intents, and
 * reports each outcome to analytics. If the push passes its own shouldShow check, showNotification
 * builds the notification on the main dispatcher. It takes a builder for the push's channel,
 * applies config settings, texts, intents, actions and a style, then adds either a conversation
 * setup or a large icon. closeNotification reads id, label and type extras from an intent to
 * cancel and track.
 */
package com.evtetec.android.core.pushnotification.messaging

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.core.app.NotificationCompat
import com.evtetec.android.core.pushnotification.messaging.analytics.PushNotificationAnalytics
import com.evtetec.android.core.pushnotification.messaging.helper.PushNotificationImageProcessor
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.Dispatchers as AppDispatchers
import com.evtetec.android.core.pushnotification.messaging.data.ChatMessageNotificationData as ChatMessageNotification
import unnamed.NotificationActions
import unnamed.NotificationCloser
import androidx.core.app.NotificationManagerCompat as NotificationManagerWrapper
import unnamed.NotificationPendingIntents
import com.evtetec.android.core.pushnotification.messaging.config.PushNotificationConfig
import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationData as PushNotificationData
import unnamed.ShortcutPublisher

class PushNotificationManager(
    private val notificationManager: NotificationManagerWrapper,
    private val config: PushNotificationConfig,
    private val intentCreator: NotificationPendingIntents,
    private val imageProcessor: PushNotificationImageProcessor,
    private val analytics: PushNotificationAnalytics,
    private val builderFactory: ShortcutPublisher,
    private val actionFactory: NotificationActions
) : NotificationCloser {

    /**
     * Adds one action per entry from actionFactory, in that order, each with its own pending
     * intent from intentCreator, and returns the same builder.
     */
    private fun addActions(builder: NotificationCompat.Builder, pushObject: PushNotificationData) = builder.apply {
        actionFactory.getActions(pushObject).forEach {
            addAction(it.iconResource, it.label, intentCreator.getActionIntent(pushObject, it))
        }
    }

    private fun setBigTextStyleIfNeeded(builder: NotificationCompat.Builder, pushObject: PushNotificationData) = builder.apply {
        // Only chat pushes get the big text style, built from the subtitle; on R and later
        // makeConversationNotification replaces it, so it survives only below R.
        if (pushObject is ChatMessageNotification) {
            val bigTextStyleText = pushObject.subTitle
            this.setStyle(config.getBigTextStyle(bigTextStyleText))
        }
    }

    override fun closeNotification(intent: Intent) {
        // -1 marks a missing id, so such an intent cancels nothing but can still be tracked.
        val notificationId = intent.getIntExtra("push_notification_id", -1)

        if (notificationId != -1) {
            notificationManager.cancel(notificationId)
        }

        // A close is tracked only when a label is present; a missing type becomes an empty action
        // string.
        intent.getStringExtra("push_notification_label")?.let { label ->
            val eventCategory = intent.getStringExtra("push_notification_type") ?: ""
            analytics.trackClose(eventCategory, label)
        }
    }

    @SuppressLint("MissingPermission")
    fun showNotification(pushObject: PushNotificationData) {
        if (pushObject.shouldShow()) {

            // launch returns at once, so building and posting happen later on the main thread.
            GlobalScope.launch(AppDispatchers.Main) {
                val notification = builderFactory.getNotificationBuilder(pushObject.channelId)
                    .setAutoCancel(config.autoCancel)
                    .setOnlyAlertOnce(config.onlyAlertOnce)
                    .setPriority(config.priority)
                    .setColor(config.color)
                    .setLights(config.lightsColor, config.lightsTimeOn, config.lightsTimeOff)
                    .setShowWhen(pushObject.showTimestamp())
                    .setTicker(pushObject.title)
                    .setContentTitle(pushObject.title)
                    .setContentText(pushObject.subTitle)
                    .setSmallIcon(pushObject.eventType.smallIconResource)
                    .setContentIntent(intentCreator.getContentIntent(pushObject))
                    .setDeleteIntent(intentCreator.getDeleteIntent(pushObject))

                addActions(notification, pushObject)
                setBigTextStyleIfNeeded(notification, pushObject)

                // Chat pushes on R and later become conversation notifications with no large icon;
                // every other case, including chat below R, gets a large icon from imageProcessor.
                if (pushObject is ChatMessageNotification && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    makeConversationNotification(pushObject, notification)
                } else {
                    notification.setLargeIcon(imageProcessor.getLargeIcon(pushObject))
                }

                // With notifications disabled nothing is posted and only the missing permission is
                // recorded.
                if (notificationManager.areNotificationsEnabled()) {
                    notificationManager.notify(pushObject.notificationId, notification.build())
                    analytics.trackDisplay(pushObject.eventType.name)
                } else {
                    analytics.trackNoPermission(pushObject.eventType.name)
                }
            }
        }
        // Runs whether or not shouldShow passed, and without waiting for the launched build.
        pushObject.doNeededBackgroundWork()
    }

    @RequiresApi(Build.VERSION_CODES.R)
    fun makeConversationNotification(pushObject: ChatMessageNotification, notification: NotificationCompat.Builder) {
        // The shortcut is updated first and then linked by id; the style set here replaces any
        // earlier one.
        builderFactory.updateShortcut(pushObject)
        notification
            .setCategory(NotificationCompat.CATEGORY_MESSAGE)
            .setShortcutId(pushObject.shortcutId)
            .setStyle(
                config.getNotificationStyle(pushObject.createPerson(), pushObject.subTitle),
            )
    }
}
