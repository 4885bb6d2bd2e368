/*
 * Builds a push notification from a data map that carries unread message and alert counts and an
 * optional target user id. canShowNotification lets the notification show only when at least one
 * count is positive; otherwise it cancels the badge notification already shown. Background work
 * stores both counts only for the logged-in target user and refreshes the shortcut badge when
 * either count changed. The click intent and the title are both chosen by which counts are
 * positive: both positive, messages only, or neither of those.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationChannel;
import com.evtetec.android.core.pushnotification.messaging.data.NotificationAction;
import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.R;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BadgeNotification extends PushNotification {
    private static final String TARGET_USER_ID = "targetUserId";
    private static final String UNREAD_ALERTS = "totalUnreadNotificationsCount";
    private static final String UNREAD_MESSAGES = "totalUnreadMessagesCount";

    /**
     * Resolved from Koin each time an instance is constructed, so every notification holds its own
     * reference.
     */
    private final BadgeCounter iBadger = KoinJavaComponent.get(BadgeCounter.class);
    @NonNull
    private final Integer unreadMessages;
    @NonNull
    private final Integer unreadAlerts;
    @Nullable
    private final String targetUserId;

    private BadgeNotification(@NonNull final Map<String, String> data) {
        super(data);
        // Both counts are parsed from string values in the map through the inherited getIntValue;
        // the target user id is read raw and may be absent.
        unreadMessages = getIntValue(data, UNREAD_MESSAGES);
        unreadAlerts = getIntValue(data, UNREAD_ALERTS);
        targetUserId = data.get(TARGET_USER_ID);
    }

    // cancels the badge notification, which is posted under the event type's hash code
    public static void dismissActiveNotifications() {
        final NotificationManagerWrapper notificationManagerWrapper =
                NotificationManagerWrapper.from(BaseApplication.Companion.getAppContext());

        notificationManagerWrapper.cancel(PushNotificationType.NTFRCVD.name().hashCode());
    }

    /**
     * Sample with 2 messages and 3 alerts: both counts are positive, so the title uses the
     * combined plural with count 5 and a click opens the home page.
     */
    @NonNull
    public static PushNotification forTesting() {
        Map<String, String> data = new HashMap<>();

        data.put("title", "badge update notification");
        data.put("event", PushNotificationType.NTFRCVD.name());
        data.put(UNREAD_MESSAGES, "2");
        data.put(UNREAD_ALERTS, "3");

        return new BadgeNotification(data);
    }

    @NonNull
    public static BadgeNotification fromData(@NonNull final Map<String, String> data) {
        return new BadgeNotification(data);
    }

    @Override
    public boolean canShowNotification() {
        if (unreadMessages > 0 || unreadAlerts > 0) {
            return true;
        } else {
            // dismiss any current badge notifications
            dismissActiveNotifications();

            return false;
        }
    }

    @Override
    public void doNeededBackgroundWork() {
        // only store badge counts when this badge notification is meant for the current user
        if (LoginStatus.isTargetUserCurrentlyLoggedIn(targetUserId)) {
            // The non-short-circuit | makes sure the alerts count is stored even when storing the
            // messages count already reported a change.
            final boolean countChange = iBadger.setBadgeCount(BadgeType.MESSAGES, unreadMessages) | iBadger.setBadgeCount(BadgeType.ALERTS, unreadAlerts);

            if (countChange) {
                iBadger.setShortcutBadge();
            }
        }
    }

    @Override
    @NonNull
    public List<NotificationAction> getActions(Context context) {
        // no actions for badge notifications
        return new ArrayList<>();
    }

    @Override
    @NonNull
    public String getChannelId() {
        return MpNotificationChannel.BADGES.getChannelId();
    }

    @Override
    @NonNull
    public Intent getClickIntent(@NonNull final Context context) {
        Intent pushNotificationClickedIntent;

        // Both positive opens the home page with CLEAR_TOP. Messages only opens the conversation
        // list. Every other case opens the alerts center, including alerts only and neither count
        // positive.
        if (unreadMessages > 0 && unreadAlerts > 0) {
            pushNotificationClickedIntent = CategoryFeedIntents.openHomePage();
            pushNotificationClickedIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        }
        else if (unreadMessages > 0) {
            pushNotificationClickedIntent = ChatIntents.openConversationsList()
                .putExtra("GAEventCategory", GAEventCategory.PUSH_NOTIFICATIONS);
        } else {
            pushNotificationClickedIntent = AlertsIntents.openAlertsCenter();
        }

        // The tracker tags the intent with this notification's data under "Clicked", then UTM tags
        // with the badges suffix are added before it is returned.
        NotificationTracker notificationTracker = KoinJavaComponent.get(NotificationTracker.class);
        notificationTracker.addNotificationDataToIntent(pushNotificationClickedIntent, this, "Clicked");
        setUtmTags(context, pushNotificationClickedIntent, R.string.pushNotificationUtmSuffixBadges);
        return pushNotificationClickedIntent;
    }

    @NonNull
    @Override
    public String getTitle() {
        final Resources res = BaseApplication.Companion.getAppContext().getResources();

        if (unreadMessages > 0 && unreadAlerts > 0) {
            // For example, 2 messages and 3 alerts give 5, which serves both as the plural
            // selector and as the formatted count.
            int totalUnread = unreadMessages + unreadAlerts;
            return res.getQuantityString(R.plurals.badgeNotificationTitleNewEverythingWithCount, totalUnread, totalUnread);
        }
        else if (unreadMessages > 0) {
            return res.getQuantityString(R.plurals.badgeNotificationTitleNewMessagesWithCount, unreadMessages, unreadMessages);
        }
        else {
            // Reached whenever messages are not positive, even if alerts are zero too.
            return res.getQuantityString(R.plurals.badgeNotificationTitleNewAlertsWithCount, unreadAlerts, unreadAlerts);
        }
    }

    @Override
    @NonNull
    public String getUniqueNotificationIdentifier() {
        return getEventType().name();
    }
}
