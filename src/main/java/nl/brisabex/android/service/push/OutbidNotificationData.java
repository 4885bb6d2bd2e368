/*
 * Turns the key-value payload of an outbid push message into a notification. The constructor
 * copies each known key into a nullable field, and the overrides build the title, subtitle, image,
 * channel, identifier and tap intent from those fields. canShowNotification decides whether it is
 * shown: the target user must be logged in, and there must be an ad urn, a title and a parseable
 * highest bid. The tap intent and both phone actions open the single-item screen for the ad urn;
 * the actions pass an ask or bid action type. The wearable action carries the ad in a bid bundle.
 */
package nl.brisabex.android.service.push;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.annotation.VisibleForTesting;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import nl.brisabex.android.capi.json.PlaceBidData;
import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.utils.PriceUtils;

public class OutbidNotificationData extends MpNotificationData {

    public static final String MY_LAST_BID_ID = "outbidUserLastBidId";
    public static final String MY_LAST_BID_IN_CENTS = "outbidUserLastBidInCents";
    public static final String HIGHEST_BID_IN_CENTS = "highestBidInCents";
    public static final String AD_URN = "itemId";
    public static final String AD_TITLE = "itemTitle";
    public static final String AD_PRICE = "itemPriceInCents";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SELLER_ID = "sellerId";
    public static final String TARGET_USER_ID = "targetUserId";

    @Nullable
    private final String adUrn;
    @Nullable
    private final String adTitle;
    @Nullable
    private final String adPrice;
    @Nullable
    private final String imageUrl;
    @Nullable
    private final String sellerId;
    @Nullable
    private final String highestBidInCents;
    @Nullable
    private final String myLastBidInCents;
    @Nullable
    private final String myLastBidId;
    private final String targetUserId;
    /**
     * Null sentinel meaning there is no usable highest bid. Comparing a Long with != against it is
     * a plain null check, so getHighestBidInCents must return exactly this value when the key is
     * missing or cannot be parsed.
     */
    public static final Long HIGHEST_BID_NOT_SPECIFIED = null;

    /**
     * A missing key leaves its field null. Nothing is validated here, and the bid is only parsed
     * later, in getHighestBidInCents.
     */
    protected OutbidNotificationData(Map<String, String> data) {
        super(data);

        this.adUrn = data.get(AD_URN);
        this.adTitle = data.get(AD_TITLE);
        this.adPrice = data.get(AD_PRICE);
        this.imageUrl = data.get(IMAGE_URL);
        this.sellerId = data.get(SELLER_ID);
        this.highestBidInCents = data.get(HIGHEST_BID_IN_CENTS);
        this.myLastBidInCents = data.get(MY_LAST_BID_IN_CENTS);
        this.myLastBidId = data.get(MY_LAST_BID_ID);
        this.targetUserId = data.get(TARGET_USER_ID);
    }

    public static OutbidNotificationData fromData(Map<String, String> data) {
        return new OutbidNotificationData(data);
    }

    @Nullable
    @Override
    public String getTitle() {
        // An empty or missing ad title falls back to the base title, and canShowNotification then
        // requires that title to be non-empty.
        if (!TextUtils.isEmpty(adTitle)) {
            return MpApplication.getAppContext().getString(R.string.outbidTitleFormat, adTitle);
        }
        return super.getTitle();
    }

    @Nullable
    @Override
    public String getSubTitle() {
        // For the payload "100" the parsed value is 100 cents, which PriceUtils formats as a euro
        // string. A missing or non-numeric bid falls back to the base subtitle.
        if(getHighestBidInCents() != HIGHEST_BID_NOT_SPECIFIED) {
            return MpApplication.getAppContext().getString(R.string.outbidSubtitleFormat,
                    PriceUtils.centsToEuroString(getHighestBidInCents()));
        }
        return super.getSubTitle();
    }

