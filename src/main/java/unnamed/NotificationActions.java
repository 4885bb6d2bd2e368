/*
 * Resolves a push-message payload's notification actions by passing the Context stored at
 * construction to the payload's own getActions, and returns that list.
 */
package unnamed;

import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationData;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.evtetec.android.core.pushnotification.messaging.data.NotificationAction;

import java.util.List;

public final class NotificationActions {
    @NonNull
    private final Context context;

    public NotificationActions(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    @NonNull
    public final List<NotificationAction> getActions(@NonNull MpNotificationData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        List<NotificationAction> actions = data.getActions(this.context);
        // This throws if the payload yields null, so this @NonNull method never hands null to its
        // callers.
        Intrinsics.checkNotNullExpressionValue(actions, "getActions(...)");
        return actions;
    }
}
