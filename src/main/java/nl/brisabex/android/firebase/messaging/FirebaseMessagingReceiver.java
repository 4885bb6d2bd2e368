/*
 * Turns Firebase data messages into system notifications and handles what happens when the user
 * taps or dismisses them. onMessageReceived drops empty messages and, through isDuplicate, drops
 * repeats and messages for another token. It then converts the map into an MpNotificationData and
 * passes it to sendNotification, which builds the notification with phone actions, wearable
 * actions, content and delete intents, and a large icon. The action intents carry extras that
 * handleNotificationDataForIntent later reads to cancel the notification and track the action.
 * Duplicate detection depends on the last processed identifier in MpSettings and on the
 * per-instance lastPayload field.
 */
package nl.brisabex.android.firebase.messaging;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.ThumbnailUtils;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.app.RemoteInput;

import com.google.firebase.iid.FirebaseInstanceId;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.squareup.picasso.Picasso;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.preferences.NotificationPrefsFragment;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.language.LocaleHelper;
import nl.brisabex.android.receiver.NotificationDismissedReceiverV14;
import nl.brisabex.android.service.push.BadgeInfoNotificationData;
import nl.brisabex.android.service.push.ChatMessageNotificationData;
import nl.brisabex.android.service.push.ExpiringAdNotificationData;
import nl.brisabex.android.service.push.MpNotificationData;
import nl.brisabex.android.service.push.NewBidNotificationData;
import nl.brisabex.android.service.push.NotificationAction;
import nl.brisabex.android.service.push.NotificationType;
import nl.brisabex.android.service.push.OutbidNotificationData;
import nl.brisabex.android.service.push.PaymentMessageNotificationData;
import com.evtetec.android.core.utils.Utils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

public class FirebaseMessagingReceiver extends FirebaseMessagingService {

    /**
     * Data key for the registration token a message was addressed to; isDuplicate compares it with
     * the device's current token.
     */
    private static final String REGISTRATION_TOKEN = "registrationToken";

    public static final String NOTIFICATION_ID_TO_CANCEL = "notificationToCancel";
    public static final String NOTIFICATION_ACTION = "notificationActionLabel";
    public static final String NOTIFICATION_TYPE = "notificationType";

    public static final String GOOGLE_MESSAGE_TIMESTAMP = "google.sent_time";


    /**
     * Holds the lastMessage of the previous skipped chat message, or null. A chat message that is
     * not skipped resets it to null, and the value is lost whenever the service instance is
     * recreated.
     */
    private String lastPayload;


    /**
     * Add data needed for analytics tracking to the intent
     */
    public static Intent extendIntentWithNotificationData(Intent intent, MpNotificationData mpData, String label) {
        // Reads the same extras as handleNotificationDataForIntent, so that method can cancel this
        // notification and track the label when the intent arrives.
        intent.putExtra(NOTIFICATION_ID_TO_CANCEL, mpData.getNotificationId());
        intent.putExtra(NOTIFICATION_TYPE, mpData.getEventType().name());

        // The action extra is added only for a non-empty label, so handleNotificationDataForIntent
        // tracks nothing when no label is given.
        if (!TextUtils.isEmpty(label)) {
            intent.putExtra(NOTIFICATION_ACTION, label);
        }

        return intent;
    }


    /**
     * Extend the given intent with relative information needed in {@link #handleNotificationDataForIntent(Intent, Context)}
     * (information for tracking and dismissing the NotificationId bundled with the intent)
     */
    private static Intent extendIntentWithNotificationData(Intent intent, MpNotificationData mpData, NotificationAction action, boolean performedOnWatch) {
        intent.putExtra(NOTIFICATION_ID_TO_CANCEL, mpData.getNotificationId());
        intent.putExtra(NOTIFICATION_TYPE, mpData.getEventType().name());

        if (action != null) {
            // A watch action gets a prefix in its tracked label, so "Reply" performed on a watch
            // is tracked as "wearable Reply".
            String label = (performedOnWatch ? "wearable " : "") + action.label;
            intent.putExtra(NOTIFICATION_ACTION, label);
        }

        return intent;
    }


    private Intent getDismissedIntent(MpNotificationData data) {
        // The dismiss broadcast carries the event type and the whole notification data, so the
        // receiver has what it needs without the intent extras used by the actions.
        Intent intent = new Intent(this, NotificationDismissedReceiverV14.class);
        intent.putExtra(NotificationDismissedReceiverV14.NOTIFICATION_TYPE, data.getEventType().name());
        intent.putExtra(NotificationDismissedReceiverV14.NOTIFICATION_DATA, data);
        return intent;
    }

