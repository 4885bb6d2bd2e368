/*
 * Declares how to build Android Intents that open one item identified by a urn, with a variant for
 * each action, and how to process conversation notification data into a Boolean. The action
 * variants take a Context; the plain variant takes a title instead.
 */
package com.evtetec.android.core.pushnotification.messaging

import android.content.Context
import android.content.Intent

interface IPushNotificationHelper {
    fun getSingleVIPIntent(urn: String, adTitle: String, notificationSourceType: String): Intent
    fun getSingleVIPWithActionIntent(urn: String, notificationSourceType: String, context: Context): Intent
    fun getSingleVIPWithExtendActionIntent(urn: String, context: Context): Intent
    fun getSingleVIPWithBidActionIntent(urn: String, notificationSourceType: String, context: Context): Intent
    fun getSingleVIPWithAskActionIntent(urn: String, notificationSourceType: String, context: Context): Intent
    fun processNotificationData(conversationId: String, shouldAlwaysShowNotification: Boolean, unreadMessagesCount: Int): Boolean
}
