/*
 * Turns two remote string values, a title and a description looked up under locale-suffixed keys,
 * into one flow of feedback notifications for that locale.
 */
package nl.brisabex.android.features.feeds

import com.evtetec.android.core.datamodel.FeedbackNotification
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import unnamed.ApiService2
import com.evtetec.android.core.config.RemoteValuesProvider

@ApiService2
class FeedbackNotificationsConfig(
    private val remoteValuesProvider: RemoteValuesProvider
) {

    fun feedbackNotificationValues(localeString: String): Flow<FeedbackNotification> {
        // Each key is prefix, underscore, locale: for "nl" the title key is
        // "android_feedback_notification_title_nl".
        val titleKey = "${KEY_FEEDBACK_NOTIFICATION_TITLE_PREFIX}_$localeString"
        val descriptionKey = "${KEY_FEEDBACK_NOTIFICATION_DESCRIPTION_PREFIX}_$localeString"
        // Emits only after both flows have produced a value, then again on any change; null values
        // become empty strings, and a notification equal to the previous one is dropped.
        return combine(
            remoteValuesProvider.getStringFlow(titleKey),
            remoteValuesProvider.getStringFlow(descriptionKey)
        ) { title, description ->
            FeedbackNotification(
                title = title.orEmpty(),
                description = description.orEmpty(),
                locale = localeString
            )
        }.distinctUntilChanged()
    }

    companion object {
        private const val KEY_FEEDBACK_NOTIFICATION_TITLE_PREFIX = "android_feedback_notification_title"
        private const val KEY_FEEDBACK_NOTIFICATION_DESCRIPTION_PREFIX = "android_feedback_notification_description"
    }
}
