/*
 * Collects custom dimensions and metrics for Google Analytics hits and sends screen views and
 * events through one shared tracker. It also forwards page views to NoboTracker, events to
 * Firebase, and ad-posting successes to Adjust and Adobe. Callers set dimensions by index, and
 * each value is written into two static maps: one sent with the next page view and one sent with
 * the next event. A page view sends its map and then keeps it as the global set attached to every
 * later event until the next page view. An event sends those globals plus its own map and the
 * pending metrics, then empties the per-event map and metrics. Both send paths first refresh the
 * user, device and experiment dimensions through addNeededCustomVars.
 */
package nl.brisabex.android.utils.analytics;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import android.app.Activity;
import android.content.Context;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationManagerCompat;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.StandardExceptionParser;
import com.google.android.gms.analytics.Tracker;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import com.evtetec.android.core.datamodel.analytics.AnalyticsEventData;
import com.evtetec.android.core.datamodel.CapiMpAttribute;
import com.evtetec.android.core.datamodel.MpAd;
import com.evtetec.android.core.datamodel.MpCategory;
import com.evtetec.android.core.utils.category.CategoryCache;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;
import nl.brisabex.android.datamodel.PartialSyiAd;
import com.evtetec.android.core.datamodel.SellerInformation;
import com.evtetec.android.core.labs.LabsConfig;
import com.evtetec.android.core.labs.LabsController;
import nl.brisabex.android.features.vip.VipUtils;
import nl.brisabex.android.utils.MpCrashAnalytics;
import com.evtetec.android.core.tracking.adjust.AdjustTracker;
import com.evtetec.android.core.tracking.adobe.AdobeTrackerProvider;
import com.evtetec.android.core.tracking.adobe.IntentEvent;
import com.evtetec.android.core.tracking.nobo.NoboTracker;
import com.evtetec.android.core.tracking.analytics.PageViewGaEvent;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider;
import com.evtetec.android.core.base.utils.DeviceInfoProvider;
import unnamed.AppVersionInfo;
import org.koin.java.KoinJavaComponent;
import nl.brisabex.android.utils.adobe.TraitsBuilder;

import org.jetbrains.annotations.NotNull;

@SuppressWarnings({"WeakerAccess", "unused"})
public class MpAnalyticsTracker implements AnalyticsTracker {

    private static final String TAG = MpAnalyticsTracker.class.getSimpleName();
    private static final String GCLID = "gclid";
    private static final String UTM_PREFIX = "utm_";
    private static final String UTM_SOURCE_KEY = "utm_source";
    // Placeholder written into the launch dimensions when no usable referrer or campaign value
    // exists.
    private static final String NULL_DIMENSION = "(NULL)";
    // Filled on the first call to isNotificationPermissionEnabled and then reused; nothing here
    // sets it back to null, so a permission change later in the process is not seen.
    private static Boolean notificationPermissionEnabled = null;

    public static CharSequence LATEST_EVENT = "debug build";

    // Holds the Google Analytics Tracker; getTracker, getGAClientId and setCurrentUserId all
    // delegate to it.
    public static EasyTrackerV4Wrapper v4Tracker = new EasyTrackerV4Wrapper();

    // Holder class: INSTANCE is built when get() or another static method first touches Singleton,
    // because the JVM initializes a nested class only on first use.
    private static class Singleton {
        final static MpAnalyticsTracker INSTANCE = new MpAnalyticsTracker();
    }

    // Used by setAutomotiveCustomDimension to turn the attribute map into a JSON string.
    static ObjectMapper jsonAttributesMapper = new ObjectMapper();

    // Global dimensions sent with the last page view; trackEvent adds them to every event until
    // the next page view replaces this map.
    private static Map<Integer, String> customDimensionsCache = new HashMap<>();
    // Dimensions collected since the last page view; trackPageViewOnInstance sends them and then
    // makes this map the new global set.
    private static Map<Integer, String> nextCustomDimensionsCache = new HashMap<>();
    // Dimensions set since the last event; trackEvent sends them after the globals and then clears
    // the map. Page views do not clear it, so a value set before a page view also goes out with
    // the next event.
    private static Map<Integer, String> eventDimensionsCache = new HashMap<>();
    // Metrics waiting for the next event; trackEvent replaces the map with an empty one after
    // sending, so each metric goes out with only one event.
    private static Map<Integer, Float> customMetricsCache = new HashMap<>();

    // Runs before every page view and every event, so each hit carries current experiment, login,
    // notification, orientation, session and lucky-number values. Because it goes through
    // setCustomDimension, these values land in both the page-view map and the per-event map. For a
    // logged-out user, the login-related dimensions are simply not written.
    private static void addNeededCustomVars() {

        // Add labs config
        LabsConfig labsConfig = KoinJavaComponent.<LabsController>get(LabsController.class).getLabsConfig();
        if (labsConfig!= null) {
            setCustomDimension(CustomDimension.EXPERIMENTS, labsConfig.getFlatLabsConfig());
        }

        // Add user-related custom vars
        if (MpDataModel.getInstance().isUserLoggedIn()) {

            setCustomDimension(CustomDimension.LOGGED_IN, "1");

            // Firebase - set user params
            FirebaseAnalyticsTrackerWrapper.setUserParams();
            setCustomDimension(CustomDimension.LOGIN_PROVIDER, KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).getUsedLoginProvider());

            setCustomDimension(CustomDimension.ACCOUNT_CREATION_DATE, KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).getCurrentUserAccountConfirmationDate());

