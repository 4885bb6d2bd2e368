/*
 * Posts the contents of a string map as a debug notification, only when a config flag allows it.
 * On the first enabled call it creates the notification channel. It then builds and posts the
 * notification and logs the same text through Timber. Channel creation is recorded in a static
 * flag, so all instances in the process share it.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;

import java.util.Map;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import com.evtetec.android.core.pushnotification.messaging.helper.DebugConfig;
import timber.log.Timber;

public final class DebugNotifier {
    @NotNull public static final Companion Companion = new Companion(null);
    /**
     * Static, so once any instance has created the channel, no instance creates it again while the
     * class stays loaded.
     */
    private static boolean initialized = false;

    @NotNull private final NotificationManagerCompat notificationManager;
    @NotNull private final ShortcutPublisher builderFactory;
    @NotNull private final DebugConfig config;

    public DebugNotifier(
            @NotNull NotificationManagerCompat notificationManager,
            @NotNull ShortcutPublisher builderFactory,
            @NotNull DebugConfig config
    ) {
        Intrinsics.checkNotNullParameter(notificationManager, "notificationManager");
        Intrinsics.checkNotNullParameter(builderFactory, "builderFactory");
        Intrinsics.checkNotNullParameter(config, "config");

        this.notificationManager = notificationManager;
        this.builderFactory = builderFactory;
        this.config = config;
    }

    private final void initDebugChannel() {
        NotificationChannel notificationChannel =
                this.builderFactory.getNotificationChannel(
                        "Debug Notification Channel",
                        "Debug Notification",
                        NotificationManager.IMPORTANCE_DEFAULT);
        this.notificationManager.createNotificationChannel(notificationChannel);
    }

    @SuppressLint("MissingPermission")
    private final void showNotification(String message) {
        // Auto-cancel removes the notification when tapped; the big-text style lets the whole map
        // text show when expanded.
        Notification notification = this.builderFactory.getNotificationBuilder("Debug Notification Channel")
                .setAutoCancel(true)
                .setContentTitle("Debug Notification")
                .setContentText(message)
                .setSmallIcon(AppResources.DrawableResources.statusbar_icon)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .build();
        Intrinsics.checkNotNullExpressionValue(notification, "build(...)");

        // Every debug notification uses the same fixed ID, so a new one replaces the previous one
        // instead of stacking.
        this.notificationManager.notify(13377332, notification);
    }

    public final void showNotificationDataIfNeeded(@NotNull Map<String, String> data) {
        Intrinsics.checkNotNullParameter(data, "data");

        if (this.config.getShowingDebugNotificationEnable()) {
            // Runs before the first showNotification, so the channel exists by the time a
            // notification is posted to it.
            if (!initialized) {
                initDebugChannel();
                initialized = true;
            }
            showNotification(data.toString());
            Timber.Forest.d(data.toString());
        }
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The marker argument is ignored; it only selects this overload, which delegates to the
         * private constructor.
         */
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
