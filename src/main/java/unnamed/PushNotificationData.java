package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.evtetec.android.feature.settings.notifications.NotificationPreferencesFacade;
import android.content.Context;
import android.content.Intent;

import com.evtetec.android.core.pushnotification.messaging.data.NotificationAction;
import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;

import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Base class for push payloads that arrive as a string map. createDataFor picks the concrete
 * subclass from the event key.
 */
public abstract class PushNotificationData {

    /**
     * The event type of the push message
     */
    static final String EVENT_TYPE_KEY = "event";

    /**
     * The title of the notification.
     */
    protected final static String TITLE_KEY = "title";

    /**
     * The version of the push notification.
     */
    protected final static String VERSION_KEY = "version";

    @Nullable
    private static final PushNotificationData NO_DATA = null;
    private static final String EMPTY_STRING = "";
    private static final String ACTION_DEVICE = "actionDevice";
    private static final String DISMISS = "dismiss";

    /**
     * The title of the notifications.
     */
    protected String title;

    /**
     * The version of the push notification.
     */
    private String version;

    /**
     * Event type of the push notification.
     */
    private String eventType;

    /**
     * A key that is missing from the map leaves its field null. Nothing is validated here.
     */
    public PushNotificationData(@NonNull Map<String, String> data) {
        title = data.get(TITLE_KEY);
        version = data.get(VERSION_KEY);
        eventType = data.get(EVENT_TYPE_KEY);
    }

    /**
     * Parses the value of the given key as an int, logging and returning the default when missing or malformed.
     */
    public final int getIntValue(@NonNull Map<String, String> data, @NonNull String key, int defaultValue) {
        String value = data.get(key);
        if (value == null) {
            // The new RuntimeException is created only to carry a stack trace to crash analytics.
            // A missing key is logged and is not an error for the caller.
            MpCrashAnalytics.logException(new RuntimeException(), "value not found for key: " + key);
            return defaultValue;
        }
        try {
            // parseInt does not trim, so values such as " 5" or "12a" are logged and the default
            // is returned.
            return Integer.parseInt(value);
        } catch (NumberFormatException e) {
            MpCrashAnalytics.logException(new RuntimeException(),
                    "integer value expected for key: " + key + ", but got: " + value);
            return defaultValue;
        }
    }

    public final int getIntValue(@NonNull Map<String, String> data, @NonNull String key) {
        // Uses 0 as the default, so a missing or malformed value looks the same as a real "0".
        return getIntValue(data, key, 0);
    }

    @Nullable
    public static PushNotificationData createDataFor(@NonNull Map<String, String> data) {
        String rawEventType = data.get(EVENT_TYPE_KEY);
        PushNotificationType eventType = PushNotificationType.forEvent(rawEventType);

        switch (eventType) {
            case BIDRCVD:
                return BidNotification.fromData(data);
            case OUTBID:
                return OutbidNotification.fromData(data);
            case AD_MARKED_EXPIRING:
                return AdExpiringNotification.fromData(data);
            case MSGRCVD:
                ChatMessageNotification messageNotification = ChatMessageNotification.fromData(data);
                // For chat messages a true result from the helper suppresses the notification, and
                // null is returned. On false the parsed message is returned to be shown.
                return KoinJavaComponent.<NotificationHelper>get(NotificationHelper.class)
                                .processNotificationData(
                                        messageNotification.getConversationId(),
                                        messageNotification.shouldAlwaysShowNotification(),
                                        messageNotification.getUnreadMessagesCount()
                                )
                        ? NO_DATA
                        : messageNotification;
            case NTFRCVD:
                return BadgeNotification.fromData(data);
            case MARKETING:
                return MarketingNotification.fromData(data);
            default:
                // Unrecognised event types give null, so every caller must check the result for
                // null.
                return NO_DATA;
        }
    }

    /**
     * Does nothing by default; subclasses may override.
     */
    public void doNeededBackgroundWork() {
        // default implementation is empty
    }

    public abstract Intent getClickIntent(Context context);

    // Can be empty string when there is no image.
    public String getImageUrl() {
        return EMPTY_STRING;
    }

    public String getTitle() {
        return title;
    }

    public String getSubTitle() {
        return EMPTY_STRING;
    }

    @NonNull
    public final PushNotificationType getEventType() {
        return PushNotificationType.forEvent(eventType);
    }

    public final String getVersion() {
        return version;
    }

    /**
     * The notification id that should be re-used if there's an update that needs to replace an existing notification.
     */
    public final int getNotificationId() {
        // Equal identifiers give equal ids, so a later notification replaces the earlier one.
        // Different identifiers can still collide on hashCode.
        return getUniqueNotificationIdentifier().hashCode();
    }


    public final int getNotificationIdForDeviceAction(final String actionSource) {
        // The suffix keeps this id apart from the main id. For example, identifier "abc" with
        // source "x" hashes the string "abcactionDevicex".
        return (getUniqueNotificationIdentifier() + ACTION_DEVICE + actionSource).hashCode();
    }

    public final int getNotificationIdForDismiss() {
        return (getUniqueNotificationIdentifier() + DISMISS).hashCode();
    }

    public abstract String getChannelId();

    public boolean showTimestamp() {
        return false;
    }


    public void setUtmTags(@NonNull Context context, @NonNull Intent intent, int stringResId) {
        // Only one argument is given, so the format string gets a single substituted value. The
        // result is stored under the utmTags extra.
        intent.putExtra(
                "utmTags",
                String.format(context.getString(CoreR.string.pushNotificationUtmTags), context.getString(stringResId))
        );
    }

    public abstract List<NotificationAction> getActions(Context context);

    public abstract String getUniqueNotificationIdentifier();

    /**
     * Returns false when notifications of this event type are disabled, otherwise whether this notification can be shown.
     */
    public final boolean shouldShow() {
        // The preference check uses the raw event string, not the parsed type. canShowNotification
        // is consulted only when this type is enabled.
        if (KoinJavaComponent.<NotificationPreferencesFacade>get(NotificationPreferencesFacade.class).isNotificationEnabled(eventType)) {
            return canShowNotification();
        }
        return false;
    }

    /**
     * Determine if a notification should be presented for the given push message.
     *
     * @return true if the notification can be shown.
     */
    public abstract boolean canShowNotification();
}
