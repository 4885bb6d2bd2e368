/*
 * Turns a push message's key-value payload into a typed notification model. createDataFor reads
 * the event key, maps it to a PushNotificationType and hands the whole map to the matching
 * subclass factory. Unrecognised events yield null so nothing is shown, and so do chat messages
 * the helper chooses to handle silently. Each subclass supplies its channel, click intent, actions
 * and a unique identifier, and this base class hashes that identifier into integer notification
 * ids. shouldShow combines the user's per-event preference with the subclass's own
 * canShowNotification check, and getIntValue gives subclasses a logged integer parser that falls
 * back to a default.
 */
package com.evtetec.android.core.pushnotification.messaging.data;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.pushnotification.messaging.IPushNotificationHelper;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade;

import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public abstract class MpNotificationData {

    /**
     * Payload key for the event name; both the factory and the constructor read it, and the
     * constructor keeps the raw string for preference lookups.
     */
    static final String EVENT_TYPE_KEY = "event";
    protected static final String TITLE_KEY = "title";
    protected static final String VERSION_KEY = "version";

    private static final String ACTION_DEVICE = "actionDevice";
    private static final String DISMISS = "dismiss";
    private static final String EMPTY_STRING = "";
    /**
     * Named null, returned whenever a payload must produce no notification.
     */
    @Nullable
    private static final MpNotificationData NO_DATA = null;

    protected String title;
    private String version;
    private String eventType;

    /**
     * Callers must treat a null result as "show nothing". The event string is resolved to a type
     * declared non-null, and any type not listed below falls to the default branch.
     */
    @Nullable
    public static MpNotificationData createDataFor(@NonNull Map<String, String> data) {
        @NonNull
        PushNotificationType eventType = PushNotificationType.forEvent(data.get(EVENT_TYPE_KEY));
        switch (eventType) {
            case BIDRCVD:
                return NewBidNotificationData.fromData(data);
            case OUTBID:
                return OutbidNotificationData.fromData(data);
            case NTFRCVD:
                return BadgeInfoNotificationData.fromData(data);
            case MSGRCVD:
                final ChatMessageNotificationData chatMessageNotificationData = ChatMessageNotificationData.fromData(data);
                // The chat data is built first so the helper can decide, for the signed-in target
                // user only, from its conversation id, always-show flag and unread count. A true
                // result suppresses the visible notification.
                final IPushNotificationHelper notificationHelper = KoinJavaComponent.get(IPushNotificationHelper.class);
                final boolean shouldHandleAsSilentNotification = NotificationUtils.isTargetUserCurrentlyLoggedIn(chatMessageNotificationData.targetUserId)
                        && notificationHelper.processNotificationData(
                        chatMessageNotificationData.getConversationId(),
                        chatMessageNotificationData.shouldAlwaysShowNotification(),
                        chatMessageNotificationData.getUnreadMessagesCount());

                return (shouldHandleAsSilentNotification ? NO_DATA : chatMessageNotificationData);
            case AD_MARKED_EXPIRING:
                return ExpiringAdNotificationData.fromData(data);
            default:
                return NO_DATA;
        }
    }

    /**
     * Reads only the shared title, version and event keys; subclasses read their own keys after
     * calling this. Missing keys leave these fields null.
     */
    public MpNotificationData(@NonNull Map<String, String> data) {
        this(
                data.get(TITLE_KEY),
                data.get(VERSION_KEY),
                data.get(EVENT_TYPE_KEY)
        );
    }

    private MpNotificationData(String title, String version, String eventType) {
        this.title = title;
        this.version = version;
        this.eventType = eventType;
    }

    public void doNeededBackgroundWork() {
        // do nothing
    }

    /**
     * Resolves the stored raw event string again on each call rather than caching the enum.
     */
    @NonNull
    public final PushNotificationType getEventType() {
        return PushNotificationType.forEvent(eventType);
    }

    public String getImageUrl() {
        return EMPTY_STRING;
    }

    /**
     * A missing key is reported to crash analytics and gives 0. A value such as "7x" is reported
     * together with the received text and gives the default.
     */
    public final int getIntValue(@NonNull Map<String, String> data, @NonNull String key) {
        return getIntValue(data, key, 0);
    }

    public final int getIntValue(@NonNull Map<String, String> data, @NonNull String key, int defaultValue) {
        String value = data.get(key);
        if (value == null) {
            MpCrashAnalytics.logException(new RuntimeException(), "value not found for key: " + key);
            return defaultValue;
        }
        try {
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            MpCrashAnalytics.logException(new RuntimeException(), "integer value expected for key: " + key + ", but got: " + value);
            return defaultValue;
        }
    }

    /**
     * Ids are hashes of the subclass identifier, so two payloads with the same identifier map to
     * the same id. The device-action and dismiss variants append fixed suffixes (and the device
     * id) before hashing to get separate ids for the same identifier.
     */
    public final int getNotificationId() {
        return getUniqueNotificationIdentifier().hashCode();
    }

    public final int getNotificationIdForDeviceAction(String deviceId) {
        return (getUniqueNotificationIdentifier() + ACTION_DEVICE + deviceId).hashCode();
    }

    public final int getNotificationIdForDismiss() {
        return (getUniqueNotificationIdentifier() + DISMISS).hashCode();
    }

    public String getSubTitle() {
        return EMPTY_STRING;
    }

    public String getTitle() {
        return title;
    }

    public final String getVersion() {
        return version;
    }

    /**
     * Formats the shared UTM template with the event-specific suffix string and stores the result
     * under the "utmTags" extra of the click intent.
     */
    public void setUtmTags(@NonNull Context context, @NonNull Intent clickIntent, int utmSuffixResId) {
        clickIntent.putExtra("utmTags",
                String.format(context.getString(R.string.pushNotificationUtmTags), context.getString(utmSuffixResId)));
    }

    public boolean showTimestamp() {
        return false;
    }

    public abstract boolean canShowNotification();

    public abstract List<NotificationAction> getActions(Context context);

    public abstract String getChannelId();

    public abstract Intent getClickIntent(Context context);

    /**
     * Checks the user's preference for the raw event string first; the subclass check runs only
     * when that event type is enabled.
     */
    public final boolean shouldShow() {
        @NonNull
        final INotificationPreferencesFacade notificationPreferencesFacade = KoinJavaComponent.get(INotificationPreferencesFacade.class);
        return notificationPreferencesFacade.isNotificationEnabled(eventType) && canShowNotification();
    }

    public abstract String getUniqueNotificationIdentifier();

}
