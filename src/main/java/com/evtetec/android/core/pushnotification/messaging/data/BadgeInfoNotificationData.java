/*
 * Turns a push payload that carries unread message and alert totals into a badge notification. The
 * private constructor, called from fromData and forTesting, parses both counts once.
 * canShowNotification allows posting only on Android O and above and only when at least one count
 * is positive, and it dismisses the existing badge notification when neither is.
 * doNeededBackgroundWork updates the launcher badges for the logged-in target user. The title and
 * the click target both branch on which counts are positive.
 */
package com.evtetec.android.core.pushnotification.messaging.data;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import com.evtetec.android.core.base.utils.badging.IBadger;
import com.evtetec.android.core.navigation.NavigationActions;
import com.evtetec.android.core.navigation.feature.alertcenter.NavigationActionsAlertCenter;
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat;
import unnamed.NotificationPendingIntents;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Notification class for updating the badges (stickers) in the app.
 */
public class BadgeInfoNotificationData extends MpNotificationData {

    private static final String TARGET_USER_ID = "targetUserId";

    private static final String UNREAD_MESSAGES = "totalUnreadMessagesCount";

    private static final String UNREAD_ALERTS = "totalUnreadNotificationsCount";

    private final IBadger iBadger = KoinJavaComponent.get(IBadger.class);

    /**
     * Marked non-null because the comparisons and the sum below unbox it, so it must hold a value.
     */
    @NonNull
    private final Integer unreadMessages;

    @NonNull
    private final Integer unreadAlerts;

    /**
     * Null when the payload has no targetUserId key, as in the forTesting sample.
     */
    @Nullable
    private final String targetUserId;

    private BadgeInfoNotificationData(@NonNull Map<String, String> data) {
        super(data);
        unreadMessages = getIntValue(data, UNREAD_MESSAGES);
        unreadAlerts = getIntValue(data, UNREAD_ALERTS);
        targetUserId = data.get(TARGET_USER_ID);
    }

    /**
     * Dismiss the still active badge notification.
     */
    public static void dismissActiveNotifications() {
        // Cancels the tray entry whose id is the hash code of the NTFRCVD name, using no tag.
        NotificationManagerCompat.from(BaseApplication.Companion.getAppContext()).cancel(PushNotificationType.NTFRCVD.name().hashCode());
    }

    /**
     * Creates badge notification data with sample values, used for test notifications.
     */
    @NonNull
    public static MpNotificationData forTesting() {
        // Both sample counts are positive, so this sample takes the combined-title branch and the
        // Home click target: 2 plus 3 gives a title count of 5.
        Map<String, String> data = new HashMap<>();
        data.put("title", "badge update notification");
        data.put("event", PushNotificationType.NTFRCVD.name());
        data.put(UNREAD_MESSAGES, "2");
        data.put(UNREAD_ALERTS, "3");
        return new BadgeInfoNotificationData(data);
    }

    @NonNull
    public static BadgeInfoNotificationData fromData(@NonNull Map<String, String> data) {
        return new BadgeInfoNotificationData(data);
    }

    /**
     * True if the notification is valid and can be posted to the tray.
     */
    @Override
    public boolean canShowNotification() {
        // Below API 26 a badge update never reaches the tray, whatever the counts are.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        // When both counts are zero or less, the existing badge notification is also cancelled
        // besides this one being dropped. For example, 0 and 0 cancels, while 0 and 3 shows.
        if (unreadMessages <= 0 && unreadAlerts <= 0) {
            dismissActiveNotifications();
            return false;
        }

        return true;
    }

    @Override
    public void doNeededBackgroundWork() {
        if (NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId)) {
            // Both setters run before the check, so short-circuiting never skips one. The shortcut
            // badge is refreshed only if at least one setter reports a change.
            boolean messagesUpdated = iBadger.setBadgeCount(BadgeType.MESSAGES, unreadMessages);
            boolean alertsUpdated = iBadger.setBadgeCount(BadgeType.ALERTS, unreadAlerts);
            if (messagesUpdated || alertsUpdated) {
                iBadger.setShortcutBadge();
            }
        }
    }

    @NonNull
    @Override
    public List<NotificationAction> getActions(Context context) {
        // Badge notifications carry no action buttons.
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public String getChannelId() {
        return MpNotificationChannel.BADGES.getChannelId();
    }

    @NonNull
    @Override
    public Intent getClickIntent(@NonNull Context context) {
        Intent intent;

        // With 2 messages and 3 alerts the click opens Home, with 2 and 0 the conversations list,
        // and with 0 and 3 the alert center.
        if (unreadMessages > 0 && unreadAlerts > 0) {
            // Messages and alerts combined, open Home
            intent = NavigationActions.openHomePage();
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (unreadMessages > 0) {
            // Messages, open Chat
            intent = NavigationActionsChat.openConversationsList()
                    .putExtra("GAEventCategory", GAEventCategory.PUSH_NOTIFICATIONS);
        } else {
            // Alerts, open AlertCenter
            intent = NavigationActionsAlertCenter.openAlertsCenter();
        }
        // Attaches this notification's data to the intent under the label Clicked, before the UTM
        // tags are added.
        KoinJavaComponent.<NotificationPendingIntents>get(NotificationPendingIntents.class)
                .addNotificationDataToIntent(intent, this, "Clicked");
        setUtmTags(context, intent, R.string.pushNotificationUtmSuffixBadges);
        return intent;
    }

    @NonNull
    @Override
    public String getTitle() {
        Resources resources = BaseApplication.Companion.getAppContext().getResources();
        // With 2 messages and 3 alerts, the count 5 both picks the plural form and fills the
        // number. Otherwise the one positive count is used in the same way.
        if (unreadMessages > 0 && unreadAlerts > 0) {
            // Both new alerts and messages
            int count = unreadMessages + unreadAlerts;
            return resources.getQuantityString(R.plurals.badgeNotificationTitleNewEverythingWithCount, count, count);
        }
        // Either new alerts or messages
        return unreadMessages > 0 ?
                resources.getQuantityString(R.plurals.badgeNotificationTitleNewMessagesWithCount, unreadMessages, unreadMessages) :
                resources.getQuantityString(R.plurals.badgeNotificationTitleNewAlertsWithCount, unreadAlerts, unreadAlerts);
    }

    @NonNull
    @Override
    public String getUniqueNotificationIdentifier() {
        // Uses the event type name alone, so every badge notification of the same event type
        // shares one identifier.
        return getEventType().name();
    }
}
