/*
 * Builds the PendingIntents a notification needs: one for tapping the content, one for dismissing
 * it, and one for each action button. Action and dismiss intents are tagged by
 * addNotificationDataToIntent with the notification id, the event type name and a label. Each
 * intent is then wrapped through the factory as an activity, service or broadcast PendingIntent.
 * Request codes come from the notification data: the plain notification id for content, a
 * per-action id for actions, and a dismiss id for delete.
 */
package unnamed;

import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.PendingIntent;
import android.content.Intent;

import com.evtetec.android.core.pushnotification.messaging.data.NotificationAction;

public final class NotificationPendingIntents {

    @NotNull
    private final NotificationIntentFactory factory;

    public NotificationPendingIntents(@NotNull NotificationIntentFactory factory) {
        Intrinsics.checkNotNullParameter(factory, "factory");

        this.factory = factory;
    }

    @NotNull
    public final Intent addNotificationDataToIntent(@NotNull Intent intent, @NotNull MpNotificationData data,
            @NotNull String label) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(label, "label");

        // Readers of these extras must use the same literal keys. The event type is stored as its
        // enum name string.
        intent.putExtra("push_notification_id", data.getNotificationId());
        intent.putExtra("push_notification_type", data.getEventType().name());
        intent.putExtra("push_notification_label", label);
        // putExtra changes the Intent that was passed in, so the caller's instance is the one
        // returned, now carrying the three extras.
        return intent;
    }

    @NotNull
    public final PendingIntent getActionIntent(@NotNull MpNotificationData data, @NotNull NotificationAction action) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intrinsics.checkNotNullParameter(action, "action");

        Intent intent = action.getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "getIntent(...)");

        String label = action.getLabel();
        Intrinsics.checkNotNullExpressionValue(label, "getLabel(...)");

        Intent intent2 = addNotificationDataToIntent(intent, data, label);
        // The action's unique id is turned into a request code through the notification data, so
        // each action gets its own code.
        int notificationIdForDeviceAction = data.getNotificationIdForDeviceAction(action.getUniqueId());
        NotificationAction.ActionType actionType = action.getActionType();
        // Only SERVICE is sent to a service PendingIntent; a null type or any other type falls
        // through to an activity PendingIntent.
        if (actionType != null) {
            switch (actionType) {
                case SERVICE:
                    return this.factory.getServicePendingIntent(notificationIdForDeviceAction, intent2);
                default:
                    break;
            }
        }
        return this.factory.getActivityPendingIntent(notificationIdForDeviceAction, intent2);
    }

    @NotNull
    public final PendingIntent getContentIntent(@NotNull MpNotificationData data) {
        Intrinsics.checkNotNullParameter(data, "data");

        // The click intent is used as the factory returns it; it is not passed through
        // addNotificationDataToIntent.
        Intent intent = this.factory.getClickIntent(data);
        int notificationId = data.getNotificationId();
        return this.factory.getActivityPendingIntent(notificationId, intent);
    }

    @NotNull
    public final PendingIntent getDeleteIntent(@NotNull MpNotificationData data) {
        Intrinsics.checkNotNullParameter(data, "data");

        Intent dismissIntent = this.factory.getDismissIntent();
        // The fixed label "Dismissed" marks dismissals in the extras, where actions carry their
        // own label.
        Intent intent = addNotificationDataToIntent(dismissIntent, data, "Dismissed");
        int notificationIdForDismiss = data.getNotificationIdForDismiss();
        return this.factory.getBroadcastPendingIntent(notificationIdForDismiss, intent);
    }
}
