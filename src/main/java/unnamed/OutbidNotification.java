/*
 * Turns the data map of an outbid push message into a displayable notification. The constructor
 * only copies nine string values out of the map; nothing is parsed or validated there. Every
 * override derives its result from those strings on demand, for example the bid text is parsed
 * each time it is needed, so a malformed bid first shows up when display is checked or the
 * subtitle is built. Actions and the tap intent come from a NotificationHelper obtained at
 * construction, all keyed by the item id and the event type.
 */
package unnamed;

import com.evtetec.android.core.utils.PriceUtils;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.pushnotification.messaging.data.MpNotificationChannel;
import com.evtetec.android.core.pushnotification.messaging.data.NotificationAction;
import com.evtetec.android.core.pushnotification.messaging.data.PushNotificationType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public class OutbidNotification extends PushNotificationData {
    public static final String AD_PRICE = "itemPriceInCents";
    public static final String AD_TITLE = "itemTitle";
    public static final String AD_URN = "itemId";
    public static final String HIGHEST_BID_IN_CENTS = "highestBidInCents";
    @Nullable
    public static final Long HIGHEST_BID_NOT_SPECIFIED = null;
    public static final String IMAGE_URL = "imageUrl";
    public static final String MY_LAST_BID_ID = "outbidUserLastBidId";
    public static final String MY_LAST_BID_IN_CENTS = "outbidUserLastBidInCents";
    public static final String SELLER_ID = "sellerId";
    public static final String TARGET_USER_ID = "targetUserId";
    @Nullable
    private String adPrice;
    @Nullable
    private String adTitle;
    @Nullable
    private String adUrn;
    @Nullable
    private String highestBidInCents;
    @Nullable
    private String imageUrl;
    @Nullable
    private String myLastBidId;
    @Nullable
    private String myLastBidInCents;
    @Nullable
    private String sellerId;
    @Nullable
    private final String targetUserId;
    /**
     * Resolved from the global Koin container in every constructor call, after the base
     * constructor runs, so Koin must already be started when a notification is built.
     */
    private final NotificationHelper notificationHelper = (NotificationHelper) KoinJavaComponent.get(NotificationHelper.class);

    public OutbidNotification(@NonNull Map<String, String> map) {
        super(map);
        // The literal keys equal the public constants above, for example itemId is AD_URN, so a
        // changed key must be changed in both places. A missing key simply leaves its field null.
        this.adUrn = map.get("itemId");
        this.adTitle = map.get("itemTitle");
        this.adPrice = map.get("itemPriceInCents");
        this.imageUrl = map.get("imageUrl");
        this.sellerId = map.get("sellerId");
        this.highestBidInCents = map.get("highestBidInCents");
        this.myLastBidInCents = map.get("outbidUserLastBidInCents");
        this.myLastBidId = map.get("outbidUserLastBidId");
        this.targetUserId = map.get("targetUserId");
    }

    private void addAsqAction(@NonNull List<NotificationAction> list, @NonNull Context context) {
        NotificationAction actionCreateActivityAction = NotificationAction.createActivityAction(CoreResources.StringIds.notificationOutbidActionAsq, CoreResources.DrawableResources.notification_action_mail_white);
        // The intent is built from adUrn and the event type's enum name, here and in the
        // increase-bid action alike.
        actionCreateActivityAction.setIntent(this.notificationHelper.getSingleVIPWithAskActionIntent(this.adUrn, getEventType().name(), context));
        list.add(actionCreateActivityAction);
    }

    private void addIncreaseBidAction(@NonNull List<NotificationAction> list, @NonNull Context context) {
        NotificationAction actionCreateActivityAction = NotificationAction.createActivityAction(CoreResources.StringIds.notificationOutbidActionIncreaseBid, CoreResources.DrawableResources.notification_action_bid_white);
        actionCreateActivityAction.setIntent(this.notificationHelper.getSingleVIPWithBidActionIntent(this.adUrn, getEventType().name(), context));
        list.add(actionCreateActivityAction);
    }

    @NonNull
    public static PushNotificationData forTesting() {
        Map<String, String> map = new HashMap<>();
        map.put("highestBidInCents", "100");
        map.put("itemTitle", "Nikon D5300 rood");
        map.put("event", PushNotificationType.OUTBID.name());
        map.put("itemId", "m1000000001");
        map.put("targetUserId", LoggedInUserChecker.getLoggedInUser());
        map.put("sellerId", "1234567");
        map.put("imageUrl", "https://images.example/item/sample.jpg");
        return new OutbidNotification(map);
    }

    @NonNull
    public static OutbidNotification fromData(@NonNull Map<String, String> map) {
        return new OutbidNotification(map);
    }

    @Nullable
    private Long getHighestBidInCents() {
        String highestBidInCents = this.highestBidInCents;
        if (highestBidInCents != null) {
            try {
                return Long.parseLong(highestBidInCents);
            } catch (NumberFormatException e) {
            }
        }
        return HIGHEST_BID_NOT_SPECIFIED;
    }

    @Override // PushNotificationData
    public boolean canShowNotification() {
        // All four conditions must hold, checked left to right with short-circuiting. The title
        // test goes through getTitle, which falls back to the base title, so an empty adTitle
        // still passes if that fallback is non-empty.
        return LoggedInUserChecker.isTargetUserCurrentlyLoggedIn(this.targetUserId) && !TextUtils.isEmpty(this.adUrn) && !TextUtils.isEmpty(getTitle()) && getHighestBidInCents() != null;
    }

    @Override // PushNotificationData
    @NonNull
    public List<NotificationAction> getActions(@NonNull Context context) {
        // The ask action is added before the increase-bid action, which fixes their order in the
        // returned list.
        ArrayList<NotificationAction> arrayList = new ArrayList<>();
        addAsqAction(arrayList, context);
        addIncreaseBidAction(arrayList, context);
        return arrayList;
    }

    @Override // PushNotificationData
    @NonNull
    public String getChannelId() {
        return MpNotificationChannel.OUTBID.getChannelId();
    }

    @Override // PushNotificationData
    @NonNull
    public Intent getClickIntent(@NonNull Context context) {
        Intent singleVIPWithActionIntent = this.notificationHelper.getSingleVIPWithActionIntent(this.adUrn, getEventType().name(), context);
        // UTM tags are added to the same intent that is returned, using the outbid suffix string
        // resource.
        setUtmTags(context, singleVIPWithActionIntent, CoreResources.StringIds.pushNotificationUtmSuffixOutbid);
        return singleVIPWithActionIntent;
    }

    @Override // PushNotificationData
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override // PushNotificationData
    public String getSubTitle() {
        // The bid is parsed twice here, once for the test and once for the value; with "250", the
        // subtitle format receives the euro string PriceUtils makes from 250 cents.
        if (getHighestBidInCents() != null) {
            return BaseApplication.Companion.getAppContext().getString(CoreResources.StringIds.outbidSubtitleFormat, PriceUtils.centsToEuroString(getHighestBidInCents().longValue()));
        }
        return super.getSubTitle();
    }

    @Override // PushNotificationData
    public String getTitle() {
        if (!TextUtils.isEmpty(this.adTitle)) {
            // The string lookup uses the app-wide context from BaseApplication, as no context is
            // passed to this method.
            return BaseApplication.Companion.getAppContext().getString(CoreResources.StringIds.outbidTitleFormat, this.adTitle);
        }
        return super.getTitle();
    }

    @Override // PushNotificationData
    @NonNull
    public String getUniqueNotificationIdentifier() {
        // Event type name followed by the item id, with null treated as empty: OUTBID and item
        // "abc" give "OUTBIDabc", and a null id gives just "OUTBID".
        StringBuilder sb = new StringBuilder();
        sb.append(getEventType().name());
        String str = this.adUrn;
        if (str == null) {
            str = "";
        }
        sb.append(str);
        return sb.toString();
    }
}
