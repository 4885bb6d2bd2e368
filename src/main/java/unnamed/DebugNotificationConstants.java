/*
 * Holds the debug notification channel id, channel name, notification id and title as private
 * constants.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public final class DebugNotificationConstants {
    @NotNull
    private static final String DEBUG_NOTIFICATION_CHANNEL_ID = "Debug Notification Channel";

    @NotNull
    private static final String DEBUG_NOTIFICATION_CHANNEL_NAME = "Debug Notification";
    private static final int DEBUG_NOTIFICATION_ID = 13377332;

    @NotNull
    private static final String DEBUG_NOTIFICATION_TITLE = "Debug Notification";
}
