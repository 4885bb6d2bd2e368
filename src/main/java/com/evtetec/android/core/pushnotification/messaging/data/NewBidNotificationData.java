/*
 * Models a "new bid received" push meant for the seller of an ad. The constructor copies the bid
 * fields from the payload, and canShowNotification requires the logged-in user to match the
 * seller, an ad id and a title. When both the ad title and a parsable amount are present, the
 * title and subtitle are rebuilt from them; otherwise the payload title is used. With a
 * conversation id and an amount, accept and reject actions open the conversation with a prefilled
 * message, and the click opens that conversation or the conversation list.
 */
package com.evtetec.android.core.pushnotification.messaging.data;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.evtetec.android.core.appresources.R;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat;
import unnamed.NotificationPendingIntents;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import com.evtetec.android.core.utils.PriceUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Push notification for receiving a new bid
 */
public class NewBidNotificationData extends MpNotificationData {

    public static final String AMOUNT_IN_CENTS = "bidAmountInCents";
    public static final String AD_URN = "itemId";
    public static final String AD_TITLE = "itemTitle";
    public static final String SELLER_ID = "sellerId";
    public static final String BIDDER_ID = "bidderId";
    public static final String BID_ID = "bidId";
    public static final String IMAGE_URL = "imageUrl";
    public static final String CONVERSATION_ID = "conversationId";

    /**
     * Every field holds a raw payload string and stays null when its key is absent; the amount is
     * kept as text and parsed on demand.
     */
    @Nullable
    private String urn;
    @Nullable
    private String imageUrl;
    @Nullable
    private String amountInCents;
    @Nullable
    private String adTitle;
    @Nullable
    private String sellerId;
    @Nullable
    private String bidderId;
    @Nullable
    private String bidId;
    @Nullable
    private String conversationId;

    public NewBidNotificationData(@NonNull Map<String, String> data) {
        super(data);
        urn = data.get(AD_URN);
        imageUrl = data.get("imageUrl");
        amountInCents = data.get(AMOUNT_IN_CENTS);
        adTitle = data.get(AD_TITLE);
        sellerId = data.get(SELLER_ID);
        bidderId = data.get(BIDDER_ID);
        bidId = data.get(BID_ID);
        conversationId = data.get(CONVERSATION_ID);
    }

    /**
     * Builds one activity action whose intent opens the bid's conversation with prefilledMessage
     * filled in and carries the notification analytics category. It is called only after
     * getActions has confirmed a conversation id.
     */
    private void addBidAction(@NonNull final List<NotificationAction> actions, int icon, int title, final String prefilledMessage, @NonNull Context context) {
        NotificationAction acceptBidAction = NotificationAction.createActivityAction(title, icon);
        acceptBidAction.setIntent(NavigationActionsChat.openConversationsList(conversationId, prefilledMessage)
                .putExtra("GAEventCategory", GAEventCategory.NOTIFICATION));
        actions.add(acceptBidAction);
    }

    /**
     * Sample payload whose seller is the current user, so canShowNotification passes the user
     * check. It has no conversation id, so getActions returns no actions and a click opens the
     * plain conversation list.
     */
    @NonNull
    public static MpNotificationData forTesting() {
        Map<String, String> data = new HashMap<String, String>();
        data.put("title", "Nieuw bod van \u20ac 0,50- ontvangen voor:");
        data.put(AMOUNT_IN_CENTS, "100");
        data.put(AD_TITLE, "Nikon D5300 rood");
        data.put("event", PushNotificationType.BIDRCVD.name());
        data.put(AD_URN, "m1153197166");
        data.put(SELLER_ID, NotificationUtils.getLoggedInUser());
        data.put(BIDDER_ID, "20621757");
        data.put(IMAGE_URL, "https://images.example/sample/$_84.JPG");

        return new NewBidNotificationData(data);
    }

    @NonNull
    public static NewBidNotificationData fromData(@NonNull Map<String, String> data) {
        return new NewBidNotificationData(data);
    }

    /**
     * Parses on every call and returns null for a missing or non-numeric amount such as "1,00".
     * The title, subtitle and actions all treat null as "no amount".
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

    /**
     * Because this uses getTitle, a payload without a title key still passes when an ad title and
     * an amount let the formatted title be built.
     */
    @Override
    public boolean canShowNotification() {
        return NotificationUtils.isTargetUserCurrentlyLoggedIn(sellerId)
                && !TextUtils.isEmpty(urn)
                && !TextUtils.isEmpty(getTitle());
    }

    @NonNull
    @Override
    public List<NotificationAction> getActions(@NonNull Context context) {
        final List<NotificationAction> actions = new ArrayList<>();
        if (!TextUtils.isEmpty(conversationId) && getAmountInCents() != null) {
            addBidAction(actions, R.drawable.action_check_white, R.string.notificationNewBidAcceptText, context.getString(R.string.notificationNewBidAcceptPrefilledMessageFormat,
                    PriceUtils.centsToEuroString(getAmountInCents())), context);
            addBidAction(actions, R.drawable.notification_action_done_white, R.string.notificationNewBidRejectText, context.getString(R.string.notificationNewBidRejectPrefilledMessageFormat,
                    PriceUtils.centsToEuroString(getAmountInCents())), context);
        }
        return actions;
    }

    @NonNull
    @Override
    public String getChannelId() {
        return MpNotificationChannel.MSGRCVD.getChannelId();
    }

    @NonNull
    @Override
    public Intent getClickIntent(@NonNull Context context) {
        final Intent clickIntent;
        if (!TextUtils.isEmpty(conversationId)) {
            clickIntent = NavigationActionsChat.openConversationsList(conversationId).putExtra("GAEventCategory", GAEventCategory.NOTIFICATION);
        } else {
            clickIntent = NavigationActionsChat.openConversationsList().putExtra("GAEventCategory", GAEventCategory.NOTIFICATION);
        }

        @NonNull
        NotificationPendingIntents pushNotificationIntentCreator = KoinJavaComponent.get(NotificationPendingIntents.class);
        pushNotificationIntentCreator.addNotificationDataToIntent(clickIntent, this, "Clicked");
        setUtmTags(context, clickIntent, R.string.pushNotificationUtmSuffixNewBid);
        return clickIntent;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    /**
     * Uses the same condition as getTitle, so title and subtitle switch together. Either the ad
     * title is the subtitle and the formatted amount is the title, or the subtitle is the empty
     * base value and the title comes from the payload.
     */
    @Override
    public String getSubTitle() {
        if (TextUtils.isEmpty(adTitle) || getAmountInCents() == null) {
            return super.getSubTitle();
        } else {
            return adTitle;
        }
    }

    @Override
    public String getTitle() {
        if (TextUtils.isEmpty(adTitle) || getAmountInCents() == null) {
            return super.getTitle();
        } else {
            return BaseApplication.Companion.getAppContext().getString(R.string.bidReceivedTitleFormat, PriceUtils.centsToEuroString(getAmountInCents()));
        }
    }

    /**
     * Event name plus ad id: for example BIDRCVD and "m123" give "BIDRCVDm123", so bids on the
     * same ad share one notification id. A missing ad id leaves just the event name.
     */
    @NonNull
    @Override
    public String getUniqueNotificationIdentifier() {
        return getEventType().name() + (urn == null ? "" : urn);
    }

}
