/*
 * Turns the string map of a chat-message push into a notification. The constructor copies the
 * conversation id, sender, last message, target user and unread count out of the map, and the
 * overrides turn these into title, subtitle, channel, click intent and ids. canShowNotification
 * and doNeededBackgroundWork both first check that targetUserId belongs to the logged-in user, and
 * only then is the messages badge updated. The badge manager and analytics tracker come from Koin;
 * the badge manager is fetched once per instance, during construction.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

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
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

public class ChatMessageNotification extends PushNotificationData {

    /**
     * These are the keys looked up in the push data map.
     */
    public static final String CONVERSATION_ID = "conversationId";
    public static final String TARGET_USER_ID = "targetUserId";
    public static final String LAST_MESSAGE = "lastMessage";
    private static final String SENDER_NAME = "otherParticipantName";
    private static final String UNREAD_MESSAGES_COUNT = "totalUnreadMessagesCount";

    @Nullable
    protected String conversationId;
    protected String imageUrl;
    @Nullable
    public String senderName;
    @Nullable
    private String lastMessage;
    @Nullable
    protected String targetUserId;
    private int unreadMessagesCount;
    private final BadgeManager iBadger = KoinJavaComponent.<BadgeManager>get(BadgeManager.class);

    @NonNull
    public static PushNotificationData forTesting() {
        // Builds a notification from hard-coded sample values. No targetUserId key is set, so that
        // field stays null.
        Map<String, String> map = new HashMap<String, String>();
        map.put("title", "You have 7 new messages");
        map.put("event", PushNotificationType.MSGRCVD.name());
        map.put(CONVERSATION_ID, "3:1hvz596:ii60838l");
        map.put(UNREAD_MESSAGES_COUNT, "2");
        map.put(SENDER_NAME, "Alex");
        map.put(LAST_MESSAGE, "Is hij nog in goede staat? Dan bied ik 15 euro");
        return new ChatMessageNotification(map);
    }

    @NonNull
    public static ChatMessageNotification fromData(@NonNull Map<String, String> map) {
        return new ChatMessageNotification(map);
    }

    private static AnalyticsTracker getAnalyticsTracker() {
        return KoinJavaComponent.<AnalyticsTracker>get(AnalyticsTracker.class);
    }

    public ChatMessageNotification(@NonNull Map<String, String> map) {
        super(map);
        this.conversationId     = map.get(CONVERSATION_ID);
        // getIntValue is inherited. The count later feeds the messages badge and the drop
        // analytics event.
        this.unreadMessagesCount = getIntValue(map, UNREAD_MESSAGES_COUNT);
        this.senderName         = map.get(SENDER_NAME);
        this.lastMessage        = map.get(LAST_MESSAGE);
        this.targetUserId         = map.get(TARGET_USER_ID);
    }

    @Override
    public boolean canShowNotification() {
        // A push meant for another account is reported to analytics and dropped before any other
        // check.
        if (!LoggedInUserChecker.isTargetUserCurrentlyLoggedIn(targetUserId)) {
            getAnalyticsTracker().sendEvent(GAEventCategory.PUSH_NOTIFICATIONS, "Dropped: targetUserId", "");
            return false;
        }

        // A zero or negative count is only reported. It does not stop the notification, so the
        // title check below decides the result.
        if (unreadMessagesCount <= 0) {
            getAnalyticsTracker().sendEvent(GAEventCategory.PUSH_NOTIFICATIONS, "Dropped: unreadMessagesCount", "" + unreadMessagesCount);
        }

        // getTitle returns senderName, so a push whose sender name is null or empty is not shown.
        return !TextUtils.isEmpty(getTitle());
    }

    @RequiresApi(api = 28)
    @NonNull
    public Person2 createPerson() {
        return new Person2.Builder()
                .setName(senderName)
                .build();
    }

    @Override
    public void doNeededBackgroundWork() {
        // This is the same account check as in canShowNotification, so another user's messages
        // never change the badge.
        if (!LoggedInUserChecker.isTargetUserCurrentlyLoggedIn(targetUserId)) {
            return;
        }
        // Stores the count for the messages badge first, then refreshes the launcher shortcut
        // badge.
        iBadger.setCountAndBadge(BadgeType.MESSAGES, unreadMessagesCount);
        iBadger.setShortcutBadge();
    }

    @Override
    @NonNull
    public List<NotificationAction> getActions(Context context) {
        // Returns a new empty list on each call, so chat pushes get no action buttons.
        List<NotificationAction> actions = new ArrayList<>();
        return actions;
    }

    @Override
    @NonNull
    public String getChannelId() {
        return MpNotificationChannel.MSGRCVD.getChannelId();
    }

    @Override
    @NonNull
    public Intent getClickIntent(@NonNull Context context) {
        // Opens the conversations list for this conversation and tags it with the notification
        // analytics category. It then adds UTM tags with the chat-message suffix.
        Intent intent = ChatIntents.openConversationsList(conversationId).putExtra("GAEventCategory", GAEventCategory.NOTIFICATION);
        setUtmTags(context, intent, ResourceIds8.StringIds.pushNotificationUtmSuffixChatMessage);
        return intent;
    }

    public String getConversationId() {
        return conversationId;
    }

    /**
     * The shortcut id is derived from the conversationId, so all messages of one conversation
     * share the same id.
     */
    @NonNull
    public String getShortcutId() {
        // For example, conversationId "3:1hvz596:ii60838l" gives
        // "conversation_3:1hvz596:ii60838l". A null id gives "conversation_null".
        return "conversation_" + conversationId;
    }

    @Override
    public String getSubTitle() {
        return this.lastMessage;
    }

    @Override
    public String getTitle() {
        return this.senderName;
    }

    @Override
    public String getUniqueNotificationIdentifier() {
        // The identifier is keyed by conversation, so later pushes for the same conversation share
        // it with earlier ones.
        return this.conversationId;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    @Override
    public boolean showTimestamp() {
        return true;
    }

    public boolean shouldAlwaysShowNotification() {
        return false;
    }
}
