/*
 * Handles a push saying that an ad is about to expire. The constructor reads the ad urn, the image
 * URL, the ad title and the seller id. A notification is allowed only when the seller is the
 * logged-in user and the urn is present. The title is a fixed string and the subtitle is the ad
 * title, falling back to the base subtitle. A click opens the ad's detail screen, and the single
 * action opens the same screen with the EXTEND action. The identifier includes the urn, so
 * different ads get different notification identifiers.
 */
package nl.brisabex.android.service.push;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity;
import com.evtetec.android.core.datamodel.MpAd;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.features.vip.VipFragment;
import nl.brisabex.android.firebase.messaging.FirebaseMessagingReceiver;

public class ExpiringAdNotificationData extends MpNotificationData {

    public static final String CONVERSATION_ID = "conversationId";

    /**
     * The ad urn arrives under the "itemId" key.
     */
    public static final String AD_URN = "itemId";

    public static final String AD_TITLE= "itemTitle";

    public static final String IMAGE_URL = "imageUrl";

    public static final String SELLER_ID = "sellerId";

    private String urn;

    private String imageUrl;

    private String adTitle;

    private String sellerId;

    public ExpiringAdNotificationData(Map<String, String> data) {
        super(data);
        this.urn = data.get(AD_URN);
        this.imageUrl = data.get(IMAGE_URL);
        this.adTitle = data.get(AD_TITLE);
        this.sellerId = data.get(SELLER_ID);
    }

    /**
     * Builds an activity action that opens the ad detail for this urn with the EXTEND action, tags
     * its intent with this notification's data and the "extendAdNotificationAction" label, and
     * appends it to the given list.
     */
    private void addExtendAction(List<NotificationAction> notifactionActions, int iconResourceId, int titleResourceId, Context context) {
        NotificationAction action = NotificationAction.createActivityAction(titleResourceId, iconResourceId);
        Intent intent = SingleVipFragmentActivity.singleVipIntentWithAction(urn, null, VipFragment.ActionTypes.EXTEND.name(), null, context);
        FirebaseMessagingReceiver.extendIntentWithNotificationData(intent, this, "extendAdNotificationAction");
        action.setIntent(intent);
        notifactionActions.add(action);
    }

    /**
     * Uses the ad currently loaded in MpDataModel when there is one, and the first picture's
     * medium URL if the ad has pictures; otherwise it uses a fixed example. sellerId is set to the
     * logged-in user so that the seller check passes.
     */
    public static MpNotificationData forTesting() {
        Map<String, String> pushData = new HashMap<>();

        MpAd vipAd = MpDataModel.getInstance().vipAd;

        if (vipAd != null) {
            pushData.put("title", "Je advertentie verloopt bijna!");
            pushData.put("itemTitle", vipAd.getTitle());
            pushData.put("event", NotificationType.AD_MARKED_EXPIRING.name());
            pushData.put("itemId", vipAd.getAdUrn());
            pushData.put("sellerId", NotificationUtils.getLoggedInUser());
            if (vipAd.getPictures() != null && !vipAd.getPictures().isEmpty()) {
                pushData.put("imageUrl", vipAd.getPictures().get(0).getUrlMedium());
            }
        } else {
            // Generic example
            pushData.put("title", "Je advertentie verloopt bijna!");
            pushData.put("itemTitle", "Nikon D5300 rood");
            pushData.put("event", NotificationType.AD_MARKED_EXPIRING.name());
            pushData.put("itemId", "m1153197166");
            pushData.put("sellerId", NotificationUtils.getLoggedInUser());
            pushData.put("imageUrl", "https://images.example/00/s/MjAwWDIzNQ==/z/j8EAAOSwrddY7h4a/$_84.JPG");
        }

        return new ExpiringAdNotificationData(pushData);
    }

    public static ExpiringAdNotificationData fromData(Map<String, String> data) {
        final ExpiringAdNotificationData expiringAdNotification = new ExpiringAdNotificationData(data);
        return expiringAdNotification;
    }

    @Override
    protected boolean canShowNotification() {
        boolean userLoggedIn = NotificationUtils.isTargetUserCurrentlyLoggedIn(sellerId);
        // The title comes from a string resource, so the seller and urn checks are the usual
        // gates.
        return (userLoggedIn && !TextUtils.isEmpty(urn) && !TextUtils.isEmpty(getTitle()));
    }

    @Override
    public List<NotificationAction> getActions(Context context) {
        List<NotificationAction> actionList = new ArrayList<>();
        addExtendAction(actionList, R.drawable.notification_action_refresh, R.string.extend, context);
        return actionList;
    }

    @Override
    public String getChannelId() {
        return MpNotificationChannel.AD_MARKED_EXPIRING.getChannelId();
    }

    @Override
    public Intent getClickIntent(Context context) {
        final Intent intent;
        // The event type name is passed along with the urn and the ad title.
        intent = SingleVipFragmentActivity.intentForParameters(urn, adTitle, getEventType().name());
        FirebaseMessagingReceiver.extendIntentWithNotificationData(intent, this, "Clicked");
        setUtmTags(context, intent, R.string.pushNotificationUtmSuffixExpiringAd);
        return intent;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    @Override
    public String getSubTitle() {
        // Falls back to the base subtitle when the push has no item title.
        if (!TextUtils.isEmpty(adTitle)) {
            return adTitle;
        } else {
            return super.getSubTitle();
        }
    }

    @Override
    public String getTitle() {
        return MpApplication.getAppContext().getString(R.string.adAboutToExpire);
    }

    @Override
    public String getUniqueNotificationIdentifier() {
        // For example, type AD_MARKED_EXPIRING with urn m1153197166 gives
        // AD_MARKED_EXPIRINGm1153197166, joined without a separator. A null urn gives just the
        // type name.
        return getEventType().name() + (urn == null ? "" : urn);
    }

    @Override
    public List<NotificationAction> getWearableActions(Context context) {
        return new ArrayList<>();
    }
}
