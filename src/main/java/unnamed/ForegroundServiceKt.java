/*
 * Turns a running job service into a foreground service. It first sets up the app's notification
 * channels, then builds an ongoing status-bar notification whose title comes from the given string
 * resource. It passes that notification to startForeground, using the service's hash code as the
 * notification id.
 */
package unnamed;

import android.app.Notification;

import androidx.core.app.MpBaseJobService;

import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationChannel;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.core.app.NotificationCompat;

public final class ForegroundServiceKt {
    public static final void promoteToForeground(@NotNull MpBaseJobService mpBaseJobService, int titleResId) {
        Intrinsics.checkNotNullParameter(mpBaseJobService, "<this>");
        // The channels must exist before a notification is posted to the app-status channel.
        MpNotificationChannel.Companion.setupNotificationChannels(mpBaseJobService);
        Notification notificationBuild = new NotificationCompat.Builder(mpBaseJobService, MpNotificationChannel.APP_STATUS.getChannelId()).setOngoing(true).setSmallIcon(AppResources.DrawableIds.statusbar_icon).setContentTitle(mpBaseJobService.getString(titleResId)).build();
        Intrinsics.checkNotNullExpressionValue(notificationBuild, "build(...)");
        mpBaseJobService.startForeground(mpBaseJobService.hashCode(), notificationBuild);
    }
}