            if (!TextUtils.isEmpty(MpSettings.getCurrentEncryptedUserId())) {
                setCurrentUserId(MpSettings.getCurrentEncryptedUserId());
            }

        }
        // Reports "on" or "off" from the value cached in isNotificationPermissionEnabled.
        setCustomDimension(CustomDimension.APP_NOTIFICATION_PERMISSION, isNotificationPermissionEnabled() ? "on" : "off");

        // A failure while reading the orientation is logged, and the remaining dimensions are
        // still set.
        try {
            setOrientationVar();
        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }
        setCustomDimension(CustomDimension.UNIQUE_SESSION_ID, new HzSettings(MpApplication.getAppContext()).getUniqueSessionId());
        // String concatenation turns the lucky number into the text value every dimension needs.
        setCustomDimension(CustomDimension.MAGIC_NUMBER, ""+KoinJavaComponent.<HzLuckyNumberProvider>get(HzLuckyNumberProvider.class).getLuckyNumber());
    }

    private static String buildValueForCd50(
            @Nullable Uri referrer, @NonNull String launchSourceRef) {

        String utmSource = null;

        if (referrer != null) {
            utmSource = referrer.getQueryParameter(UTM_SOURCE_KEY);
        }

        if (!TextUtils.isEmpty(launchSourceRef) && !NULL_DIMENSION.equals(launchSourceRef)) {
            return launchSourceRef.contains(MpApplication.getAppContext().getPackageName())
                    ? NULL_DIMENSION : launchSourceRef;
        }

        return TextUtils.isEmpty(utmSource) ? NULL_DIMENSION : utmSource;

    }

    // Builds the LAUNCH_PARAMS value from the query parameters whose names contain "utm_" or
    // "gclid" and have a non-empty value. They are joined as name=value pairs with "&". Example:
    // "?utm_source=a&x=1&gclid=g" gives "utm_source=a&gclid=g". When nothing matches, or there is
    // no data, the result is "(NULL)".
    private static String buildValueForCd53(@Nullable Uri referrer) {

        String dimension = NULL_DIMENSION;

        if (referrer != null && referrer.getQueryParameterNames() != null) {

            Set<String> queryParameterNames = referrer.getQueryParameterNames();

            StringBuilder stringBuilder = new StringBuilder();

            for (String parameterName : queryParameterNames) {

                final boolean isUtmOrGclid = !TextUtils.isEmpty(parameterName)
                        && (parameterName.contains(UTM_PREFIX) || parameterName.contains(GCLID));

                String value = isUtmOrGclid
                        ? referrer.getQueryParameter(parameterName) : null;


                if (isUtmOrGclid && !TextUtils.isEmpty(value)) {

                    // Puts "&" before every pair except the first, so the result never starts or
                    // ends with a separator.
                    stringBuilder.append(stringBuilder.length() == 0 ? "" : "&");
                    stringBuilder.append(parameterName);
                    stringBuilder.append("=");
                    stringBuilder.append(value);
                }

            }

            if (stringBuilder.toString().length() > 0) {
                dimension = stringBuilder.toString();
            }
        }

        return dimension;
    }

    public static MpAnalyticsTracker get() {
        return Singleton.INSTANCE;
    }

    public static String getGAClientId() {
        return v4Tracker.getGAClientId();
    }

    @Nullable
    private static Uri getReferrerCompatible(Activity activity) {
        // Used below API 22, where Activity.getReferrer is unavailable; the referrer is read from
        // the intent extra instead.
        Uri referrer = activity.getIntent().getParcelableExtra("android.intent.extra.REFERRER");
        if (referrer != null) {
            return referrer;
        } else {
            return null;
        }
    }

    private static Tracker getTracker() {
        return v4Tracker.getTracker();
    }

    // Returns the utm_campaign query value, or "" when it is absent or empty, so callers never get
    // null.
    private static String getUtmCampaign(Uri uri) {
        String utmCampaign = uri.getQueryParameter("utm_campaign");
        if (!TextUtils.isEmpty(utmCampaign)) {
            return utmCampaign;
        } else {
            return "";
        }
    }


    /**
     * this method returns true/false if notifications are enabled/disabled
     */
    private static boolean isNotificationPermissionEnabled() {

        if (notificationPermissionEnabled == null) {
            // get the initial value
            notificationPermissionEnabled = NotificationManagerCompat.from(MpApplication.getAppContext()).areNotificationsEnabled();
        }

        return notificationPermissionEnabled;
    }

    // Appends name only when enable is true, with '/' between entries but not before the first.
    private static void addContactOption(StringBuilder contactOptions, boolean enable, String name) {
        if (enable) {
            if (contactOptions.length() > 0) {
                contactOptions.append('/');
            }
            contactOptions.append(name);
        }
    }

    // Builds a slash-joined list of the contact options shown to a visitor, always in the order
    // email, phone, sms, bidding, website. Example: email and bidding enabled gives
    // "email/bidding". Owners of the ad, and ads with no option enabled, leave CONTACT_OPTIONS
    // untouched.
    public static void addContactOptionsCustomDimensions(MpAd ad) {

        boolean userIsOwner = VipUtils.userIsOwner(ad);

        if (!userIsOwner) {

            StringBuilder contactOptions = new StringBuilder();

            addContactOption(contactOptions, VipUtils.showEmailOption(ad, false), "email");
            addContactOption(contactOptions, VipUtils.showCallOption(ad, false), "phone");
            addContactOption(contactOptions, VipUtils.showSmsOption(ad, false), "sms");
            addContactOption(contactOptions, VipUtils.showBidOption(ad, false), "bidding");
            addContactOption(contactOptions, VipUtils.showWebsiteOption(ad, false), "website");

            String contactOptionsStr = contactOptions.toString();

            if (!TextUtils.isEmpty(contactOptionsStr)) {
                setCustomDimension(CustomDimension.CONTACT_OPTIONS, contactOptionsStr);
            }
        }
    }

    // For ads whose top-level category is automotive, records the ad's attributes as JSON plus the
    // dealer test group and package. Attributes with the same name keep the last list seen, e.g.
    // [{brand:[x]},{brand:[y]}] becomes {"brand":["y"]}.
    private static void setAutomotiveCustomDimension(MpCategory category, List<CapiMpAttribute> attributes, MpAd ad) {
        if (category != null && category.getCategoryId() > 0) {
            // An L1 category is its own top level; otherwise the parent is checked against the
            // automotive id.
            MpCategory parentCatehgory = category.isL1() ? category : category.getParentCategory();

            // 91 is the automotive L1 category
            if (parentCatehgory.getCategoryId() == 91) {

                try {
                    if (attributes != null && !attributes.isEmpty()) {
                        Map<String, List<String>> items = new HashMap<>();
                        for (CapiMpAttribute attribute : attributes) {
                            if (attribute != null) {
                                items.put(attribute.name, attribute.getRawValues());
                            }
                        }
                        // If serialization fails, the catch below skips the seller dimensions too,
                        // because they are set after this line in the same try block.
                        String attributesString = jsonAttributesMapper.writeValueAsString(items);
                        setCustomDimension(CustomDimension.AUTOMOTIVE_ATTRIBUTES, attributesString);
                    }

                    if (ad.getUser() != null && ad.getUser() instanceof SellerInformation) {
                        SellerInformation sellerInformation = (SellerInformation) ad.getUser();
                        if (sellerInformation.getDealerTestGroup() != null) {
                            setCustomDimension(CustomDimension.SELLER_TEST_GROUP, sellerInformation.getDealerTestGroup());
                        }

                        if (sellerInformation.getDealerPackage() != null) {
                            setCustomDimension(CustomDimension.DEALER_PACKAGE, sellerInformation.getDealerPackage());
                        }
                    }

                } catch (JsonProcessingException ignore) {}
            }
        }
    }

    // Fills the L1, L2 and most-detailed category dimensions. For an L2 category, L2 and
    // most-detailed take its own id and name, then the recursive call with false fills L1 from the
    // parent without overwriting most-detailed. Example: L2 id 92 under L1 91 gives L1=91, L2=92,
    // most detailed=92. For an L1 category, most-detailed is set only when setMostDetailed is
    // true.
    protected static void setCategoryCustomVars(@Nullable MpCategory category, boolean setMostDetailed) {
        if (category == null) {
            return;
        }

        if(category.isL1()) {
            setL1CategoryData(category.getCategoryId(), category.getName());
            if (setMostDetailed) {
                setMostDetailedCategoryData(category.getCategoryId(), category.getName());
            }
        } else {
            setL2CategoryData(category.getCategoryId(), category.getName());
            setMostDetailedCategoryData(category.getCategoryId(), category.getName());
            // The identity check stops the recursion when a category is returned as its own
            // parent.
            if (category.getParentCategory() != null && category != category.getParentCategory()) {
                // In some rare cases L1 category stays the same for L2 category.
                setCategoryCustomVars(category.getParentCategory(), false);
            }
        }
    }

    // Sets the id both as the MEMBER_ID dimension and as the user id on the Google Analytics
    // tracker.
    public static void setCurrentUserId(String userId) {
        setCustomDimension(CustomDimension.MEMBER_ID, userId);
        v4Tracker.setUserIdOnTracker(userId);
    }

    public static void setCustomDimension(CustomDimension customDimension, String value) {
        setCustomDimension(customDimension.index, value);
    }

    public static void setCustomMetric(CustomMetric customMetric, Float value) {
        setCustomMetric(customMetric.index, value);
    }

    // When the name is empty, neither the id nor the name is written, so earlier L1 values stay in
    // place.
    public static void setL1CategoryData(int catId, String catName) {
        if (!TextUtils.isEmpty(catName)) {
            setCustomDimension(CustomDimension.CATEGORY_ID_L1, catId + "");
            setCustomDimension(CustomDimension.CATEGORY_NAME_L1, catName);
        }
    }

    public static void setL2CategoryData(int catId, String catName) {
        if (!TextUtils.isEmpty(catName)) {
            setCustomDimension(CustomDimension.CATEGORY_ID_L2, catId + "");
            setCustomDimension(CustomDimension.CATEGORY_NAME_L2, catName);
        }
    }

    // Unlike the L1 and L2 setters, the id is always written and only the name depends on being
    // non-empty.
    public static void setMostDetailedCategoryData(int catId, String catName) {
        setCustomDimension(CustomDimension.CATEGORY_ID_MOST_DETAILED, catId + "");
        if (!TextUtils.isEmpty(catName)) {
            setCustomDimension(CustomDimension.CATEGORY_NAME_MOST_DETAILED, catName);
        }
    }

    // Maps the current Configuration orientation to a label; any value outside the four known
    // constants is reported as "Unknown".
    public static void setOrientationVar() {
        String orientation;

        int value = MpApplication.getAppContext().getResources().getConfiguration().orientation;

        switch (value) {
            case Configuration.ORIENTATION_LANDSCAPE:
                orientation = "Landscape";
                break;
            case Configuration.ORIENTATION_PORTRAIT:
                orientation = "Portrait";
                break;
            case Configuration.ORIENTATION_SQUARE:
                orientation = "Square";
                break;
            case Configuration.ORIENTATION_UNDEFINED:
                orientation = "Undefined";
                break;
            default:
                orientation = "Unknown";

        }

        setCustomDimension(CustomDimension.DEVICE_ORIENTATION, orientation);
    }

    // Sets visitor-level dimensions: member id and login flag for logged-in users, app version, OS
    // release, connection type, device info, and UI and device language. init calls it once on
    // startup; the values then ride in the page-view and per-event maps like any other dimension.
    public static void setVisitorCustomVars() {

        // Indicate if the user was logged-in
        MpDataModel.getInstance();
        if (MpDataModel.getInstance().isUserLoggedIn() && !TextUtils.isEmpty(MpSettings.getCurrentEncryptedUserId())) {
            setCurrentUserId(MpSettings.getCurrentEncryptedUserId());
        }
        if (MpDataModel.getInstance().isUserLoggedIn()) {
            setCustomDimension(CustomDimension.LOGGED_IN, "1");
        }

        // Indicate the brisabex version
        String version = KoinJavaComponent.<AppVersionInfo>get(AppVersionInfo.class).appVersionLabel();
        setCustomDimension(CustomDimension.APP_INFO, version);

        // Indicate the OS version
        String osVersion = "Android" + Build.VERSION.RELEASE;
        setCustomDimension(CustomDimension.OS_VERSION, osVersion);

        // Indicate the connection type
        ConnectivityManager cm = (ConnectivityManager)
                MpApplication.getAppContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm.getActiveNetworkInfo();
        String connectionType;
        // No active network is reported as "none", a mobile connection as "3G", and every other
        // network type as "WiFi".
        if (info == null) {
            connectionType = "none";
        } else {
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                connectionType = "3G";
            } else {
                connectionType = "WiFi";
            }
        }
        setCustomDimension(CustomDimension.CONNECTION_TYPE, connectionType);

        // Indicate the device info
        String deviceInfo = KoinJavaComponent.<DeviceInfoProvider>get(DeviceInfoProvider.class).getDeviceInfoString();
        setCustomDimension(CustomDimension.DEVICE_INFO, deviceInfo);

        // Indicate the UI language
        String language = MpApplication.getAppContext().getString(R.string.locale);
        setCustomDimension(CustomDimension.INTERFACE_LANGUAGE, language);

        setCustomDimension(CustomDimension.DEVICE_LANGUAGE, KoinJavaComponent.<DeviceInfoProvider>get(DeviceInfoProvider.class).getDeviceLanguage());
    }

    // Handles a campaign link: it reports the link to Adjust and sends a screen view carrying the
    // campaign parameters parsed from the URL. That screen view goes out without the cached custom
    // dimensions and does not touch the caches. It then stores utm_campaign as a dimension. Any
    // exception ends the method silently, so a failure in an early step skips the later ones. A
    // null uri does nothing.
    public static void trackCampaignData(Uri uri) {
        if (uri == null) {
            return;
        }

        try {
            AdjustTracker.get().trackOpenedByLinkEvent(uri);

            // Send the campaign params to Google Analytics
            Map<String, String> params = new HitBuilders.ScreenViewBuilder().setCampaignParamsFromUrl(uri.toString()).build();
            getTracker().send(params);

            // Also check for utm params
            if (!TextUtils.isEmpty(uri.toString())) {
                String utmCampaign = getUtmCampaign(uri);
                if (!TextUtils.isEmpty(utmCampaign)) {
                    setCustomDimension(CustomDimension.UTM_CAMPAIGN, utmCampaign);
                }
            }
        } catch (Exception e) {
            // ignore
        }
    }

    // Uses the category's labelForTracking as the Google Analytics event category.
    public static void trackEvent(GAEventCategory category, String action, String label) {
        trackEvent(category.labelForTracking, action, label);
    }

    public static void trackEventForAd(GAEventCategory category, String action, String label, String adUrn) {
        Singleton.INSTANCE.trackEventForAdOnInstance(category, action, label, adUrn);
    }

    // With a null category, setCategoryCustomVars does nothing and the event is sent without
    // category dimensions.
    public static void trackEventForCategories(GAEventCategory category, String action, String label, @Nullable MpCategory trackingCategory) {
        setCategoryCustomVars(trackingCategory, false);
        trackEvent(category.labelForTracking, action, label);
    }

    // Sets category, page type, seller and ad dimensions before sending, so they travel in the
    // per-event map of this event. A failure while looking them up is logged, and the event is
    // still sent.
    public static void trackEventForEditAd(GAEventCategory category, String action, String label, Integer categoryId, String adId) {
        try {
            MpCategory trackingCategory = KoinJavaComponent.<CategoryCache>get(CategoryCache.class).getCachedCategory(categoryId);

            setCategoryCustomVars(trackingCategory, true);

            setCustomDimension(CustomDimension.PAGE_TYPE, PageType.SYI.labelForTracking);
            setCustomDimension(CustomDimension.SELLER_ID, MpSettings.getCurrentUserId());
            setCustomDimension(CustomDimension.SELLER_NAME, MpSettings.getCurrentUserName());
            setCustomDimension(CustomDimension.HASHED_SELLER_ID, MpSettings.getCurrentEncryptedUserId());
            setCustomDimension(CustomDimension.AD_ID, adId);
        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }
        trackEvent(category, action, label);
    }

    // A missing price is reported as "0", and an empty action becomes the label "None".
    public static void trackEventForPriceSuggestion(String action, PartialSyiAd syiAd) {

        // Submit some additional information
        setCustomDimension(CustomDimension.AD_ASKING_PRICE, (syiAd.getPriceInCents() == null ? 0L : syiAd.getPriceInCents().longValue()) + "");
        setCustomDimension(CustomDimension.AD_PRICE_TYPE, syiAd.getPriceType().name() + "");
        setCustomDimension(CustomDimension.SYI_SESSION_ID, syiAd.syiSessionId);

        trackEvent(GAEventCategory.POSTAD,
                GoogleAnalyticsEvents.POST_AD_PRICE_SUGGESTIONS.getValue(), TextUtils.isEmpty(action)?"None" : action);
    }

    // Sets page type, optional category, ad and hashed seller dimensions, then sends the event.
    // Category dimensions are skipped when categoryId is null, and any failure is logged without
    // stopping the send.
    public static void trackEventForSVipAd(PageType pageType, GAEventCategory category, String action, String label, String adId, Integer categoryId) {
        try {
            setCustomDimension(CustomDimension.PAGE_TYPE, pageType.labelForTracking);
            if (categoryId != null) {
                MpCategory trackingCategory = KoinJavaComponent.<CategoryCache>get(CategoryCache.class).getCachedCategory(categoryId);
                setCategoryCustomVars(trackingCategory, true);
            }
            setCustomDimension(CustomDimension.AD_ID, adId);
            setCustomDimension(CustomDimension.HASHED_SELLER_ID, MpSettings.getCurrentEncryptedUserId());
        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }
        trackEvent(category, action, label);
    }

    // Sets category, seller and sell-flow session dimensions for the sell flow, then sends. A
    // lookup or setter failure is logged, and the event is still sent with whatever was set before
    // it.
    public static void trackEventForSyiAd(PartialSyiAd syiAd, GAEventCategory category, String action, String label, Integer categoryId) {
        try {
            MpCategory trackingCategory = KoinJavaComponent.<CategoryCache>get(CategoryCache.class).getCachedCategory(categoryId);

            setCategoryCustomVars(trackingCategory, true);

            setCustomDimension(CustomDimension.PAGE_TYPE, PageType.SYI.labelForTracking);
            setCustomDimension(CustomDimension.SELLER_ID, MpSettings.getCurrentUserId());
            setCustomDimension(CustomDimension.SELLER_NAME, MpSettings.getCurrentUserName());
            setCustomDimension(CustomDimension.HASHED_SELLER_ID, MpSettings.getCurrentEncryptedUserId());
            setCustomDimension(CustomDimension.SYI_SESSION_ID, syiAd.syiSessionId);
        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }

        trackEvent(category, action, label);
    }

    // Records a successful ad post. A missing ad or urn is logged as an exception instead of
    // stopping the method. Free and paid successes also set a metric and send Adjust and Adobe
    // events. After that, price, image count and description length are added, and
    // trackEventForSyiAd sends the event. The metric is pending until that send, which then clears
    // it.
    public static void trackEventForSyiAdSuccess(GAEventCategory category, String action, String label, PartialSyiAd syiAd, MpAd vipAd) {
        // Submit some additional information

        if (vipAd != null) {
            String urn = vipAd.getAdUrn();
            if (urn == null || urn.isEmpty()) {
                MpCrashAnalytics.logException(new Exception("Vip ad urn is null in trackEventForSyiAdSuccess"));
            } else {
                setCustomDimension(CustomDimension.AD_ID, urn);
            }
        } else {
            MpCrashAnalytics.logException(new Exception("Vip ad is null in trackEventForSyiAdSuccess"));
        }

        if (action.equals(GoogleAnalyticsEvents.POST_AD_FREE_SUCCESS.getValue())) {
            setCustomMetric(CustomMetric.PostAdFreeSuccess, CustomMetric.defaultValue);
            AdjustTracker.get().trackEvent(MpApplication.getAppContext().getResources().getString(R.string.postAdFreeSuccessEventToken));
            AdobeTrackerProvider.Companion.getTracker().track(IntentEvent.SYI_FREE, true);
        } else if (action.equals(GoogleAnalyticsEvents.POST_AD_PAID_SUCCESS.getValue())) {
            setCustomMetric(CustomMetric.PostAdPaidSuccess, CustomMetric.defaultValue);
            AdjustTracker.get().trackEvent(MpApplication.getAppContext().getResources().getString(R.string.postAdPaidSuccessEventToken));
            AdobeTrackerProvider.Companion.getTracker().track(IntentEvent.SYI_PAID, true);
        }

        setCustomDimension(CustomDimension.AD_ASKING_PRICE, (syiAd.getPriceInCents() == null ? 0L : syiAd.getPriceInCents().longValue()) + "");
        setCustomDimension(CustomDimension.AD_PRICE_TYPE, syiAd.getPriceType().name() + "");
        setCustomDimension(CustomDimension.AD_IMAGE_COUNT, syiAd.getLocalePictures().size() + "");
        // A null description counts as length "0".
        setCustomDimension(CustomDimension.AD_DESCRIPTION_LENGTH, syiAd.getDescription() == null ? 0 + "" : syiAd.getDescription().length() + "");

        trackEventForSyiAd(syiAd, category, action, label, syiAd.getCategoryId());
    }

    // Expired ads skip the seller, price and automotive dimensions; AD_ID and the category
    // dimensions are still set for them. Any exception is logged, and the event is sent
    // regardless.
    public static void trackEventForVipAd(GAEventCategory category, String action, String label, MpAd ad) {
        try{
            if (!ad.isExpired()) {
                setCustomDimension(CustomDimension.SELLER_ID, ad.getUser().getUserId());
                setCustomDimension(CustomDimension.SELLER_NAME, ad.getUser().getNickname());
                setCustomDimension(CustomDimension.HASHED_SELLER_ID, ad.getUser().getEncryptedId());
                setCustomDimension(CustomDimension.AD_ASKING_PRICE, ad.getPriceInCents() == null ? 0 + "" : ad.getPriceInCents() + "");

                if (ad.getPriceType() != null) {
                    setCustomDimension(CustomDimension.AD_PRICE_TYPE, ad.getPriceType().name() + "");
                }

                MpCategory trackingCategory = null;
                trackingCategory = KoinJavaComponent.<CategoryCache>get(CategoryCache.class).getCachedCategory(ad.getCategoryId());
                if (trackingCategory != null) {
                    setAutomotiveCustomDimension(trackingCategory, ad.getAttributes(), ad);
                }
            }

            setCustomDimension(CustomDimension.AD_ID, ad.getAdUrn());

            setCategoryCustomVars(ad.getAdCategory(), true);

        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }

        trackEvent(category, action, label);

    }

    public static void trackEventFromCapi(String category, String action, String label) {
        trackEvent(category, action, label);
    }

    // Sends a Google Analytics exception hit whose description is built by StandardExceptionParser
    // from the current thread name and the exception. A null exception sends nothing.
    public static void trackException(Exception exception, Boolean fatal) {
        if (null != exception) {
            StandardExceptionParser exParser = new StandardExceptionParser(
                    MpApplication.getAppContext(), null
            );

            String description =
                    exParser.getDescription(Thread.currentThread().getName(), exception);

            Tracker tracker = getTracker();
            HitBuilders.ExceptionBuilder exceptionBuilder = new HitBuilders.ExceptionBuilder();
            exceptionBuilder.setDescription(description).setFatal(fatal);
            tracker.send(exceptionBuilder.build());
        }
    }

    public static void trackPageView(String url, PageType pageType) {
        Singleton.INSTANCE.trackPageViewOnInstance(url, pageType);
    }

    // Only positive category ids are looked up. For null or non-positive ids no page view is sent
    // at all.
    public static void trackPageViewForAd(String url, String adId, Integer categoryId, PageType pageType) {
        if (categoryId != null && categoryId > 0) {
            MpCategory trackingCategory = KoinJavaComponent.<CategoryCache>get(CategoryCache.class).getCachedCategory(categoryId);
            trackPageViewForAd(url, adId, trackingCategory, pageType);
        }
    }

    private static void trackPageViewForAd(String url, String adId, MpCategory trackingCategory, PageType pageType) {
        setCustomDimension(CustomDimension.AD_ID, adId);
        trackPageViewWithCategory(url, trackingCategory, pageType);
    }

    private static void trackPageViewForExpiredAd(String url, String adId, MpCategory trackingCategory) {
        setCustomDimension(CustomDimension.AD_ID, adId);
        trackPageViewWithCategory(url, trackingCategory, PageType.EVIP);
    }

    // Expired ads are tracked with page type EVIP, whatever pageType was passed. Automotive
    // dimensions are added only for live ads. A breadcrumb with the ad urn is left in both cases.
    public static void trackPageViewForVipAd(String url, MpAd vipAd, PageType pageType) {

        MpCategory trackingCategory = vipAd.getAdCategory();

        if (vipAd.isExpired()) {
            trackPageViewForExpiredAd(url, vipAd.getAdUrn(), trackingCategory);
        } else {
            setAutomotiveCustomDimension(trackingCategory, vipAd.getAttributes(), vipAd);
            trackPageViewForAd(url, vipAd.getAdUrn(), trackingCategory, pageType);
        }
        MpCrashAnalytics.leaveBreadcrumb("Ad urn: " + (vipAd != null ? vipAd.getAdUrn() : "null"));
    }

    // A null id sends no page view, while the MpCategory overload below still sends one when the
    // category is null.
    public static void trackPageViewWithCategory(String url, Integer categoryId, PageType pageType) {
        if (categoryId != null) {
            MpCategory trackingCategory = KoinJavaComponent.<CategoryCache>get(CategoryCache.class).getCachedCategory(categoryId);
            trackPageViewWithCategory(url, trackingCategory, pageType);
        }
    }

    public static void trackPageViewWithCategory(String url, MpCategory trackingCategory, PageType pageType) {
        if (trackingCategory != null) {
            setCategoryCustomVars(trackingCategory, true);
        }
        trackPageView(url, pageType);
    }

    // Records where the app was opened from. The referrer comes from Activity.getReferrer on API
    // 22 and up, and from the intent extra below that. When the referrer contains this app's
    // package name, both launch dimensions keep their previous values. The launch intent's data
    // supplies the utm and gclid parameters.
    public static void trackReferrer(Activity activity) {

        Uri launchIntentData = activity.getIntent().getData();
        Uri launchSourceRef;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            launchSourceRef = activity.getReferrer();
        } else {
            launchSourceRef = getReferrerCompatible(activity);
        }

        if(launchSourceRef != null && launchSourceRef.toString().contains(MpApplication.getAppContext().getPackageName())) {
            return;
        }

        setCustomDimension(
                CustomDimension.LAUNCH_SOURCE,
                buildValueForCd50(launchIntentData, launchSourceRef != null ? launchSourceRef.toString() : ""));

        setCustomDimension(CustomDimension.LAUNCH_PARAMS, buildValueForCd53(launchIntentData));
    }

    // Calling getTracker first creates the tracker through the wrapper before any dimensions are
    // set.
    public void init() {
        // Initialize the Google Analytics tracker
        getTracker();
        setVisitorCustomVars();
    }

    // Implements AnalyticsTracker by routing to the static trackEvent path.
    @Override
    public void send(@NotNull GAEventCategory gaEventCategory, @Nullable String action, @Nullable String label) {
        trackEvent(gaEventCategory, action, label);
    }

    @Override
    public void set(@NotNull CustomDimension customDimension, @Nullable String value) {
        setCustomDimension(customDimension, value);
    }

    public void trackEventForAdOnInstance(GAEventCategory category, String action, String label, String adId) {
        try {
            setCustomDimension(CustomDimension.AD_ID, adId);
        } catch (Exception e) {
            MpCrashAnalytics.logException(e);
        }
        trackEvent(category, action, label);
    }

    public void trackEventOnInstance(GAEventCategory category, String action, String label) {
        trackEvent(category.labelForTracking, action, label);
    }

    // Order matters here. PAGE_TYPE and the refreshed values from addNeededCustomVars must go into
    // the page-view map before it is sent. After the send, that map becomes the global set for
    // later events, and a fresh map starts collecting for the next page view.
    public void trackPageViewOnInstance(String url, PageType pageType) {
        if (pageType != null) {
            setCustomDimension(CustomDimension.PAGE_TYPE, pageType.labelForTracking);
        }
        addNeededCustomVars();
        // The screen name is set on the shared tracker, so it also applies to later hits sent
        // through it.
        getTracker().setScreenName(url);
        getTracker().send(addCustomDimensions((new HitBuilders.ScreenViewBuilder()), nextCustomDimensionsCache).build());
        customDimensionsCache = nextCustomDimensionsCache;
        nextCustomDimensionsCache = new HashMap<>();

        MpCrashAnalytics.leaveBreadcrumb("PV[" + url + "]");

        //Track Nobonobo for page view
        NoboTracker.instance().trackForPageview(url);
    }

    // Passing null selects the String and PageType overload and stops it from replacing the
    // PAGE_TYPE set on the line below.
    public void trackPageViewOnInstance(PageViewGaEvent pageViewEvent) {
        // The event carries the newer page type, whose label goes into the same dimension.
        setCustomDimension(CustomDimension.PAGE_TYPE, pageViewEvent.getPageType().labelForTracking);
        trackPageViewOnInstance(pageViewEvent.getUrl(), (PageType) null);
    }

    // Every dimension goes into both pending maps, so it is sent with the next page view and the
    // next event, whichever comes first, and with the other later. Example: AD_ID set, then a page
    // view, then an event: the page view sends it, and the event sends it from the globals and
    // from the per-event map. The event then clears only the per-event copy.
    public static void setCustomDimension(int index, String value) {
        nextCustomDimensionsCache.put(index, value);
        eventDimensionsCache.put(index, value);
    }

    // Stored only until the next trackEvent, which sends it and then discards all pending metrics.
    public static void setCustomMetric(int index, Float value) {
        customMetricsCache.put(index, value);
    }

    /**
     * This tracks a Google Analytics event using various input
     */
    public static void trackEvent(GAEvent event) {
        // Delegates to the GAEventCategory overload, which uses the category's labelForTracking.
        trackEvent(
                event.getGaEventCategory(),
                event.getAction(),
                event.getLabel()
        );
    }

    /**
     * This tracks a Google Analytics page view using various input
     */
    public static void trackPageView(PageViewGaEvent event) {
        // Goes through the instance method that takes the event, so the event's own page type
        // fills PAGE_TYPE.
        Singleton.INSTANCE.trackPageViewOnInstance(event);
    }

    /**
     * This tracks a Google Analytics event using various input
     */
    public static void trackEvent(
            String eventCategory,
            String eventAction,
            String eventLabel
    ) {
        // Make sure the user related data is known to the tracker
        addNeededCustomVars();

        // Globals from the last page view are added first, then the per-event dimensions, then the
        // pending metrics.
        HitBuilders.EventBuilder event = new HitBuilders.EventBuilder()
                .setCategory(eventCategory)
                .setAction(eventAction)
                .setLabel(eventLabel);

        // Add globals
        addCustomDimensions(event, customDimensionsCache);

        // Add per event dimensions
        addCustomDimensions(event, eventDimensionsCache);

        // Add metrics
        addCustomMetrics(event, customMetricsCache);

        // Send event to Google
        getTracker().send(event.build());

        // Send event to Firebase
        FirebaseAnalyticsTrackerWrapper.trackEvent(eventCategory, eventAction, eventLabel);

        // Only the per-event state is reset. The globals stay until the next page view replaces
        // them, so later events keep sending them.
        customMetricsCache = new HashMap<>();
        eventDimensionsCache.clear();

        MpCrashAnalytics.leaveBreadcrumb(
                "EVENT[category:" + eventCategory + "]" +
                        "[action:" + eventAction + "]" +
                        "[label:" + eventLabel + "]"
        );
    }

    // Copies every entry onto the builder; a null map leaves it unchanged. It is kept separate
    // from the EventBuilder version because the two builder types do not share this method.
    @NotNull
    private static HitBuilders.ScreenViewBuilder addCustomDimensions(
            @NotNull HitBuilders.ScreenViewBuilder screenViewBuilder,
            @Nullable Map<Integer, String> dimensionsCache
    ) {
        if (dimensionsCache != null) {
            for (Map.Entry<Integer, String> entry : dimensionsCache.entrySet()) {
                screenViewBuilder.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }

        return screenViewBuilder;
    }

    // Copies every pending metric onto the event builder; a null map leaves it unchanged.
    @NotNull
    private static HitBuilders.EventBuilder addCustomMetrics(
            @NotNull HitBuilders.EventBuilder builder,
            @Nullable Map<Integer, Float> metricsCache
    ) {
        if (metricsCache != null) {
            for (Map.Entry<Integer, Float> entry : metricsCache.entrySet()) {
                builder.setCustomMetric(entry.getKey(), entry.getValue());
            }
        }

        return builder;
    }

    // Same copying as the ScreenViewBuilder version, for event hits; a null map adds nothing.
    @NotNull
    private static HitBuilders.EventBuilder addCustomDimensions(
            @NotNull HitBuilders.EventBuilder builder,
            @Nullable Map<Integer, String> dimensionCache
    ) {
        if (dimensionCache != null) {
            for (Map.Entry<Integer, String> entry : dimensionCache.entrySet()) {
                builder.setCustomDimension(entry.getKey(), entry.getValue());
            }
        }

        return builder;
    }

    // Sends an AnalyticsEventData through the string-based path, so its category is used as given,
    // with no label lookup.
    public static void trackEvent(AnalyticsEventData event) {
        trackEvent(
                event.getCategory(),
                event.getAction(),
                event.getLabel()
        );
    }
}
