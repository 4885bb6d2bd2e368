package com.evtetec.android.core.pushnotification.messaging.helper

import android.graphics.Bitmap
import unnamed.NotificationImageCropper
import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationData as PushNotification

/**
 * Provides the large icon of a push notification, loaded from its image url and cropped,
 * or else the large icon resource of its type.
 */
class PushNotificationImageProcessor internal constructor(private val utils: NotificationImageCropper, private val imageLoader: ImageLoader) {

    suspend fun getLargeIcon(data: PushNotification): Bitmap? {
        val imageUrl = data.imageUrl
        // A null or empty url skips the network and uses the type's large icon.
        if (imageUrl.isNullOrEmpty()) {
            return utils.decodeResource(data.eventType.largeIconResource)
        }

        // If loading returns null, the type's large icon is used instead of a cropped image.
        return imageLoader.loadAndGet(imageUrl)?.let { utils.crop(it) } ?: utils.decodeResource(data.eventType.largeIconResource)
    }
}
