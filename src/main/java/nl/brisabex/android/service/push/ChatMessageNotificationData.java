/*
 * Handles a push about a new chat message. The constructor reads the conversation id, the unread
 * message and conversation counts, the sender name, the last message, the image URL and the target
 * user id. canShowNotification lets a notification through only for the logged-in target user when
 * there is a positive unread count and a non-empty title, and tracks the reason for each drop. The
 * title, subtitle, image and click intent switch between a single-message or single-conversation
 * view and a summary view. getCarExtension adds an Android Auto unread conversation whose read and
 * reply broadcast PendingIntents carry the conversation id.
 */
package nl.brisabex.android.service.push;

import nl.brisabex.android.datamodel.MpRequestCode;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.app.NotificationCompat;
import androidx.core.app.RemoteInput;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.R;
import nl.brisabex.android.chat.MyConversationsActivity;
import com.evtetec.android.core.base.utils.badging.BadgeType;
import nl.brisabex.android.utils.Badger;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class ChatMessageNotificationData extends MpNotificationData {

    /**
     * Keys in the push data map. UNREAD_MESSAGES_COUNT is the same string that the badge push
     * reads.
     */
    public static final String CONVERSATION_ID = "conversationId";
    private static final String UNREAD_MESSAGES_COUNT = "totalUnreadMessagesCount";
    private static final String UNREAD_CONVERSATIONS_COUNT = "totalUnreadConversationsCount";
    private static final String SENDER_NAME = "otherParticipantName";
    public static final String LAST_MESSAGE = "lastMessage";
    private static final String IMAGE_URL = "imageUrl";
    public static final String TARGET_USER_ID = "targetUserId";

    private static final long serialVersionUID = 1L;

    /**
     * The protected fields can be read by subclasses.
     */
    protected String conversationId;
    private int unreadMessagesCount;
    private int unreadConversationsCount;
    public String senderName;
    private String lastMessage;
    protected String imageUrl;

    protected String targetUserId;

    protected ChatMessageNotificationData(Map<String, String> pushData) {
        super(pushData);
        this.conversationId = pushData.get(CONVERSATION_ID);
        // A count key whose value is not numeric makes Integer.parseInt throw; a missing key gives
        // 0.
        this.unreadMessagesCount = pushData.containsKey(UNREAD_MESSAGES_COUNT) ? Integer.parseInt(pushData.get(UNREAD_MESSAGES_COUNT)) : 0;
        this.unreadConversationsCount = pushData.containsKey(UNREAD_CONVERSATIONS_COUNT) ? Integer.parseInt(pushData.get(UNREAD_CONVERSATIONS_COUNT)) : 0;
        this.senderName = pushData.get(SENDER_NAME);
        this.lastMessage = pushData.get(LAST_MESSAGE);
        this.imageUrl = pushData.get(IMAGE_URL);
        this.targetUserId = pushData.get(TARGET_USER_ID);
    }

    /**
     * The Android Auto conversation holds one message, the last message, stamped with the current
     * time rather than a time from the push. Spoken reply text comes back under the RemoteInput
     * key "voiceReply".
     */
    private NotificationCompat.CarExtender.UnreadConversation composeUnreadConversation(Context context) {
        RemoteInput remoteInput = new RemoteInput.Builder("voiceReply")
                .setLabel(context.getString(R.string.notificationLabelVoiceReply)).build();
        return new NotificationCompat.CarExtender.UnreadConversation.Builder(senderName)
                .addMessage(getLastMessage())
                .setLatestTimestamp(System.currentTimeMillis())
                .setReadPendingIntent(getAndroidAutoReadIntent(context))
                .setReplyAction(getAndroidAutoReplyIntent(context), remoteInput).build();
    }

    /**
     * This payload has 2 messages in 2 conversations, so the title and subtitle use the plural
     * forms with 2 and no image is shown. It sets no targetUserId.
     */
    public static MpNotificationData forTesting() {
        Map<String, String> pushData = new HashMap<>();
        pushData.put("title", "You have 7 new messages");
        pushData.put("event", NotificationType.MSGRCVD.name());
        pushData.put(CONVERSATION_ID, "3:1hvz596:ii60838l");
        pushData.put(UNREAD_MESSAGES_COUNT, "2");
        pushData.put(UNREAD_CONVERSATIONS_COUNT, "2");
        pushData.put(SENDER_NAME, "Pieter");
        pushData.put(LAST_MESSAGE, "Is hij nog in goede staat? Dan bied ik 15 euro");
        pushData.put(IMAGE_URL, "http://images.example/00/s/NDUwWDgwMA==/z/fLYAAOSwI-BWLJJV/$_85.JPG");

        return new ChatMessageNotificationData(pushData);
    }

    public static ChatMessageNotificationData fromData(Map<String, String> data) {
        final ChatMessageNotificationData chatMessageNotificationData = new ChatMessageNotificationData(data);
        return chatMessageNotificationData;
    }

    private PendingIntent getAndroidAutoReadIntent(Context context) {
        String androidAutoActionRead = context.getString(R.string.androidAutoActionRead);
        // The request code is fixed and FLAG_UPDATE_CURRENT is set, so only one read PendingIntent
        // exists; its conversation id extra is replaced by the newest push.
        return PendingIntent.getBroadcast(context, MpRequestCode.NOTIFICATION_NOTIFY_READ, getAutoIntentForAction(androidAutoActionRead),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    private PendingIntent getAndroidAutoReplyIntent(Context context) {
        String androidAutoActionReply = context.getString(R.string.androidAutoActionReply);
        // Same rule as the read intent: one reply PendingIntent with a fixed request code, and
        // its extras are overwritten by the newest conversation.
        return PendingIntent.getBroadcast(context, MpRequestCode.NOTIFICATION_REQUEST_REPLY, getAutoIntentForAction(androidAutoActionReply),
                PendingIntent.FLAG_UPDATE_CURRENT);
    }

    @NonNull
    private Intent getAutoIntentForAction(String actionName) {
        // The explicit package and FLAG_INCLUDE_STOPPED_PACKAGES send the broadcast to this app
        // even when the app is in the stopped state.
        return new Intent()
                .addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES)
                .setAction(actionName)
                .putExtra(CONVERSATION_ID, conversationId)
                .setPackage(getAppContext().getPackageName());
    }

    @Override
    public String getUniqueNotificationIdentifier() {
        // Built from the event type alone, so every chat push of the same type has the same
        // identifier.
        return getEventType().name();
    }

    @Override
    protected boolean canShowNotification() {
        boolean userLoggedIn = NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId);
        if (userLoggedIn) {
            // A zero or negative count is tracked with the count as the label, for example "0",
            // before the notification is dropped.
            if (unreadMessagesCount <= 0) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, "Dropped: unreadMessagesCount", "" + unreadMessagesCount);
            }
            // With exactly 1 unread message the title is senderName, so a push without a sender
            // name is dropped here.
            return !TextUtils.isEmpty(getTitle()) && unreadMessagesCount > 0;
        } else {
            // The drop is tracked when the target user is not the one logged in.
            MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, "Dropped: targetUserId", "");
            return false;
        }
    }

    @Override
    public void doNeededBackgroundWork() {
        // Like the badge info push, the badge changes only for the logged-in target user.
        if (!NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId)) {
            return;
        }
        Badger.Companion.getInstance().setCountAndBadge(BadgeType.MESSAGES, unreadMessagesCount);
        // Here the shortcut badge is refreshed every time, while the badge push refreshes it only
        // when a count changed.
        Badger.Companion.getInstance().setShortcutBadge();
    }

    @Override
    public String getChannelId() {
        return MpNotificationChannel.MSGRCVD.getChannelId();
    }

    @Override
    public String getTitle() {
        // 1 unread message shows the sender's name; 3 shows the plural format with 3.
        if (unreadMessagesCount == 1) {
            return senderName;
        } else {
            Resources res = getAppContext().getResources();
            return res.getQuantityString(R.plurals.unreadMessagesCountFormat, unreadMessagesCount, unreadMessagesCount);
        }
    }

    @Override
    public boolean showTimestamp() {
        return true;
    }

    @Override
    public String getImageUrl() {
        // An image is shown only when all unread messages are in a single conversation.
        if (unreadConversationsCount == 1) {
            return imageUrl;
        } else {
            return null;
        }
    }

    public String getConversationId() {
        return conversationId;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    @Override
    public String getSubTitle() {
        // Mirrors getTitle: 1 message shows the message text, otherwise the conversation count in
        // the plural format.
        if (unreadMessagesCount == 1) {
            return lastMessage;
        } else {
            Resources res = getAppContext().getResources();
            return res.getQuantityString(R.plurals.unreadConversationsCountFormat, unreadConversationsCount, unreadConversationsCount);
        }
    }

    public int getUnreadMessagesCount() {
        return unreadMessagesCount;
    }

    public boolean shouldAlwaysShowNotification() {
        return false;
    }

    @Override
    public Intent getClickIntent(Context context) {
        final Intent intent;
        // Opens the conversation itself only when there is exactly one unread conversation and its
        // id is known; otherwise it opens the conversation list.
        if (unreadConversationsCount == 1 && !TextUtils.isEmpty(conversationId)) {
            intent = MyConversationsActivity.launchIntentFor(conversationId, GAEventCategory.NOTIFICATION, context);
        } else {
            intent = MyConversationsActivity.launchFrom(context, GAEventCategory.NOTIFICATION);
        }
        setUtmTags(context, intent, R.string.pushNotificationUtmSuffixChatMessage);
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

    @Override
    public NotificationCompat.Extender getCarExtension(Context context) {
        NotificationCompat.Extender carExtender = new NotificationCompat.CarExtender();
        // The cast holds because the extender was created as a CarExtender just above.
        carExtender = ((NotificationCompat.CarExtender) carExtender)
                .setUnreadConversation(composeUnreadConversation(context));
        return carExtender;
    }

}