    @Override
    protected boolean canShowNotification() {
        // All four checks must pass. The title check goes through getTitle, so a base title can
        // stand in for a missing ad title, while a missing or non-numeric highest bid always
        // blocks the notification.
        return NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId) &&
                !TextUtils.isEmpty(adUrn) &&
                !TextUtils.isEmpty(getTitle()) &&
                getHighestBidInCents() != HIGHEST_BID_NOT_SPECIFIED;
    }

    @Override
    public List<NotificationAction> getActions(Context context) {
        // The ask action is added before the increase-bid action, so the list order is ask, then
        // bid.
        final List<NotificationAction> actions = new ArrayList<>();
        addAsqAction(actions, context);
        addIncreaseBidAction(actions, context);

        return actions;
    }

    @Override
    @SuppressWarnings("ConstantConditions")
    public List<NotificationAction> getWearableActions(Context context) {
        final List<NotificationAction> wearableActions = new ArrayList<>();
        wearableActions.add(getIncrementBidWearableAction(context));
        return wearableActions;
    }

    @Override
    public Intent getClickIntent(Context context) {
        // Opens the single-item screen for the ad with no action type, unlike the two phone
        // actions.
        Intent clickIntent = SingleVipFragmentActivity.singleVipIntentWithAction(
                this.adUrn,
                this.getEventType().name(),
                null,
                null,
                context);
        setUtmTags(context, clickIntent, R.string.pushNotificationUtmSuffixOutbid);
        return clickIntent;
    }

    @Nullable
    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    private Long getHighestBidInCents() {
        // Parsed again on every call, so getSubTitle parses twice. "100" yields 100, while "12.5"
        // or "abc" throw NumberFormatException and yield the unspecified null, the same as an
        // absent key.
        if (this.highestBidInCents != null) {
            try {
                return Long.parseLong(this.highestBidInCents);
            } catch (NumberFormatException ignored) {
                // not a number: treated as unspecified
            }
        }
        return HIGHEST_BID_NOT_SPECIFIED;
    }

    @Override
    public String getChannelId() {
        return MpNotificationChannel.OUTBID.getChannelId();
    }

    @Override
    public String getUniqueNotificationIdentifier() {
        // Event type name followed by the ad urn. For an event named OUTBID and urn m1 this gives
        // OUTBIDm1, and a missing urn leaves just OUTBID.
        return this.getEventType().name() +   (this.adUrn == null ? "": this.adUrn);
    }

    private NotificationAction getIncrementBidWearableAction(Context context) {
        final NotificationAction notificationAction = NotificationAction.createIntentServiceAction(
                context.getString(R.string.notificationOutbidActionIncreaseBid),
                R.drawable.notification_action_bid_white);

        final Bundle bidBundle = new Bundle();
        // The ad's bid data goes under PlaceBidData.KEY, and the wearable intent is built with the
        // action name actionPlaceBid.
        bidBundle.putSerializable(PlaceBidData.KEY, PlaceBidData.forAd(this.adUrn));
        notificationAction.setIntent(this.getWearableIntent("actionPlaceBid",context,bidBundle));
        notificationAction.inputOptions = new NotificationAction.InputOptions(
                context.getString(R.string.notificationOutbidYourBidInput),false);

        return notificationAction;
    }

    @VisibleForTesting
    public static MpNotificationData forTesting() {
        Map<String, String> data = new HashMap<>();
        data.put(OutbidNotificationData.HIGHEST_BID_IN_CENTS, "100");
        data.put(OutbidNotificationData.AD_TITLE, "Nikon D5300 rood");
        data.put("event", NotificationType.OUTBID.name());
        data.put(OutbidNotificationData.AD_URN, "m1153197166");
        // The logged-in user as target, together with a numeric bid, an ad urn and a title, lets
        // this sample pass canShowNotification.
        data.put(OutbidNotificationData.TARGET_USER_ID, NotificationUtils.getLoggedInUser());
        data.put(OutbidNotificationData.SELLER_ID, "9247672");
        data.put(OutbidNotificationData.IMAGE_URL, "https://images.example/sample/item.JPG");

        return new OutbidNotificationData(data);
    }


    private void addIncreaseBidAction(List<NotificationAction> actions, Context context) {
        NotificationAction asqAction = NotificationAction.createActivityAction(R.string.notificationOutbidActionIncreaseBid,
                R.drawable.notification_action_bid_white);
        // Same screen as the tap intent, but with the BID action type.
        asqAction.setIntent(SingleVipFragmentActivity.singleVipIntentWithAction(this.adUrn,
                this.getEventType().name(),
                VipFragment.ActionTypes.BID.name(),
                null,
                context));
        actions.add(asqAction);
    }

    private void addAsqAction(List<NotificationAction> actions, Context context) {
        NotificationAction asqAction = NotificationAction.createActivityAction(R.string.notificationOutbidActionAsq,
                R.drawable.notification_action_mail_white);
        // Same screen, with the ASQ action type.
        asqAction.setIntent(SingleVipFragmentActivity.singleVipIntentWithAction(this.adUrn,
                this.getEventType().name(),
                VipFragment.ActionTypes.ASQ.name(),
                null,
                context));
        actions.add(asqAction);
    }
}
