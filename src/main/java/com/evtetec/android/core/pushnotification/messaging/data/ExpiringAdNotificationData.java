/*
 * Represents a push warning the seller that an ad is about to expire. The payload supplies the ad
 * id, title, image and seller. canShowNotification requires the seller to be the logged-in user, a
 * non-empty ad id and a non-empty title. The title is a fixed string resource, and the subtitle is
 * the ad title when present. Both the click intent and the single Extend action open the ad
 * through the push notification helper, with this notification's data attached.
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
import unnamed.NotificationPendingIntents;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

/**
 * Notification on ad about to expire.
 */
public class ExpiringAdNotificationData extends MpNotificationData {

    public static final String CONVERSATION_ID = "conversationId";

    public static final String AD_TITLE = "itemTitle";

    public static final String SELLER_ID = "sellerId";

    public static final String AD_URN = "itemId";

    public static final String IMAGE_URL = "imageUrl";

    private final IPushNotificationHelper notificationHelper = KoinJavaComponent.get(IPushNotificationHelper.class);

    @Nullable
    private String urn;

    @Nullable
    private String imageUrl;

    @Nullable
    private String adTitle;

    @Nullable
    private String sellerId;

    public ExpiringAdNotificationData(@NonNull Map<String, String> data) {
        super(data);
        urn = data.get(AD_URN);
        imageUrl = data.get(IMAGE_URL);
        adTitle = data.get(AD_TITLE);
        sellerId = data.get(SELLER_ID);
    }

    /**
     * Builds one activity action whose intent opens the ad with the extend option. The intent is
     * labelled extendAdNotificationAction, which sets it apart from a plain click labelled
     * Clicked.
     */
    private void addExtendAction(@NonNull List<NotificationAction> actions, int icon, int title,
                                 @NonNull Context context) {
        NotificationAction action = NotificationAction.createActivityAction(title, icon);
        Intent intent = notificationHelper.getSingleVIPWithExtendActionIntent(urn, context);

        KoinJavaComponent.<NotificationPendingIntents>get(NotificationPendingIntents.class)
                .addNotificationDataToIntent(intent, this, "extendAdNotificationAction");
        action.setIntent(intent);
        actions.add(action);
    }

    @NonNull
    public static MpNotificationData forTesting(@Nullable String title, @Nullable String urn, @Nullable String imageUrl) {
        Map<String, String> data = new HashMap<>();
        data.put("title", "Je advertentie verloopt bijna!");
        data.put("event", PushNotificationType.AD_MARKED_EXPIRING.name());
        // The sample seller is the logged-in user, so the sample passes the seller check in
        // canShowNotification.
        data.put(SELLER_ID, NotificationUtils.getLoggedInUser());
        // Caller values are used only when both title and urn are given. Otherwise all three
        // sample values are used, even when an imageUrl was supplied.
        if (title != null && urn != null) {
            data.put(AD_TITLE, title);
            data.put(AD_URN, urn);
            if (imageUrl != null) {
                data.put(IMAGE_URL, imageUrl);
            }
        } else {
            // default to a sample ad
            data.put(AD_TITLE, "Nikon D5300 rood");
            data.put(AD_URN, "m1153197166");
            data.put(IMAGE_URL, "https://images.shop.example/00/s/sample/$_84.JPG");
        }
        return new ExpiringAdNotificationData(data);
    }

    @NonNull
    public static ExpiringAdNotificationData fromData(@NonNull Map<String, String> data) {
        return new ExpiringAdNotificationData(data);
    }

    @Override
    public boolean canShowNotification() {
        // getTitle reads a fixed string resource rather than adTitle, so a missing ad title does
        // not block posting; getSubTitle falls back instead.
        return NotificationUtils.isTargetUserCurrentlyLoggedIn(sellerId)
                && !TextUtils.isEmpty(urn) && !TextUtils.isEmpty(getTitle());
    }

    @NonNull
    @Override
    public List<NotificationAction> getActions(@NonNull Context context) {
        ArrayList<NotificationAction> result = new ArrayList<>();
        addExtendAction(result, R.drawable.notification_action_refresh, R.string.extend,
                context);
        return result;
    }

    @NonNull
    @Override
    public String getChannelId() {
        return MpNotificationChannel.AD_MARKED_EXPIRING.getChannelId();
    }

    @NonNull
    @Override
    public Intent getClickIntent(@NonNull Context context) {
        // Passes the event type name to the helper along with the ad id and title.
        Intent intent = notificationHelper.getSingleVIPIntent(urn, adTitle, getEventType().name());

        KoinJavaComponent.<NotificationPendingIntents>get(NotificationPendingIntents.class)
                .addNotificationDataToIntent(intent, this, "Clicked");
        setUtmTags(context, intent, R.string.pushNotificationUtmSuffixExpiringAd);
        return intent;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSubTitle() {
        // An empty or missing ad title falls back to the superclass subtitle.
        if (!TextUtils.isEmpty(adTitle)) {
            return adTitle;
        }
        return super.getSubTitle();
    }

    @NonNull
    @Override
    public String getTitle() {
        return BaseApplication.Companion.getAppContext().getString(R.string.adAboutToExpire);
    }

    @NonNull
    @Override
    public String getUniqueNotificationIdentifier() {
        // Appends the ad id to the event name so each ad gets its own identifier. With no ad id
        // the identifier is the event name alone.
        return getEventType().name() + (urn != null ? urn : "");
    }
}