    private NotificationManagerCompat getNotificationManager() {
        return NotificationManagerCompat.from(this);
    }


    /**
     * Retrieves data from the start intent, checks if it has someting to do with notifications and if so, do it.
     * Such as canceling a notification or tracking a received action.
     */
    public static void handleNotificationDataForIntent(Intent intent, Context context) {
        if (intent != null) {
            // -1 means the intent did not come from a notification, so nothing is cancelled. A
            // real id cancels the notification shown with that id in sendNotification, even when
            // it was set to auto-cancel.
            int notificationId = intent.getIntExtra(NOTIFICATION_ID_TO_CANCEL, -1);
            if (notificationId != -1) {
                NotificationManagerCompat.from(context).cancel(notificationId);
            }

            String label = intent.getStringExtra(NOTIFICATION_ACTION);
            String eventType = intent.getStringExtra(NOTIFICATION_TYPE);
            if (!TextUtils.isEmpty(label)) {
                // A missing event type is tracked as an empty string rather than null.
                MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, eventType == null ? "" : eventType, label);
            }
        }
    }


    @Override
    public void attachBaseContext(Context newBase) {
        // The context returned by LocaleHelper becomes the base context, so resources looked up by
        // this service, such as colours and icons, come from it.
        super.attachBaseContext(new LocaleHelper(newBase).onAttach());
    }

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {

        Map<String, String> data = remoteMessage.getData();
        // Messages without a data payload are ignored entirely; nothing is tracked or stored.
        if (data == null || data.isEmpty()) {
            return;
        }

        if (isFakeTestNotificationRequest(data)) {
            showFakeTestNotification(Integer.parseInt(data.get("EVENT_TYPE")));

        } else {
            showRawNotificationIfEnabled(data);

            // A copy is taken so the sent time can be added as the dedup key without changing the
            // map later given to createDataFor.
            Map<String, String> dedupData = new HashMap<>(data);
            dedupData.put(GOOGLE_MESSAGE_TIMESTAMP, String.valueOf(remoteMessage.getSentTime()));
            // For example, a message redelivered with the same sent time 1500 as the one before is
            // only tracked as "Deduplication" and never shown.
            if (isDuplicate(dedupData)) {
                MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, "Deduplication", "");
                return;
            }

            MpNotificationData notificationData = MpNotificationData.createDataFor(data);
            sendNotification(notificationData);
        }
    }

    @Override
    public void onNewToken(String token) {
        // A refreshed token is handed to the notifications controller so the backend can register
        // it for pushes.
        MpApplication.getInstance().getNotificationsController().registerForPushNotifications(token);
    }


    private boolean isFakeTestNotificationRequest(Map<String, String> data) {
        return false;
    }

    private void showRawNotificationIfEnabled(Map<String, String> data) {
    }

    private boolean isDuplicate(Map<String, String> data) {
        String previouslyProcessed = MpSettings.getLastProcessedPushNotificationIdentifier();
        // The sent time added in onMessageReceived is the identifier, so two different messages
        // sent in the same millisecond would count as duplicates.
        String messageId = data.get(GOOGLE_MESSAGE_TIMESTAMP);
        boolean isDuplicate = previouslyProcessed.equals(messageId);

        String tokenFromData = data.get(REGISTRATION_TOKEN);
        String currentToken = FirebaseInstanceId.getInstance().getToken();
        // The token check only fires when both tokens are present and differ; a message without a
        // token is never skipped for that reason.
        boolean hasTokenChanged = !TextUtils.isEmpty(tokenFromData)
                && !TextUtils.isEmpty(currentToken)
                && !tokenFromData.equals(currentToken);
        if (hasTokenChanged) {
            ArrayList<String> interests = new ArrayList<>();
            // The token named in the message is registered again with an empty interests list.
            ApiProvider.getInstance().getMergedApi().registerForPushNotification(tokenFromData, interests);
        }

        // a message for another registration token is skipped as well
        boolean shouldSkip = isDuplicate || hasTokenChanged;
        // The identifier is stored even when the message is skipped, so the comparison is always
        // made against the message that came just before.
        MpSettings.setLastProcessedPushNotificationIdentifier(messageId);

        String eventType = data.get("event");
        if (NotificationType.MSGRCVD.name().equals(eventType)) {
            String payload = null;

            // Payload lengths are compared only between skipped chat messages. For example, a
            // previous skipped payload "hi" and a current skipped "hello" are tracked as "2 : 5".
            if (shouldSkip) {
                payload = data.get("lastMessage");
                if (lastPayload != null && payload != null && !lastPayload.equals(payload)) {
                    String clue = lastPayload.length() + " : " + payload.length();
                    MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, "PayloadMismatch", clue);
                }
            }

            lastPayload = payload;
        }

        return shouldSkip;
    }

    private void sendNotification(MpNotificationData data) {
        // A null result from createDataFor shows nothing and does no background work.
        if (data == null) return;

        // When shouldShow is false the display is skipped, but doNeededBackgroundWork at the end
        // still runs.
        if (data.shouldShow()) {
            NotificationType eventType = data.getEventType();
            NotificationCompat.Builder notificationBuilder =
                    new NotificationCompat.Builder(MpApplication.getAppContext(), data.getChannelId())
                            .setSmallIcon(eventType.getSmallIconResource())
                            .setAutoCancel(true)
                            .setColor(getResources().getColor(R.color.brand))
                            .setPriority(NotificationCompat.PRIORITY_MAX);

            Intent goToIntent = data.getClickIntent(this);

            for (NotificationAction action : data.getActions(this)) {
                Intent actionIntent = extendIntentWithNotificationData(action.intent, data, action, false);
                // Each action gets its own request code. With FLAG_UPDATE_CURRENT, PendingIntents
                // with equal request codes and matching intents would share one entry, and the
                // last action's extras would overwrite the earlier ones.
                int requestCode = data.getNotificationIdForDeviceAction(action.uniqueId);

                PendingIntent pendingIntent;
                switch (action.getActionType()) {
                    case SERVICE: // launch service
                        pendingIntent = PendingIntent.getService(this, requestCode, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;

                    default: // go to activity
                        // CLEAR_TOP with SINGLE_TOP reuses an existing instance of the target
                        // activity instead of stacking a new one; NEW_TASK lets it start from
                        // outside an activity.
                        int flags = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP;
                        actionIntent.setFlags(flags);
                        pendingIntent = PendingIntent.getActivity(this, requestCode, actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);
                        break;
                }

                notificationBuilder.addAction(action.iconResource, action.label, pendingIntent);
            }


            NotificationCompat.WearableExtender wearableExtender = new NotificationCompat.WearableExtender().setHintHideIcon(true);
            int i = 0;
            // The counter i supplies each wearable action's request code, in the same order as
            // getWearableActions returns the actions.
            for (NotificationAction action : data.getWearableActions(this)) {
                Intent actionIntent = extendIntentWithNotificationData(action.intent, data, action, true);
                // Wearable actions are delivered as broadcasts, unlike the phone actions, which
                // start a service or an activity.
                PendingIntent activityIntent = PendingIntent.getBroadcast(this, data.getNotificationIdForWearableAction(i), actionIntent, PendingIntent.FLAG_UPDATE_CURRENT);

                NotificationCompat.Action.Builder actionBuilder = new NotificationCompat.Action.Builder(action.iconResource, action.label, activityIntent);
                if (action.needsInput()) {
                    // The receiver of the broadcast must read the watch reply under the key
                    // "replyValue".
                    RemoteInput.Builder builder = new RemoteInput.Builder("replyValue").setLabel(action.label);
                    ArrayList<String> options = action.inputOptions.inputChoices;
                    // Preset choices are offered only when there are some; free-form input is then
                    // also allowed, and without choices the default input applies.
                    if (!options.isEmpty()) {
                        builder.setChoices(options.toArray(new String[options.size()]))
                                .setAllowFreeFormInput(true);
                    }
                    RemoteInput remoteInput = builder.build();
                    actionBuilder.addRemoteInput(remoteInput);
                }
                wearableExtender.addAction(actionBuilder.build());
                i++;
            }

            // The notification id is also the request code, so each shown notification keeps its
            // own tap intent.
            PendingIntent goToPendingIntent = PendingIntent.getActivity(this, data.getNotificationId(), goToIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            notificationBuilder.setContentIntent(goToPendingIntent);

            Intent deletedIntent = getDismissedIntent(data);
            // The dismiss intent uses its own request code so it does not collide with the tap
            // intent or the action intents.
            PendingIntent deletedPendingIntent = PendingIntent.getBroadcast(this, data.getNotificationIdForDismiss(), deletedIntent, 0);
            notificationBuilder.setDeleteIntent(deletedPendingIntent);

            notificationBuilder.setTicker(data.getTitle());
            // ARGB blue light, 1000 ms on and 1000 ms off.
            notificationBuilder.setLights(0xFF0000FF, 1000, 1000);

            if (!data.showTimestamp()) {
                // When the data asks for no timestamp, the notification time is set to 0 instead
                // of the posting time.
                notificationBuilder.setWhen(0);
            }

            notificationBuilder.setOnlyAlertOnce(false);
            notificationBuilder.setContentTitle(data.getTitle());
            notificationBuilder.setContentText(data.getSubTitle());


            // allow more text when we send a message
            if (data instanceof ChatMessageNotificationData) {
                // Chat messages expand to show the full subtitle, where the normal content text is
                // cut to one line.
                NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle().bigText(data.getSubTitle());
                notificationBuilder.setStyle(bigStyle);
            }

            notificationBuilder.setSound(NotificationPrefsFragment.getNotificationSoundUri(this));

            String imageUrl = data.getImageUrl();
            if (TextUtils.isEmpty(imageUrl)) {
                Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), data.getEventType().getLargeIconResource());
                notificationBuilder.setLargeIcon(largeIcon);

            } else {
                try {
                    imageUrl = Utils.ensureHttpUrlFormat(imageUrl);

                    // Picasso's get() loads synchronously on the calling thread, which Firebase
                    // runs off the main thread. The notification is posted only after the image
                    // has loaded or failed.
                    Bitmap bitmap = Picasso.with(this).load(imageUrl).placeholder(data.getEventType().getLargeIconResource()).get();
                    // If no bitmap is returned, no large icon is set at all, unlike the
                    // IOException path, which falls back to the event icon.
                    if (null != bitmap) {
                        wearableExtender.setBackground(bitmap);
                        wearableExtender.setContentIcon(R.drawable.statusbar_icon);

                        int notificationImageHeight = (int) MpApplication.getAppContext().getResources().getDimension(R.dimen.notificationImageHeight);
                        // Cropped to a square of the configured height, for example 64x64 from a
                        // wider photo, before use as the large icon.
                        bitmap = ThumbnailUtils.extractThumbnail(bitmap, notificationImageHeight, notificationImageHeight);

                        notificationBuilder.setLargeIcon(bitmap);
                    }
                } catch (IOException e) {
                    Bitmap largeIcon = BitmapFactory.decodeResource(getResources(), data.getEventType().getLargeIconResource());
                    notificationBuilder.setLargeIcon(largeIcon);
                }
            }

            // The wearable extender is applied only here, after the image step, because that step
            // may still set its background and content icon.
            notificationBuilder.extend(wearableExtender);

            NotificationCompat.Extender carExtension = data.getCarExtension(this);
            if (carExtension != null) {
                notificationBuilder.extend(carExtension);
            }

            NotificationManagerCompat notifyMgr = getNotificationManager();
            // Posting with the same notification id replaces an earlier notification of that id
            // instead of adding a new one.
            notifyMgr.notify(data.getNotificationId(), notificationBuilder.build());
            // Only notifications that were actually posted are tracked as "Displayed".
            MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, eventType.name(), "Displayed");
        }

        data.doNeededBackgroundWork();
    }

    private void showDebugNotificationData(Map<String, String> data) {
        NotificationCompat.Builder notificationBuilder =
                new NotificationCompat.Builder(MpApplication.getAppContext())
                        .setAutoCancel(true)
                        .setContentTitle("Debug Notification")
                        .setContentText(data.toString())
                        .setSmallIcon(R.drawable.statusbar_icon);

        NotificationCompat.BigTextStyle bigStyle = new NotificationCompat.BigTextStyle().bigText(data.toString());
        notificationBuilder.setStyle(bigStyle);

        NotificationManagerCompat notifyMgr = getNotificationManager();
        notifyMgr.notify(13377331, notificationBuilder.build());
    }

    private void showFakeTestNotification(int eventOrdinal) {
        NotificationType event = NotificationType.forOrdinal(eventOrdinal);

        switch (event) {
            case BIDRCVD:
                sendNotification(NewBidNotificationData.forTesting());
                break;
            case OUTBID:
                sendNotification(OutbidNotificationData.forTesting());
                break;
            case MSGRCVD:
                sendNotification(ChatMessageNotificationData.forTesting());
                break;
            case AD_MARKED_EXPIRING:
                sendNotification(ExpiringAdNotificationData.forTesting());
                break;
            case PAYMENTREQ:
                sendNotification(PaymentMessageNotificationData.forTesting());
                break;
            case P2PDISPUTE:
                sendNotification(PaymentMessageNotificationData.forTesting());
                break;
            case NTFRCVD:
                sendNotification(BadgeInfoNotificationData.forTesting());
                break;
            default:
                break;
        }
    }
}
