/*
 * Builds a push notification for a received bid from a map of string payload fields. The
 * constructor copies the named fields. The title, subtitle and actions are then derived on demand,
 * and the amount is parsed again from its cents string each time it is needed. When the item title
 * is present and the amount parses, the title shows the formatted price and the subtitle shows the
 * item title; otherwise both fall back to the base class. Clicking the notification, or choosing
 * either action, opens the conversations list, scoped to the conversation when its id is set.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationChannel;
import com.evtetec.android.core.pushnotification.messaging.data.NotificationAction;
import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BidNotification extends PushNotification {
    public static final String AD_URN = "itemId";
    public static final String AMOUNT_IN_CENTS = "bidAmountInCents";
    public static final String SELLER_ID = "sellerId";
    public static final String BIDDER_ID = "bidderId";
    public static final String BID_ID = "bidId";
    public static final String AD_TITLE = "itemTitle";
    public static final String CONVERSATION_ID = "conversationId";
    public static final String IMAGE_URL = "imageUrl";

    @Nullable
    private String adTitle;
    /**
     * Raw amount string as received. getAmountInCents turns it into a number and yields null when
     * it is missing or not a whole number.
     */
    @Nullable
    private String amountInCents;
    @Nullable
    private String bidId;
    @Nullable
    private String bidderId;
    @Nullable
    private String conversationId;
    @Nullable
    private String imageUrl;
    @Nullable
    private String sellerId;
    /**
     * Item identifier from the itemId key. It must be non-empty for display and is appended to the
     * unique identifier.
     */
    @Nullable
    private String urn;

    public BidNotification(@NonNull Map<String, String> data) {
        super(data);
        urn = data.get(AD_URN);
        imageUrl = data.get(IMAGE_URL);
        amountInCents = data.get(AMOUNT_IN_CENTS);
        adTitle = data.get(AD_TITLE);
        sellerId = data.get(SELLER_ID);
        bidderId = data.get(BIDDER_ID);
        bidId = data.get(BID_ID);
        conversationId = data.get(CONVERSATION_ID);
    }

    /**
     * Creates an activity action whose intent opens the conversations list for conversationId with
     * message as prefilled text. It tags the intent with the notification analytics category, then
     * appends the action to actions.
     */
    private void addBidAction(
            @NonNull List<NotificationAction> actions,
            int iconResId,
            int stringId,
            String message,
            @NonNull Context context) {
        NotificationAction action = NotificationAction.createActivityAction(stringId, iconResId);
        action.setIntent(
                ChatIntents
                        .openConversationsList(conversationId, message)
                        .putExtra("GAEventCategory", GAEventCategory.NOTIFICATION));
        actions.add(action);
    }

    /**
     * The seller is set to the current logged-in user, so the user check in canShowNotification
     * passes for this sample.
     */
    @NonNull
    public static PushNotification forTesting() {
        HashMap<String, String> data = new HashMap<>();
        data.put("title", "Nieuw bod van € 0,50- ontvangen voor:");
        data.put("bidAmountInCents", "100");
        data.put("itemTitle", "Nikon D5300 rood");
        data.put("event", PushNotificationType.BIDRCVD.name());
        data.put("itemId", "m1153197166");
        data.put("sellerId", LoggedInUserChecker.getLoggedInUser());
        data.put("bidderId", "20621757");
        data.put("imageUrl", "https://images.example/00/s/MjAwWDIzNQ==/z/j8EAAOSwrddY7h4a/$_84.JPG");
        return new BidNotification(data);
    }

    @NonNull
    public static BidNotification fromData(@NonNull Map<String, String> data) {
        return new BidNotification(data);
    }

    /**
     * Parsed fresh on every call. Example: "100" gives 100, while "1.50" or "" gives null.
     */
    @Nullable
    private Long getAmountInCents() {
        if (amountInCents != null) {
            try {
                return Long.parseLong(amountInCents);
            } catch (NumberFormatException e) {
                return null;
            }
        }
        return null;
    }

    @Override
    public boolean canShowNotification() {
        // getTitle falls back to the base title when the amount or item title is missing. A bad
        // amount therefore blocks display only if the base title is also empty.
        return LoggedInUserChecker.isTargetUserCurrentlyLoggedIn(sellerId)
                && !TextUtils.isEmpty(urn)
                && !TextUtils.isEmpty(getTitle());
    }

    @Override
    @NonNull
    public List<NotificationAction> getActions(@NonNull Context context) {
        List<NotificationAction> actions = new ArrayList<>();
        // Both actions need a conversation to open and a parseable amount for their prefilled
        // text; otherwise an empty list is returned.
        if (!TextUtils.isEmpty(conversationId) && getAmountInCents() != null) {
            addBidAction(
                    actions,
                    AppResources.DrawableIds.action_check_white,
                    AppResources.StringIds.notificationNewBidAcceptText,
                    context.getString(
                            AppResources.StringIds.notificationNewBidAcceptPrefilledMessageFormat,
                            PriceUtils.centsToEuroString(getAmountInCents().longValue())),
                    context);
            // Same conversation and amount as the accept action; only the icon, label and message
            // format differ.
            addBidAction(
                    actions,
                    AppResources.DrawableIds.notification_action_done_white,
                    AppResources.StringIds.notificationNewBidRejectText,
                    context.getString(
                            AppResources.StringIds.notificationNewBidRejectPrefilledMessageFormat,
                            PriceUtils.centsToEuroString(getAmountInCents().longValue())),
                    context);
        }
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
        Intent intent;
        // Without a conversation id, the click falls back to the unscoped conversations list.
        if (!TextUtils.isEmpty(conversationId)) {
            intent = ChatIntents
                    .openConversationsList(conversationId)
                    .putExtra("GAEventCategory", GAEventCategory.NOTIFICATION);
        } else {
            intent = ChatIntents
                    .openConversationsList()
                    .putExtra("GAEventCategory", GAEventCategory.NOTIFICATION);
        }
        // The tracker is resolved from Koin on each click intent. It records this notification on
        // the intent with the "Clicked" label before the UTM tags are added.
        NotificationTracker notificationTracker = KoinJavaComponent.<NotificationTracker>get(NotificationTracker.class);
        notificationTracker.addNotificationDataToIntent(intent, this, "Clicked");
        setUtmTags(context, intent, AppResources.StringIds.pushNotificationUtmSuffixNewBid);
        return intent;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSubTitle() {
        if (!TextUtils.isEmpty(adTitle) && getAmountInCents() != null) {
            return adTitle;
        }
        return super.getSubTitle();
    }

    @Override
    public String getTitle() {
        // Example: with an item title and amountInCents "100", the result is
        // bidReceivedTitleFormat filled with PriceUtils' euro string for 100 cents.
        if (!TextUtils.isEmpty(adTitle) && getAmountInCents() != null) {
            return BaseApplication.Companion.getAppContext().getString(
                    AppResources.StringIds.bidReceivedTitleFormat,
                    PriceUtils.centsToEuroString(getAmountInCents().longValue()));
        }
        return super.getTitle();
    }

    @Override
    @NonNull
    public String getUniqueNotificationIdentifier() {
        // Example: event BIDRCVD with urn "m1" gives "BIDRCVDm1". A null urn adds nothing, so bids
        // of one event type without an item id share one identifier.
        return getEventType().name() + (urn != null ? urn : "");
    }
}
