/*
 * Models an "outbid" push for a bidder whose bid on an ad was exceeded. The constructor copies the
 * payload fields and obtains the push helper, which later builds the ad intents for the click and
 * for both actions. canShowNotification needs the targeted user to be logged in, an ad id, a title
 * and a parsable highest bid. The title wraps the ad title and the subtitle wraps the highest bid,
 * and each falls back to the base value when its input is missing.
 */
package com.evtetec.android.core.pushnotification.messaging.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.pushnotification.messaging.IPushNotificationHelper;
import com.evtetec.android.core.utils.PriceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Push notification for being outbid, the bid of the current user.
 */
public class OutbidNotificationData extends MpNotificationData {

    public static final String AD_TITLE = "itemTitle";
    public static final String AD_URN = "itemId";
    public static final String AD_PRICE = "itemPriceInCents";
    public static final String HIGHEST_BID_IN_CENTS = "highestBidInCents";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SELLER_ID = "sellerId";
    public static final String MY_LAST_BID_IN_CENTS = "outbidUserLastBidInCents";
    public static final String MY_LAST_BID_ID = "outbidUserLastBidId";
    /**
     * Named null used when the highest bid is missing or not a number.
     */
    @Nullable
    public static final Long HIGHEST_BID_NOT_SPECIFIED = null;
    public static final String TARGET_USER_ID = "targetUserId";

    /**
     * Resolved once per instance and reused by the click intent and by both actions.
     */
    private final IPushNotificationHelper notificationHelper;

    @Nullable
    private String adUrn;
    @Nullable
    private String adTitle;
    @Nullable
    private String adPrice;
    @Nullable
    private String imageUrl;
    @Nullable
    private String sellerId;
    @Nullable
    private String highestBidInCents;
    @Nullable
    private String myLastBidInCents;
    @Nullable
    private String myLastBidId;
    /**
     * The only final payload field; NotificationUtils uses it to decide whether the current user
     * is the one addressed.
     */
    @Nullable
    private final String targetUserId;

    public OutbidNotificationData(@NonNull Map<String, String> data) {
        super(data);
        notificationHelper = KoinJavaComponent.get(IPushNotificationHelper.class);

        adUrn = data.get(AD_URN);
        adTitle = data.get(AD_TITLE);
        adPrice = data.get(AD_PRICE);
        imageUrl = data.get(IMAGE_URL);
        sellerId = data.get(SELLER_ID);
        highestBidInCents = data.get(HIGHEST_BID_IN_CENTS);
        myLastBidInCents = data.get(MY_LAST_BID_IN_CENTS);
        myLastBidId = data.get(MY_LAST_BID_ID);
        targetUserId = data.get(TARGET_USER_ID);
    }

    /**
     * Both action builders pass the ad id and event name to the helper; they differ only in label,
     * icon and which helper method builds the intent.
     */
    private void addAsqAction(@NonNull final List<NotificationAction> actions, @NonNull Context context) {
        NotificationAction askAction = NotificationAction.createActivityAction(R.string.notificationOutbidActionAsq, R.drawable.notification_action_mail_white);
        askAction.setIntent(notificationHelper.getSingleVIPWithAskActionIntent(adUrn, getEventType().name(), context));
        actions.add(askAction);
    }

    private void addIncreaseBidAction(@NonNull final List<NotificationAction> actions, @NonNull Context context) {
        NotificationAction bidAction = NotificationAction.createActivityAction(R.string.notificationOutbidActionIncreaseBid, R.drawable.notification_action_bid_white);
        bidAction.setIntent(notificationHelper.getSingleVIPWithBidActionIntent(adUrn, getEventType().name(), context));
        actions.add(bidAction);
    }

    /**
     * Sample payload that targets the current user with a highest bid of 100 cents, so
     * canShowNotification passes. It has no title key, so the formatted ad title supplies the
     * title.
     */
    @NonNull
    public static MpNotificationData forTesting() {
        Map<String, String> data = new HashMap<String, String>();
        data.put(HIGHEST_BID_IN_CENTS, "100");
        data.put(AD_TITLE, "Nikon D5300 rood");
        data.put("event", PushNotificationType.OUTBID.name());
        data.put(AD_URN, "m1153197166");
        data.put(TARGET_USER_ID, NotificationUtils.getLoggedInUser());
        data.put(SELLER_ID, "9247672");
        data.put(IMAGE_URL, "https://images.example/sample/$_84.JPG");
        return new OutbidNotificationData(data);
    }

    @NonNull
    public static OutbidNotificationData fromData(@NonNull Map<String, String> data) {
        return new OutbidNotificationData(data);
    }

    /**
     * Returns null for a missing or unparsable value such as "1.50". In that case
     * canShowNotification rejects the push and getSubTitle falls back to empty.
     */
    @Nullable
    private Long getHighestBidInCents() {
        if (highestBidInCents != null) {
            try {
                return Long.parseLong(highestBidInCents);
            } catch (NumberFormatException e) {
                return HIGHEST_BID_NOT_SPECIFIED;
            }
        }
        return HIGHEST_BID_NOT_SPECIFIED;
    }

    /**
     * Unlike the new-bid check, this one also requires a parsable highest bid.
     */
    @Override
    public boolean canShowNotification() {
        return NotificationUtils.isTargetUserCurrentlyLoggedIn(targetUserId)
                && !TextUtils.isEmpty(adUrn)
                && !TextUtils.isEmpty(getTitle())
                && getHighestBidInCents() != null;
    }

    @NonNull
    @Override
    public List<NotificationAction> getActions(@NonNull Context context) {
        final List<NotificationAction> actions = new ArrayList<>();
        addAsqAction(actions, context);
        addIncreaseBidAction(actions, context);
        return actions;
    }

    @NonNull
    @Override
    public String getChannelId() {
        return MpNotificationChannel.OUTBID.getChannelId();
    }

    @NonNull
    @Override
    public Intent getClickIntent(@NonNull Context context) {
        final Intent clickIntent = notificationHelper.getSingleVIPWithActionIntent(adUrn, getEventType().name(), context);
        setUtmTags(context, clickIntent, R.string.pushNotificationUtmSuffixOutbid);
        return clickIntent;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Formats the highest bid into the subtitle; with no parsable bid the empty base subtitle is
     * used.
     */
    @Override
    public String getSubTitle() {
        if (getHighestBidInCents() == null) {
            return super.getSubTitle();
        } else {
            return BaseApplication.Companion.getAppContext().getString(R.string.outbidSubtitleFormat, PriceUtils.centsToEuroString(getHighestBidInCents()));
        }

    }

    /**
     * Wraps the ad title in the outbid template. With an empty ad title the payload's title key is
     * used; if that is null too, canShowNotification fails.
     */
    @Override
    public String getTitle() {
        if (TextUtils.isEmpty(adTitle)) {
            return super.getTitle();
        } else {
            return BaseApplication.Companion.getAppContext().getString(R.string.outbidTitleFormat, adTitle);
        }

    }

    /**
     * Same scheme as the new-bid identifier, prefixed with the event name, so repeated outbid
     * pushes for one ad share an id.
     */
    @NonNull
    @Override
    public String getUniqueNotificationIdentifier() {
        return getEventType().name() + (adUrn == null ? "" : adUrn);
    }

}
