/*
 * Represents a chat message push. The constructor reads the conversation, sender, last message
 * text, target user and total unread count from the payload map. canShowNotification allows
 * posting only for the logged-in target user, with a non-empty sender name and a positive unread
 * count, and reports each dropped case to analytics. The sender becomes the title and the message
 * the subtitle, and the conversation id keys both the notification and its shortcut. Background
 * work updates the message badge for that same user.
 */
package com.evtetec.android.core.pushnotification.messaging.data;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.core.app.Person;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import com.evtetec.android.core.base.utils.badging.IBadger;
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * A chat message notification.
 */
public class ChatMessageNotificationData extends MpNotificationData {

    public static final String CONVERSATION_ID = "conversationId";

    public static final String LAST_MESSAGE = "lastMessage";

    public static final String TARGET_USER_ID = "targetUserId";

    private static final String SENDER_NAME = "otherParticipantName";

    private static final String UNREAD_MESSAGES_COUNT = "totalUnreadMessagesCount";

    private final IBadger iBadger = KoinJavaComponent.get(IBadger.class);

    @Nullable
    protected String conversationId;

    /**
     * Parsed with getIntValue, and a value of zero or less drops the notification in
     * canShowNotification.
     */
    private int unreadMessagesCount;

    @Nullable
    public String senderName;

    @Nullable
    private String lastMessage;

    @Nullable
    protected String targetUserId;

    protected String imageUrl;

    public ChatMessageNotificationData(@NonNull Map<String, String> data) {
        super(data);
        conversationId = data.get(CONVERSATION_ID);
        unreadMessagesCount = getIntValue(data, UNREAD_MESSAGES_COUNT);
        senderName = data.get(SENDER_NAME);
        lastMessage = data.get(LAST_MESSAGE);
        targetUserId = data.get(TARGET_USER_ID);
    }

    @NonNull
    public static MpNotificationData forTesting() {
        Map<String, String> data = new HashMap<>();
        // getTitle returns the sender name from SENDER_NAME, so this payload title text is not
        // what the notification reports as its title.
        data.put("title", "You have 7 new messages");
        data.put("event", PushNotificationType.MSGRCVD.name());
        data.put(CONVERSATION_ID, "3:1hvz596:ii60838l");
        data.put(UNREAD_MESSAGES_COUNT, "2");
        data.put(SENDER_NAME, "Pieter");
        data.put(LAST_MESSAGE, "Is hij nog in goede staat? Dan bied ik 15 euro");
        return new ChatMessageNotificationData(data);
    }

    @NonNull
    public static ChatMessageNotificationData fromData(@NonNull Map<String, String> data) {
        return new ChatMessageNotificationData(data);
    }

    private static AnalyticsTracker getAnalyticsTracker() {
        return KoinJavaComponent.get(AnalyticsTracker.class);
    }

    /**
     * True if the notification is valid and can be posted to the tray.
     */
    @Override
    public boolean canShowNotification() {
        // The two drop paths are tracked apart. A user who is not the target logs "Dropped:
        // targetUserId", while the target user with a count of zero or less logs the count, for
        // example the label 0.
        boolean inUserScope = NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId);
        if (inUserScope) {
            if (unreadMessagesCount <= 0) {
                getAnalyticsTracker().sendEvent(GAEventCategory.PUSH_NOTIFICATIONS, "Dropped: unreadMessagesCount", unreadMessagesCount + "");
            }
            // An empty or missing sender name, which is what getTitle returns, also blocks
            // posting, but it sends no analytics event.
            return !TextUtils.isEmpty(getTitle()) && unreadMessagesCount > 0;
        } else {
            getAnalyticsTracker().sendEvent(GAEventCategory.PUSH_NOTIFICATIONS, "Dropped: targetUserId", "");
            return false;
        }
    }

    @RequiresApi(api = Build.VERSION_CODES.P)
    @NonNull
    public Person createPerson() {
        // The Person carries only the sender name, with no key or icon.
        return new Person.Builder()
                .setName(senderName)
                .build();
    }

    @Override
    public void doNeededBackgroundWork() {
        // Like canShowNotification, this only applies to the target user.
        if (!NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId)) {
            return;
        }
        // Sets the message badge to the payload total and then always refreshes the shortcut
        // badge, unlike the badge notification, which refreshes it only on a change.
        iBadger.setCountAndBadge(BadgeType.MESSAGES, unreadMessagesCount);
        iBadger.setShortcutBadge();
    }

    @NonNull
    @Override
    public List<NotificationAction> getActions(Context context) {
        return new ArrayList<>();
    }

    @NonNull
    @Override
    public String getChannelId() {
        return MpNotificationChannel.MSGRCVD.getChannelId();
    }

    @NonNull
    @Override
    public Intent getClickIntent(@NonNull Context context) {
        // Opens the conversations list at this conversation and tags it with the NOTIFICATION
        // category, not PUSH_NOTIFICATIONS.
        Intent intent = NavigationActionsChat.openConversationsList(conversationId)
                .putExtra("GAEventCategory", GAEventCategory.NOTIFICATION);
        setUtmTags(context, intent, R.string.pushNotificationUtmSuffixChatMessage);
        return intent;
    }

    public String getConversationId() {
        return conversationId;
    }

    @NonNull
    public String getShortcutId() {
        // When the conversation id is missing, string concatenation gives the literal
        // conversation_null.
        return "conversation_" + conversationId;
    }

    @Override
    public String getSubTitle() {
        return lastMessage;
    }

    @Override
    public String getTitle() {
        return senderName;
    }

    @Override
    public String getUniqueNotificationIdentifier() {
        // Keyed by conversation, so messages in the same conversation share one identifier. It is
        // null when the payload lacks conversationId.
        return conversationId;
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public boolean shouldAlwaysShowNotification() {
        return false;
    }

    @Override
    public boolean showTimestamp() {
        return true;
    }

}
