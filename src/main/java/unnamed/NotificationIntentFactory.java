/*
 * Builds the intents and PendingIntents that a notification uses. The click intent comes from the
 * notification data itself. The dismiss intent targets NotificationDismissedReceiver explicitly by
 * class. The three PendingIntent helpers wrap a caller's intent for an activity, a service or a
 * broadcast. Each helper uses the same update and immutability flags, so only the request code and
 * the intent decide which PendingIntent is returned.
 */
package unnamed;

import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationData;

import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.evtetec.android.core.pushnotification.messaging.receiver.NotificationDismissedReceiver;

public final class NotificationIntentFactory {

    @NotNull
    private final Context context;

    public NotificationIntentFactory(@NotNull Context context) {
        // Throws at construction rather than later when a PendingIntent is built with a null
        // context.
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NotNull
    public final Intent getClickIntent(@NotNull MpNotificationData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        Intent clickIntent = data.getClickIntent(context);
        // Fails fast with a NullPointerException if the data returns no click intent, because
        // callers rely on a non-null result.
        Intrinsics.checkNotNullExpressionValue(clickIntent, "getClickIntent(...)");
        return clickIntent;
    }

    @NotNull
    public final Intent getDismissIntent() {
        return new Intent(context, NotificationDismissedReceiver.class);
    }

    @NotNull
    public final PendingIntent getActivityPendingIntent(int requestCode, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // setFlags changes the caller's intent in place and replaces any flags it already had.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With FLAG_UPDATE_CURRENT, two calls that use the same requestCode and equal intents
        // (same action, data and component) return one PendingIntent carrying the extras of the
        // later call. A different requestCode keeps them separate. FLAG_IMMUTABLE stops whoever
        // receives the PendingIntent from filling in the intent.
        PendingIntent activity = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(activity, "getActivity(...)");
        return activity;
    }

    @NotNull
    public final PendingIntent getServicePendingIntent(int requestCode, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        // Unlike the activity helper, this leaves the intent's flags untouched.
        PendingIntent service = PendingIntent.getService(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(service, "getService(...)");
        return service;
    }

    @NotNull
    public final PendingIntent getBroadcastPendingIntent(int requestCode, @NotNull Intent intent) {
        Intrinsics.checkNotNullParameter(intent, "intent");
        PendingIntent broadcast = PendingIntent.getBroadcast(context, requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Intrinsics.checkNotNullExpressionValue(broadcast, "getBroadcast(...)");
        return broadcast;
    }
}
