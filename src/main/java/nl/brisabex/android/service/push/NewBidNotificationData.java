/*
 * Holds a received-bid push payload and builds what is shown for it. When a conversation id and a
 * parsable amount are present it offers accept and reject actions that open that conversation with
 * a prefilled message quoting the amount. A click opens the conversation, or the conversations
 * list when no id came. Title and subtitle switch to a formatted price and the item title only
 * when both the item title and the amount are usable. The notification is shown only when the
 * seller is the logged-in user and both an item urn and a title are present.
 */
package nl.brisabex.android.service.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.chat.MyConversationsActivity;
import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;
import nl.brisabex.android.utils.PriceUtils;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public class NewBidNotificationData extends MpNotificationData {

    /**
     * Payload keys read by the constructor; forTesting fills the same keys.
     */
    public static final String IMAGE_URL = "imageUrl";
    public static final String AMOUNT_IN_CENTS = "bidAmountInCents";
    public static final String AD_TITLE = "itemTitle";
    public static final String AD_URN = "itemId";
    public static final String SELLER_ID = "sellerId";
    public static final String BIDDER_ID = "bidderId";
    public static final String BID_ID = "bidId";
    public static final String CONVERSATION_ID = "conversationId";

    /**
     * Raw payload strings, each null when its key is absent; the amount stays a string and is
     * parsed each time it is used.
     */
    private String imageUrl;
    private String amountInCents;
    private String adTitle;
    private String urn;
    private String sellerId;
    private String bidderId;
    private String bidId;
    private String conversationId;

    /**
     * Shows the notification only if the seller is the logged in user, an ad urn is present
     * and a title is available.
     */
    @Override
    protected boolean canShowNotification() {
        // getTitle is the overridden one, so the title check passes with either a payload title or
        // an item title plus a parsable amount. An empty seller id passes the user check whenever
        // anyone is logged in.
        return NotificationUtils.isTargetUserCurrentlyLoggedIn(this.sellerId) && !TextUtils.isEmpty(this.urn) && !TextUtils.isEmpty(getTitle());
    }

    /**
     * Builds a sample payload. The seller is set to the logged-in user so the user check passes.
     * With no conversation id it has no actions and a click opens the list. Amount "100" with an
     * item title makes getTitle use the price format.
     */
    public static MpNotificationData forTesting() {
        Map<String, String > testing = new HashMap<String, String>();
        testing.put(TITLE, "Nieuw bod van € 0,50- ontvangen voor:");
        testing.put(AMOUNT_IN_CENTS, "100");
        testing.put(AD_TITLE, "Nikon D5300 rood");
        testing.put(EVENT_TYPE, NotificationType.BIDRCVD.name());
        testing.put(AD_URN, "m1153197166");
        testing.put(SELLER_ID, NotificationUtils.getLoggedInUser());
        testing.put(BIDDER_ID, "20621757");
        testing.put(IMAGE_URL, "https://images.example/00/s/MjAwWDIzNQ==/z/j8EAAOSwrddY7h4a/$_84.JPG");
        return new NewBidNotificationData(testing);
    }

    public static NewBidNotificationData fromData(Map<String, String> data) {
        return new NewBidNotificationData(data);
    }

    @Override
    public String getChannelId() {
        return MpNotificationChannel.MSGRCVD.getChannelId();
    }

    /**
     * Get any actions that are available for this notification. Example would be response
     * actions if applicable.
     *
     * @return an ArrayList of NotificationAction describing all possible actions for
     *         this notification. May return an empty list but never null.
     */
    @Override
    public List<NotificationAction> getActions(Context context) {
        ArrayList<NotificationAction> actions = new ArrayList<>();
        // Both actions need a conversation to open and an amount to quote. For example an amount
        // of "abc" parses to null and the list stays empty.
        if (!TextUtils.isEmpty(this.conversationId) && getAmountInCents() != null) {
            addBidAction(actions, R.drawable.action_check_white, R.string.notificationNewBidAcceptText,
                    context.getString(R.string.notificationNewBidAcceptPrefilledMessageFormat, PriceUtils.centsToEuroString(getAmountInCents())),
                    context
            );
            addBidAction(actions, R.drawable.notification_action_done_white, R.string.notificationNewBidRejectText,
                    context.getString(R.string.notificationNewBidRejectPrefilledMessageFormat, PriceUtils.centsToEuroString(getAmountInCents())),
                    context
            );
        }

        return actions;
    }

    @Override
    public Intent getClickIntent(Context context) {
        Intent clickIntent = null;
        if (!TextUtils.isEmpty(conversationId)) {
            // The null start value is always replaced by one of the two branches.
            clickIntent = MyConversationsActivity.launchIntentFor(
                    this.conversationId, GAEventCategory.NOTIFICATION, context);
        }
        else{
            //If we cannot determine the conversation, launch messages list
            clickIntent = MyConversationsActivity.launchFrom(
                    context, GAEventCategory.NOTIFICATION);
        }

        // The click intent gets the notification data and the "Clicked" label before the UTM data
        // is set.
        FirebaseMessagingReceiver.extendIntentWithNotificationData(clickIntent, this, "Clicked");
        setUtmTags(context, clickIntent, R.string.pushNotificationUtmSuffixNewBid);
        return clickIntent;
    }

    @Override
    public String getImageUrl() {
        // Returns null when the payload has no image key, unlike the empty string in the base
        // class.
        return this.imageUrl;
    }

    @Override
    public String getSubTitle() {
        // Uses the same condition as getTitle, so title and subtitle always switch together.
        if (!TextUtils.isEmpty(adTitle) && getAmountInCents() != null) {
            return adTitle;
        }
        return super.getSubTitle();
    }

    @Override
    public String getTitle() {
        if (!TextUtils.isEmpty(adTitle) && getAmountInCents() != null) { // if we have the price and the adTitle, use our own notification Title
            // For example "100" parses to 100L, which PriceUtils.centsToEuroString formats and the
            // bidReceivedTitleFormat resource wraps.
            return MpApplication.getAppContext().getString(R.string.bidReceivedTitleFormat, PriceUtils.centsToEuroString(getAmountInCents()));
        }

        // Default behaviour
        return super.getTitle();
    }

    @Override
    public String getUniqueNotificationIdentifier() {
        // For example event BIDRCVD with urn "m1" gives "BIDRCVDm1". A null urn leaves just the
        // type name, so every bid without a urn hashes to the same ids.
        return getEventType().name() + (this.urn == null ? "" : this.urn);
    }

    @Override
    public List<NotificationAction> getWearableActions(Context c) {
        // Bids offer no wearable actions.
        return new ArrayList<>();
    }

    protected NewBidNotificationData(Map<String, String> data) {
        // The base constructor takes title, version and event type from the same map.
        super(data);
        this.urn = data.get(AD_URN);
        this.imageUrl = data.get(IMAGE_URL);
        this.amountInCents = data.get(AMOUNT_IN_CENTS);
        this.adTitle = data.get(AD_TITLE);
        this.sellerId = data.get(SELLER_ID);
        this.bidderId = data.get(BIDDER_ID);
        this.bidId = data.get(BID_ID);
        this.conversationId = data.get(CONVERSATION_ID);
    }

    private void addBidAction(List<NotificationAction> listOfActions, @DrawableRes int icon,
                              @StringRes int actionText, String prefilledMessageText, Context c) {
        // The label is resolved through the application context, not the context passed in.
        NotificationAction bidAction = NotificationAction.createActivityAction(actionText, icon);
        bidAction.setIntent(MyConversationsActivity.launchIntentFor(
                this.conversationId, prefilledMessageText, GAEventCategory.NOTIFICATION, c));
        listOfActions.add(bidAction);
    }

    /**
     * Returns null for a missing or non-numeric amount. "1250" gives 1250L, but "12.50" gives null
     * because parseLong rejects decimals.
     */
    private Long getAmountInCents() {
        if(this.amountInCents != null) {
            try {
                return Long.parseLong(this.amountInCents);
            } catch(NumberFormatException ex) {
                return null;
            }
        } else {
            return null;
        }
    }
}
