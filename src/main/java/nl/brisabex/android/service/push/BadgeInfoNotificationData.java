/*
 * Handles a push that carries the target user's unread message and alert counts. The constructor
 * reads both counts, using 0 when a key is absent, and reads the target user id.
 * canShowNotification allows a notification only on Android O or newer and only when a count is
 * positive; when both counts are zero it also cancels any visible badge notification.
 * doNeededBackgroundWork passes the counts to Badger for the logged-in target user and refreshes
 * the shortcut badge only when a count changed. The title and click intent each choose a combined,
 * messages-only or alerts-only form from the counts that are positive.
 */
package nl.brisabex.android.service.push;

import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Build;

import androidx.core.app.NotificationManagerCompat;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.alerts.MyAlertsActivity;
import nl.brisabex.android.chat.MyConversationsActivity;
import nl.brisabex.android.features.homepage.SpringboardActivity;
import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import nl.brisabex.android.utils.Badger;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public class BadgeInfoNotificationData extends MpNotificationData {

    /**
     * Push data keys. The unread messages key is the same string that ChatMessageNotificationData
     * reads.
     */
    private static final String UNREAD_MESSAGES = "totalUnreadMessagesCount";
    private static final String UNREAD_ALERTS = "totalUnreadNotificationsCount";
    private static final String TARGET_USER_ID = "targetUserId";

    private Integer unreadMessages;
    private Integer unreadAlerts;
    private String targetUserId;

    private BadgeInfoNotificationData(Map<String, String> pushData) {
        super(pushData);

        // A key that is present with a non-numeric value makes Integer.parseInt throw
        // NumberFormatException; a missing key gives 0.
        this.unreadMessages = pushData.containsKey(UNREAD_MESSAGES) ? Integer.parseInt(pushData.get(UNREAD_MESSAGES)) : 0;
        this.unreadAlerts = pushData.containsKey(UNREAD_ALERTS) ? Integer.parseInt(pushData.get(UNREAD_ALERTS)) : 0;

        targetUserId = pushData.get(TARGET_USER_ID);
    }

    public static void dismissActiveNotifications(Context context) {
        // Cancels the notification whose id is the hash code of the NTFRCVD name, the same name
        // getUniqueNotificationIdentifier returns for a badge push of that type.
        NotificationManagerCompat.from(context).cancel(NotificationType.NTFRCVD.name().hashCode());
    }

    /**
     * With 2 messages and 3 alerts, the title uses the combined plural with 5 and a click opens
     * SpringboardActivity.
     */
    public static MpNotificationData forTesting() {
        Map<String, String> pushData = new HashMap<>();
        pushData.put("title", "badge update notification");
        pushData.put("event", NotificationType.NTFRCVD.name());
        pushData.put(UNREAD_MESSAGES, "2");
        pushData.put(UNREAD_ALERTS, "3");

        return new BadgeInfoNotificationData(pushData);
    }

    static BadgeInfoNotificationData fromData(Map<String, String> data) {
        return new BadgeInfoNotificationData(data);
    }

    @Override
    protected String getUniqueNotificationIdentifier() {
        // The identifier depends only on the event type, not on the counts.
        return getEventType().name();
    }

    @Override
    protected boolean canShowNotification() {
        // Below API 26 no notification is shown; doNeededBackgroundWork does not depend on this
        // check.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return false;
        }

        // When both counts are 0, any existing badge notification is removed and nothing new is
        // shown.
        if (unreadMessages > 0 || unreadAlerts > 0) {
            return true;
        } else {
            BadgeInfoNotificationData.dismissActiveNotifications(MpApplication.getAppContext());
            return false;
        }
    }

    @Override
    public void doNeededBackgroundWork() {
        if (NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId)) {
            boolean dirty = Badger.Companion.getInstance().setBadgeCount(BadgeType.MESSAGES, unreadMessages);
            // The call comes before || dirty, so the alerts count is always set; written as dirty
            // || ..., short-circuiting would skip it whenever the messages call returned true.
            dirty = Badger.Companion.getInstance().setBadgeCount(BadgeType.ALERTS, unreadAlerts) || dirty;

            // The shortcut badge is refreshed only when either setBadgeCount call returned true.
            if (dirty) {
                Badger.Companion.getInstance().setShortcutBadge();
            }
        }
    }

    @Override
    public String getChannelId() {
        return MpNotificationChannel.BADGES.getChannelId();
    }

    @Override
    public String getTitle() {
        Resources res = MpApplication.getAppContext().getResources();
        // Both positive gives the summed count: 2 messages and 3 alerts gives quantity 5. If only
        // alerts are positive, or both are 0, the alerts string is used; canShowNotification
        // blocks the 0 case.
        if (unreadMessages > 0 && unreadAlerts > 0) {
            final int unread = unreadMessages + unreadAlerts;
            return res.getQuantityString(R.plurals.badgeNotificationTitleNewEverythingWithCount, unread, unread);
        } else if (unreadMessages > 0) {
            return res.getQuantityString(R.plurals.badgeNotificationTitleNewMessagesWithCount, unreadMessages, unreadMessages);
        }
        return res.getQuantityString(R.plurals.badgeNotificationTitleNewAlertsWithCount, unreadAlerts, unreadAlerts);
    }

    @Override
    public Intent getClickIntent(Context context) {
        final Intent intent;
        // Uses the same priority as getTitle, so the screen opened matches the title's wording.
        if ((unreadMessages > 0 && unreadAlerts > 0)) {
            intent = new Intent(context, SpringboardActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else if (unreadMessages > 0) {
            intent = MyConversationsActivity.launchFrom(context, GAEventCategory.PUSH_NOTIFICATIONS);
        } else {
            intent = MyAlertsActivity.launchFrom(context, GAEventCategory.PUSH_NOTIFICATIONS);
        }
        // Tags the intent with this notification's data and the "Clicked" label, then adds the
        // badge UTM suffix.
        FirebaseMessagingReceiver.extendIntentWithNotificationData(intent, this, "Clicked");
        setUtmTags(context, intent, R.string.pushNotificationUtmSuffixBadges);
        return intent;
    }

    @Override
    public List<NotificationAction> getActions(Context context) {
        return new ArrayList<>();
    }

    @Override
    public List<NotificationAction> getWearableActions(Context context) {
        return new ArrayList<>();
    }
}
