/*
 * Models a push notification payload. createDataFor reads the event string from a key/value map,
 * resolves it to a NotificationType and passes the map to the matching subclass, whose constructor
 * stores title, version and event string through this class. For chat, payment request and dispute
 * events the chats controller sees the message first, and null comes back when it reports the
 * message as handled. Each subclass supplies a unique identifier from which every notification and
 * action id is hashed, plus click intent, actions, channel and its own display check, which
 * shouldShow combines with the event type and the user's preference.
 */
package nl.brisabex.android.service.push;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.preferences.NotificationPrefsFragment;
import nl.brisabex.android.receiver.WearableActionRequestedReceiver;

public abstract class MpNotificationData implements Serializable {

    /**
     * Default subtitle, so callers get an empty string rather than null when a subclass adds
     * nothing.
     */
    private static final String EMPTY_STRING     = "";
    /**
     * Suffixes appended to the unique identifier before hashing, so the dismiss, device action and
     * wear action ids of one notification come from different strings than its main id.
     */
    private static final String DISMISS          = "dismiss";
    private static final String ACTION_DEVICE    = "actionDevice";
    private static final String ACTION_WEAR      = "actionWear";

    /**
     * Payload keys; package or protected so subclasses and their sample payloads read and write
     * the same keys.
     */
    protected static final String TITLE          = "title";
    protected static final String VERSION        = "version";
    static final           String EVENT_TYPE     = "event";
    /**
     * Null stands for "nothing to show", so callers of createDataFor must handle a null result.
     */
    private static final MpNotificationData NO_DATA = null;

    protected String title;
    private   String version;
    /**
     * Kept as the raw payload string and resolved by getEventType on every call.
     */
    private   String eventType;

    public static MpNotificationData createDataFor(Map<String, String> data) {

        // Types without a case below reach default and produce no data.
        NotificationType type = NotificationType.forEvent(data.get(EVENT_TYPE));

        switch (type) {
            case NTFRCVD:
                return BadgeInfoNotificationData.fromData(data);
            case BIDRCVD:
                return NewBidNotificationData.fromData(data);
            case MSGRCVD:
                ChatMessageNotificationData messageData = ChatMessageNotificationData.fromData(data);
                // The controller is asked only when the message targets the logged-in user,
                // because && stops early; when it returns true the message counts as handled and
                // no notification is built.
                if (NotificationUtils.isTargetUserCurrentlyLoggedIn(messageData.targetUserId)
                        && MpApplication.getInstance().getMyChatsController().processNotificationData(messageData.getConversationId(), messageData.shouldAlwaysShowNotification(), messageData.getUnreadMessagesCount())) {
                    // No data return (just update the data info)
                    return NO_DATA;
                }
                return messageData;
            case OUTBID:
                return OutbidNotificationData.fromData(data);
            case PAYMENTREQ:
                PaymentMessageNotificationData paymentMessageData = PaymentMessageNotificationData.fromData(data);
                // Unlike chat messages, payment requests go to the controller without a
                // target-user check.
                if (MpApplication.getInstance().getMyChatsController().processNotificationData(paymentMessageData.getConversationId(), paymentMessageData.shouldAlwaysShowNotification(), paymentMessageData.getUnreadMessagesCount())) {
                    return NO_DATA;
                }
                return paymentMessageData;
            case AD_MARKED_EXPIRING:
                return ExpiringAdNotificationData.fromData(data);
            case P2PDISPUTE:
                PaymentDisputeNotificationData paymentDisputeData = PaymentDisputeNotificationData.fromData(data);
                if (MpApplication.getInstance().getMyChatsController().processNotificationData(paymentDisputeData.getConversationId(), paymentDisputeData.shouldAlwaysShowNotification(), paymentDisputeData.getUnreadMessagesCount())) {
                    return NO_DATA;
                }
                return paymentDisputeData;
            default:
                return NO_DATA;
        }
    }

