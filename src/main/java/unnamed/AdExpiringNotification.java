/*
 * Wraps the key-value payload of an expiring-ad push message and turns it into notification
 * content. The constructor copies the ad id, title, image URL and seller id out of the map. The
 * overridden getters build the title, subtitle, channel, image, click intent and a single extend
 * action from those fields. canShowNotification allows display only when the seller is the
 * logged-in user and both the ad id and title are non-empty. Both intents come from the injected
 * NotificationHelper and are tagged by NotificationPendingIntents with this object and a label, so
 * a body click can be told apart from the extend action.
 */
package unnamed;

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
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class AdExpiringNotification extends PushNotificationData {
    public static final String AD_TITLE = "itemTitle";
    public static final String AD_URN = "itemId";
    public static final String CONVERSATION_ID = "conversationId";
    public static final String IMAGE_URL = "imageUrl";
    public static final String SELLER_ID = "sellerId";

    @Nullable
    private String adTitle;

    /**
     * Resolved from Koin once per instance at construction, so the Koin graph must already hold a
     * NotificationHelper whenever a payload is parsed.
     */
    private final NotificationHelper notificationHelper = (NotificationHelper) KoinJavaComponent.get(NotificationHelper.class);

    @Nullable
    private String sellerId;
    @Nullable
    private String urn;

    @Nullable
    private String imageUrl;

    public AdExpiringNotification(@NonNull Map<String, String> data) {
        super(data);
        this.urn = data.get(AD_URN);
        this.imageUrl = data.get(IMAGE_URL);
        this.adTitle = data.get(AD_TITLE);
        // The literal key equals SELLER_ID. A key missing from the map leaves its field null,
        // which canShowNotification and the getters allow for.
        this.sellerId = data.get("sellerId");
    }

    private void addExtendAction(@NonNull List<NotificationAction> actions, int drawable, int stringResource, @NonNull Context context) {
        NotificationAction action = NotificationAction.createActivityAction(stringResource, drawable);
        // Opens the ad's screen with the extend step and labels the intent
        // "extendAdNotificationAction", so a tap on this button is told apart from a body click,
        // which is labelled "Clicked".
        Intent extendSingleVipIntent = this.notificationHelper.getSingleVIPWithExtendActionIntent(this.urn, context);
        ((NotificationPendingIntents) KoinJavaComponent.get(NotificationPendingIntents.class)).addNotificationDataToIntent(extendSingleVipIntent, this, "extendAdNotificationAction");
        action.setIntent(extendSingleVipIntent);
        actions.add(action);
    }

    @NonNull
    public static PushNotificationData forTesting(@Nullable String adTitle, @Nullable String adUrn, @Nullable String imageUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Je advertentie verloopt bijna!");
        data.put("event", PushNotificationType.AD_MARKED_EXPIRING.name());
        // The seller id comes from the same LoggedInUserChecker that canShowNotification consults.
        data.put("sellerId", LoggedInUserChecker.getLoggedInUser());
        // Sample values are used unless both title and id are given. The image URL is optional
        // only on the given path, while the fallback always sets all three.
        if (adTitle != null && adUrn != null) {
            data.put(AD_TITLE, adTitle);
            data.put(AD_URN, adUrn);
            if (imageUrl != null) {
                data.put(IMAGE_URL, imageUrl);
            }
        } else {
            data.put(AD_TITLE, "Nikon D5300 rood");
            data.put(AD_URN, "m1153197166");
            data.put(IMAGE_URL, "https://images.example/00/s/sample/$_84.JPG");
        }
        return fromData(data);
    }

    @NonNull
    public static AdExpiringNotification fromData(@NonNull Map<String, String> data) {
        return new AdExpiringNotification(data);
    }

    @Override
    public boolean canShowNotification() {
        // All three conditions must hold. getTitle reads a fixed string resource rather than the
        // payload, so in practice an absent or empty itemId, or a seller other than the current
        // user, is what blocks display.
        return LoggedInUserChecker.isTargetUserCurrentlyLoggedIn(this.sellerId) && !TextUtils.isEmpty(this.urn) && !TextUtils.isEmpty(getTitle());
    }

    @Override
    @NonNull
    public List<NotificationAction> getActions(@NonNull Context context) {
        List<NotificationAction> actions = new ArrayList<>();
        addExtendAction(actions, ResourceIds8.DrawableResources.notification_action_refresh, ResourceIds8.StringIds.extend, context);
        return actions;
    }

    @Override
    @NonNull
    public String getChannelId() {
        return MpNotificationChannel.AD_MARKED_EXPIRING.getChannelId();
    }

    @Override
    @NonNull
    public Intent getClickIntent(@NonNull Context context) {
        Intent intent = this.notificationHelper.getSingleVIPIntent(this.urn, this.adTitle, getEventType().name());
        ((NotificationPendingIntents) KoinJavaComponent.get(NotificationPendingIntents.class)).addNotificationDataToIntent(intent, this, "Clicked");
        setUtmTags(context, intent, ResourceIds8.StringIds.pushNotificationUtmSuffixExpiringAd);
        return intent;
    }

    @Override
    public String getImageUrl() {
        return this.imageUrl;
    }

    @Override
    public String getSubTitle() {
        // TextUtils.isEmpty covers both null and "", so either case falls back to the parent's
        // subtitle.
        if (!TextUtils.isEmpty(this.adTitle)) {
            return this.adTitle;
        }
        return super.getSubTitle();
    }

    @Override
    @NonNull
    public String getTitle() {
        // Read through the application context, so the title is the same for every instance and
        // does not use the payload's "title" entry.
        return BaseApplication.Companion.getAppContext().getString(ResourceIds8.StringIds.adAboutToExpire);
    }

    @Override
    @NonNull
    public String getUniqueNotificationIdentifier() {
        StringBuilder sb = new StringBuilder();
        sb.append(getEventType().name());
        // A null id becomes "". For an event type named AD_MARKED_EXPIRING and id m1153197166 the
        // result is "AD_MARKED_EXPIRINGm1153197166", while every instance without an id shares the
        // bare event name and thus one identifier.
        String str = this.urn;
        if (str == null) {
            str = "";
        }
        sb.append(str);
        return sb.toString();
    }
}
