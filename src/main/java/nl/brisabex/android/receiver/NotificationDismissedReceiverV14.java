/*
 * Handles the broadcast sent when a push notification is dismissed. It logs a Dismissed analytics
 * event under the push-notifications category, using the type string from the extras, and then
 * cancels the notification whose id is held in the serialized notification data extra.
 */
package nl.brisabex.android.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.core.app.NotificationManagerCompat;

import nl.brisabex.android.service.push.MpNotificationData;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class NotificationDismissedReceiverV14  extends BroadcastReceiver {

    public static String NOTIFICATION_TYPE = "notificationType";
    // default to null
    public static final MpNotificationData DATA_NOT_FOUND = null;
    public static String NOTIFICATION_DATA = "notificationData";

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both the intent and its extras must exist; otherwise nothing is tracked or cancelled.
        if (null != intent && null != intent.getExtras()) {
            String typeString = intent.getExtras().getString(NOTIFICATION_TYPE);
            // A missing or empty type skips tracking, but the cancel step below still runs.
            if (!TextUtils.isEmpty(typeString)) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, typeString, "Dismissed");
            }
            MpNotificationData data = (MpNotificationData) intent.getSerializableExtra(NOTIFICATION_DATA);

            if (data != DATA_NOT_FOUND){
                NotificationManagerCompat.from(context).cancel(data.getNotificationId());
            }
        }
    }
}
