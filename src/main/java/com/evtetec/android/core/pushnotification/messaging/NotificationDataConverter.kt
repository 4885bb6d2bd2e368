/*
 * Wraps MpNotificationData.createDataFor, so a push payload map becomes MpNotificationData or
 * null.
 */
package com.evtetec.android.core.pushnotification.messaging

import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationData

class NotificationDataConverter {
    fun convert(data: Map<String, String>): MpNotificationData? = MpNotificationData.createDataFor(data)
}