    protected Context getAppContext() {
        return MpApplication.getAppContext();
    }

    /**
     * No-op by default; subclasses override it to do extra work for their payload.
     */
    public void doNeededBackgroundWork() {
        // Implement if needed for extra work that should be done
    }

    public abstract List<NotificationAction> getActions(Context context);

    public abstract Intent getClickIntent(Context context);

    public String getSubTitle() {
        return EMPTY_STRING;
    }

    public final NotificationType getEventType() {
        return NotificationType.forEvent(eventType);
    }


    public abstract String getChannelId();

	/**
	 * Equal identifiers always give equal ids. For example the identifier "BIDRCVDm1" gives
	 * "BIDRCVDm1".hashCode(), while its dismiss id hashes "BIDRCVDm1dismiss".
	 */
	public final int getNotificationId() {
        return getUniqueNotificationIdentifier().hashCode();
    }

    public final int getNotificationIdForDeviceAction(String actionName) {
        return (getUniqueNotificationIdentifier() + ACTION_DEVICE + actionName).hashCode();
    }

    public final int getNotificationIdForDismiss() {
        return (getUniqueNotificationIdentifier() + DISMISS).hashCode();
    }

    /**
     * Keyed by the action's position rather than its name, and not final, so subclasses may change
     * it.
     */
    public int getNotificationIdForWearableAction(int actionIndex) {
        return (getUniqueNotificationIdentifier() + ACTION_WEAR + actionIndex).hashCode();
    }

    public String getTitle() {
        return title;
    }

    public boolean showTimestamp() {
        return false;
    }

    /**
     * Empty string means no image; subclasses may return something else, including null.
     */
    public String getImageUrl() {
		return "";
	};

    public abstract List<NotificationAction> getWearableActions(Context c);

    Intent getWearableIntent(String action, Context context, Bundle extras) {
        // The explicit class sends the intent to WearableActionRequestedReceiver whatever the
        // action string is; the extras are copied in afterwards.
        Intent intent = new Intent(action).setClass(context, WearableActionRequestedReceiver.class);
        intent.putExtras(extras);
        return intent;
    }

    @Nullable
    public NotificationCompat.Extender getCarExtension(Context context) {
        // Null means no car extension is added.
        return null;
    }

    /**
     * Checks if the notification should be shown. Each subclass specifies
     * its own restrictions on showing the notification.
     *
     * @return true if a notification should still be shown
     */
    protected abstract boolean canShowNotification();

    /**
     * @param urlId Can be like a key in strings.xml
     */
    void setUtmTags(@NonNull Context context, @NonNull Intent intent, int urlId) {
        // The UTM tags string resource is used as a format with the urlId string as its argument;
        // the parsed Uri becomes the intent's data and replaces any data set earlier.
        intent.setData(Uri.parse(String.format(context.getString(R.string.pushNotificationUtmTags), context.getString(urlId))));
    }

    protected abstract String getUniqueNotificationIdentifier();

    public final String getVersion() {
		return this.version;
	}

    public final boolean shouldShow() {
        NotificationType notificationType = getEventType();
        // The checks run in order and stop early, so canShowNotification only runs for a known
        // type the user has enabled in NotificationPrefsFragment.
        return notificationType != NotificationType.UNKNOWN && NotificationPrefsFragment.isEnabled(notificationType) && canShowNotification();
    }

    /**
     * Constructs a new MpNotificationData with the specified values.
     *
     * @param title The title of the notification
     * @param version The versioning information of this notification
     * @param type The {@link NotificationType} of this class represented as
     *        the string this class will return whenever {@link #getEventType()}
     *        is called.
     */
    private MpNotificationData(String title, String version, String type) {
        this.title = title;
        this.version = version;
        this.eventType = type;
    }

    /**
     * Keys missing from the map leave the matching fields null.
     */
    MpNotificationData(Map<String, String> data) {
        this(data.get(TITLE), data.get(VERSION), data.get(EVENT_TYPE));
    }
}
