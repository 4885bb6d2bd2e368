/*
 * Static access point for the app's "settings" SharedPreferences file. It also wraps user,
 * network, device, debug and search settings that live in other classes, many of them resolved
 * from Koin. Plain values go straight into the file under the keys below. Labs config, consent
 * data and the PostNL catalog are stored as JSON through the mappers from Mapper. A read that
 * fails is logged to crash analytics and becomes an empty or null result instead of an exception.
 * discardUserSettings clears the current user's state across these stores in a set order.
 */
package nl.brisabex.android.datamodel;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.Mapper;
import com.evtetec.android.core.base.settings.HzLuckyNumberProvider;
import com.evtetec.android.core.base.settings.HzSearchSettings;
import com.evtetec.android.core.base.settings.HzSettings;
import com.evtetec.android.core.base.utils.DeviceInfoProvider;
import com.evtetec.android.core.base.settings.HzNetworkSettings;
import com.evtetec.android.core.base.settings.HzUserPaymentSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.datamodel.FeedbackNotification;
import com.evtetec.android.core.datamodel.gdpr.UserConsentData;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics;
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade;
import com.evtetec.android.core.utils.geocoding.GeoLocation;

import java.io.IOException;
import java.util.Set;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.search.LanguageSelection;
import nl.brisabex.android.ces.CesDialogFragment;
import nl.brisabex.android.datamodel.abbatesting.LabsConfig;
import nl.brisabex.android.mpapi.postnl.PostNLCatalog;
import nl.brisabex.android.utils.Badger;

import org.koin.java.KoinJavaComponent;

@Deprecated
public class MpSettings {
    /**
     * Name of the SharedPreferences file for every key in this class; settingsPrefs and the direct
     * getSharedPreferences calls all open it in private mode.
     */
    private static final String SETTINGS_KEY = "settings";
    private static final String POSTCODE = "zipcode";
    /**
     * Search radius kept as an int; getGeoLocation reads 25 when it is absent.
     */
    private static final String DISTANCE = "refineDistance";
    private static final String GEOLOCATION_LAT = "geoLocationLat";
    private static final String GEOLOCATION_LNG = "geoLocationLng";
    private static final String GEOLOCATION_DESCRIPTION = "geoLocationDesc";
    public static final String TIMES_SAVED_SEARCHES_OVERVIEW_HINT_CLOSED = "TIMES_SAVED_SEARCHES_OVERVIEW_HINT_CLOSED";
    public static final String MY_FAVORITES_COUNT_KEY = "myFavoritesCount";
    public static final String MY_BIDS_COUNT_KEY = "myBidsCount";
    public static final String MY_ADS_COUNT_KEY = "myAdsCount";
    /**
     * Prefix only: the caller's context id or tag is appended directly, so each list keeps its own
     * last sort.
     */
    private static final String MY_MP_SORTING = "my_mp_sorting";
    private static final String MY_MP_LAST_SHOWN_TAB = "my_mp_last_shown_tab";
    private static final String AD_PLACED_BUY_SMB_BUNDLE_COUNT = "ad_placed_buy_smb_bundle_count";


    private static final String LAST_SELECTED_GALLERY_ALBUM_ID = "last_selected_gallery_album_id";

    private static final String CATEGORY_CACHE_ETAG = "category_cache_etag";
    private static final String APP_STATUS_LAST_RETRIEVED = "app_status_last_retrieved";

    /**
     * Stores the hash code of the last seen feedback notification.
     */
    private static final String FEEDBACK_NOTIFICATION_DATA = "feedback_notification_data";
    /**
     * Prefix only: the CesDialogFragment.Source name is appended with no separator, giving one
     * timestamp key per source.
     */
    private static final String CES_TIMESTAMP = "CES_TIMESTAMP";
    private static final String IM_HOWTO_POPUP_SHOWN = "SALEABILITY_HOWTO_POPUP_SHOWN";
    private static final String MY_ADS_SMB_PRODUCT_MARKETING_COUNT_KEY = "myAdsSmbProductMarketingCount";
    private static final String MY_ADS_4_POPUP_SHOWN = "my_ads_4_popup_shown";
    private static final String HP_TRENDING_TAB_ONBOARDING_SHOWN = "HP_TRENDING_TAB_ONBOARDING_SHOWN";
    private static final String USER_CONSENT_DATA = "user_consent_data";
    private static final String POSTNL_CATALOG = "postnl_catalog";
    // Keys shared with HzLanguageSettings and the labs settings, which use the same prefs file.
    private static final String SELECTED_LANGUAGE = "locale_helper_selected_language";
    // Key shared with ItemsVisualisationStore, which uses the same prefs file.
    private static final String LAST_SELECTED_SEARCH_VISUALISATION = "lastSelectedSearchVisualisation";
    private static final String LABS_CONFIG = "labs_config";
    private static final String LABS_CONFIG_TIMESTAMP = "labs_config_timestamp";

    public static final int MAPS_MAX_ZOOM_LEVEL = 16;
    public static final int MAX_SEARCH_RADIUS_KM = 100;
    public static final int SEARCH_RESULTS_PER_REQUEST = 30;


    /**
     * Discard current user's settings.
     */
    public static void discardUserSettings() {

        // First store the user's email in the auto complete db
        String userEmail = HzUserSettings.Companion.getCurrentUserEmail();
        if (userEmail != null && !TextUtils.isEmpty(userEmail)) {
            MpDataModel.getInstance().getDbAdapter().storeAutoCompleteEntry(1, userEmail, true, false);
        }

        HzNetworkSettings hzNetworkSettings = KoinJavaComponent.get(HzNetworkSettings.class);
        HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);

        INotificationPreferencesFacade notificationPreferencesFacade = KoinJavaComponent
                .get(INotificationPreferencesFacade.class);
        // Has to run before removeCurrentSsoUserAT, because the token passed here is read from the
        // same network settings that the next step clears.
        notificationPreferencesFacade.unregisterForPushNotifications(hzNetworkSettings.getCurrentSsoUserAT());

        // Remove the current access token regardless of whether the unregister above succeeded.
        hzNetworkSettings.removeCurrentSsoUserAT();

        hzUserSettings.setUserDoesNotWantOneClickWarning(false);
        hzUserSettings.discardUserInfo();
        new HzUserPaymentSettings(BaseApplication.Companion.getAppContext()).clearUserPaymentCartItems();

        Badger.Companion.getInstance().resetCounters();

        AnalyticsTracker analyticsTracker = KoinJavaComponent.get(AnalyticsTracker.class);
        analyticsTracker.clearUserData();

        // Only these three counters are removed from this file; the postcode, location, popup
        // flags and other keys here survive the discard.
        SharedPreferences.Editor editor = MpApplication.getAppContext().getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).edit();
        editor.remove(MY_BIDS_COUNT_KEY);
        editor.remove(MY_FAVORITES_COUNT_KEY);
        editor.remove(MY_ADS_COUNT_KEY);

        editor.apply();
    }

    public static int getAdPlacedBuySmbBundleDialogShownCount() {
        return getCountForKey(AD_PLACED_BUY_SMB_BUNDLE_COUNT);
    }

    /**
     * An instance method, unlike its neighbours, so callers need an MpSettings object; the count
     * itself lives in the shared file and is the same for every instance.
     */
    public int getMyAdsSmbProductMarketingCount() {
        return getCountForKey(MY_ADS_SMB_PRODUCT_MARKETING_COUNT_KEY);
    }

    /**
     * Returns 0 until setAppStatusLastRetrieved has stored a time.
     */
    public static long getAppStatusLastRetrieved() {
        return MpApplication.getAppContext().getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getLong(APP_STATUS_LAST_RETRIEVED, 0L);
    }

    /**
     * Null when no ETag is stored; setCategoryCacheEtag(null) also brings it back to null, because
     * putString with a null value removes the key.
     */
    public static String getCategoryCacheEtag() {
        return settingsPrefs().getString(CATEGORY_CACHE_ETAG, null);
    }

    /**
     * The signed-in user as HzUserSettings holds it; null when nobody is signed in.
     */
    public static String getCurrentUserId() {
        return HzUserSettings.Companion.getCurrentUserId();
    }

    public static String getCurrentEncryptedUserId() {
        return KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).getCurrentEncryptedUserId();
    }

    public static boolean getShowMapOnVipEnabled() {
        return HzUserSettings.Companion.getShowMapOnVipEnabled();
    }

    public static void setShowMapOnVipEnabled(boolean enabled) {
        HzUserSettings.Companion.setShowMapOnVipEnabled(enabled);
    }

    public static String getCurrentUserName() {
        return HzUserSettings.Companion.getCurrentUserName();
    }

    public static String getCurrentUserEmail() {
        return HzUserSettings.Companion.getCurrentUserEmail();
    }

    /**
     * Any source with no stored time reads as 0.
     */
    public static long getCesTimestampOrZero(CesDialogFragment.Source source) {
        return settingsPrefs().getLong(CES_TIMESTAMP + source.name(), 0);
    }

    /**
     * Reads an int that defaults to 0. SharedPreferences throws ClassCastException if the key
     * holds another type, such as a long written by setLongCountForKey. Each key therefore has to
     * stay with either the int or the long helpers.
     */
    public static int getCountForKey(String keyName) {
        return settingsPrefs().getInt(keyName, 0);
    }

    /**
     * Builds the search location from three optional parts. For example, with no description
     * stored and postcode "1234AB", the description becomes "1234AB". Without a stored latitude,
     * location is not set. Without a stored distance, the distance is 25.
     */
    public static GeoLocation getGeoLocation() {
        Context mContext = MpApplication.getAppContext();
        GeoLocation geoLocation = new GeoLocation();
        geoLocation.description = mContext.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getString(GEOLOCATION_DESCRIPTION, "");
        if (TextUtils.isEmpty(geoLocation.description)) {
            geoLocation.description = getPostcode();
        }
        // Only the latitude key is checked; setGeoLocation writes both coordinates in one edit,
        // and a missing longitude would read as 0.
        if (mContext.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).contains(GEOLOCATION_LAT)) {
            geoLocation.location = new GeoLocation.Coordinates();
            geoLocation.location.lat = (double) mContext.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getFloat(GEOLOCATION_LAT, 0.0f);
            geoLocation.location.lng = (double) mContext.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getFloat(GEOLOCATION_LNG, 0.0f);
        }
        geoLocation.distance = mContext.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getInt(DISTANCE, 25);
        return geoLocation;
    }

    public static String getCurrentUserAccountConfirmationDate() {
        return KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).getCurrentUserAccountConfirmationDate();
    }

    public static String getDeviceLanguage() {
        return KoinJavaComponent.<DeviceInfoProvider>get(DeviceInfoProvider.class).getDeviceLanguage();
    }

    /**
     * The labs config as the labs settings stored it (snake case JSON); empty when none is stored
     * or it can't be read.
     */
    public static LabsConfig getLabsConfig() {
        String json = settingsPrefs().getString(LABS_CONFIG, null);
        if (!TextUtils.isEmpty(json)) {
            try {
                // Uses the snake-case mapper, while consent data and the PostNL catalog use the
                // camel-case one, so the stored JSON must be written in the matching style.
                return Mapper.getSnakeCased().readValue(json, LabsConfig.class);
            } catch (IOException e) {
                MpCrashAnalytics.logException(e);
            }
        }
        return LabsConfig.empty();
    }

    /**
     * The A/B groups chosen in the debug menu ("exp.group|exp.group"), under the key that
     * HzDebugSettings reads for the requests' A/B header; empty when none is chosen.
     */
    public static String getAbTestingValue() {
        // The key is the string resource's value, so changing that resource moves the setting to a
        // new key and what was stored before is no longer read.
        return settingsPrefs().getString(MpApplication.getAppContext().getString(R.string.abTests), "");
    }

    public static void storeAbTestingValue(String abTestingValue) {
        settingsPrefs().edit().putString(MpApplication.getAppContext().getString(R.string.abTests), abTestingValue).apply();
    }

    public static long getLabsConfigTimestamp() {
        return settingsPrefs().getLong(LABS_CONFIG_TIMESTAMP, 0L);
    }

    public static String getLatestCameraFileName() {
        return KoinJavaComponent.<HzSettings>get(HzSettings.class).getLatestCameraFileName();
    }

    public static long getLuckyNumber() {
        return new HzLuckyNumberProvider(MpApplication.getAppContext()).getLuckyNumber();
    }

    public static String getPostcodeForSyi() {
        return KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).getPostcodeForSyi();
    }

    /**
     * Reads through the passed context rather than the app context and returns the caller's
     * default when nothing is stored; setSelectedLanguage writes the same key.
     */
    public static String getSelectedLanguage(String defaultLanguage, Context context) {
        return context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getString(SELECTED_LANGUAGE, defaultLanguage);
    }

    public static String getUniqueSessionId() {
        return KoinJavaComponent.<HzSettings>get(HzSettings.class).getUniqueSessionId();
    }

    public static String getUsedLoginProvider() {
        return KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).getUsedLoginProvider();
    }

    /**
     * Null when no consent was stored yet, or the stored data can't be read.
     */
    @Nullable
    public static UserConsentData getUserConsentData() {
        String json = settingsPrefs().getString(USER_CONSENT_DATA, null);
        // Unlike getLabsConfig, only null counts as missing here; an empty string is passed on to
        // the mapper.
        if (json == null) {
            return null;
        }
        try {
            return Mapper.getCamelCase().readValue(json, UserConsentData.class);
        } catch (IOException e) {
            MpCrashAnalytics.logException(e);
            return null;
        }
    }

    /**
     * @return Stored hash code of the FeedbackNotification or -1 if not set.
     */
    public static int getLastFeedbackNotificationHashCode() {
        // A notification whose hashCode is -1 reads back the same as nothing stored.
        return settingsPrefs().getInt(FEEDBACK_NOTIFICATION_DATA, -1);
    }

    @Nullable
    public static String getLastSelectedAlbumId() {
        return settingsPrefs().getString(LAST_SELECTED_GALLERY_ALBUM_ID, null);
    }

    /**
     * The tab position MyMpActivity showed last; 0 (the first tab) when nothing was stored.
     */
    public static int getMyMpLastShownTab() {
        return getCountForKey(MY_MP_LAST_SHOWN_TAB);
    }

    public static void setMyMpLastShownTab(int tabPosition) {
        set(MY_MP_LAST_SHOWN_TAB, tabPosition);
    }

    public static long getLongCountForKey(String keyName) {
        return settingsPrefs().getLong(keyName, 0L);
    }

    /**
     * Pass the same string that was given as the tag to setMyMpLatestSorting; returns null when no
     * sort was stored for it.
     */
    public static String getMyMpLatestSorting(String contextId) {
        return settingsPrefs().getString(MY_MP_SORTING + contextId, null);
    }

    /**
     * The PostNL catalog stored by setPostNlCatalog; null when none is stored or it can't be read.
     */
    @Nullable
    public static PostNLCatalog getPostNlCatalog() {
        String json = settingsPrefs().getString(POSTNL_CATALOG, null);
        if (json == null) {
            return null;
        }
        try {
            return Mapper.getCamelCase().readValue(json, PostNLCatalog.class);
        } catch (IOException e) {
            MpCrashAnalytics.logException(e);
            return null;
        }
    }

    public static String getPostcode() {
        return settingsPrefs().getString(POSTCODE, "");
    }

    public static long getSwipeIntentDelayTimer() {
        // Falls back to 4 when no app config is loaded; otherwise the configured swipe value is
        // returned as is.
        if (MpApplication.getAppConfig() != null) {
            return MpApplication.getAppConfig().getFeatures().getSwipeConfig().swipeViewInSeconds.longValue();
        }
        return 4L;
    }

    /**
     * Reads and writes in two separate steps. For example, a stored 2 plus a count of 1 writes 3.
     * A missing key starts from 0, so the first call writes the count itself, and a negative count
     * lowers the value.
     */
    public static void increaseCountForKey(String keyName, int count) {
        int currentCount = getCountForKey(keyName);
        MpSettings.set(keyName, currentCount + count);
    }

    public static void incrementAdPlacedBuySmbBundleDialogShownCount() {
        increaseCountForKey(AD_PLACED_BUY_SMB_BUNDLE_COUNT, 1);
    }

    /**
     * A source counts as shown once setCesTimestamp stored a time for it.
     */
    public static boolean isCesShownForSource(CesDialogFragment.Source source) {
        // A stored time of 0 or below counts as not shown, so setCesTimestamp(source, 0) makes the
        // source count as not shown again.
        return getCesTimestampOrZero(source) > 0;
    }

    public static boolean isHpTrendingTabOnBoardingShown() {
        return settingsPrefs().getBoolean(HP_TRENDING_TAB_ONBOARDING_SHOWN, false);
    }

    public static boolean isImHowtoPopupShown() {
        return settingsPrefs().getBoolean(IM_HOWTO_POPUP_SHOWN, false);
    }

    public static boolean isMyAds4PopupShown() {
        return settingsPrefs().getBoolean(MY_ADS_4_POPUP_SHOWN, false);
    }

    /**
     * Removes a setting from the settings preferences.
     *
     * @param settingName to remove
     */
    public static void remove(String settingName) {
        settingsPrefs().edit().remove(settingName).apply();
    }

    /**
     * Public overload for string sets; the private overloads at the end cover boolean, int, String
     * and long.
     */
    public static void set(String name, Set<String> value) {
        settingsPrefs().edit().putStringSet(name, value).apply();
    }

    public static void setAppStatusLastRetrieved(long appStatusLastRetrieved) {
        set(APP_STATUS_LAST_RETRIEVED, appStatusLastRetrieved);
    }

    public static void setCategoryCacheEtag(String newEtag) {
        set(CATEGORY_CACHE_ETAG, newEtag);
    }

    public static void setCesTimestamp(CesDialogFragment.Source source, long timestamp) {
        set(CES_TIMESTAMP + source.name(), timestamp);
    }

    public static void setCountForKey(String keyName, int currentCount) {
        set(keyName, currentCount);
    }

    /**
     * Description and distance are always written, but coordinates only when latLng is non-null. A
     * null latLng leaves any earlier coordinates in place, and getGeoLocation keeps returning
     * them.
     */
    public static void setGeoLocation(LatLng latLng, String description, int distance) {
        Context mContext = MpApplication.getAppContext();
        SharedPreferences.Editor editor = mContext.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).edit();
        editor.putString(GEOLOCATION_DESCRIPTION, description);
        editor.putInt(DISTANCE, distance);
        if (latLng != null) {
            // The doubles are narrowed to float, the type getGeoLocation reads back, so a read
            // returns the value at float precision.
            editor.putFloat(GEOLOCATION_LAT, (float) latLng.latitude);
            editor.putFloat(GEOLOCATION_LNG, (float) latLng.longitude);
        }
        editor.apply();

    }

    public static void setHpTrendingTabOnBoardingShown() {
        set(HP_TRENDING_TAB_ONBOARDING_SHOWN, true);
    }

    public static void setImHowtoPopupShown() {
        set(IM_HOWTO_POPUP_SHOWN, true);
    }

    public void incrementMyAdsSmbProductMarketingCount() {
        increaseCountForKey(MY_ADS_SMB_PRODUCT_MARKETING_COUNT_KEY, 1);
    }

    /**
     * A null albumId removes the key, since putString with null removes it; getLastSelectedAlbumId
     * then returns null.
     */
    public static void setLastSelectedAlbumId(@Nullable String albumId) {
        set(LAST_SELECTED_GALLERY_ALBUM_ID, albumId);
    }

    public static void setLatestCameraFileName(String fileName) {
        KoinJavaComponent.<HzSettings>get(HzSettings.class).setLatestCameraFileName(fileName);
    }

    public static String getLastProcessedPushNotificationIdentifier() {
        return KoinJavaComponent.<HzSettings>get(HzSettings.class).getLastProcessedPushNotificationIdentifier();
    }

    public static void setLastProcessedPushNotificationIdentifier(String identifier) {
        KoinJavaComponent.<HzSettings>get(HzSettings.class).setLastProcessedPushNotificationIdentifier(identifier);
    }

    public static void setSelectedLanguage(String languageCode) {
        set(SELECTED_LANGUAGE, languageCode);
    }

    public static void setSearchLanguageSelection(LanguageSelection selection) {
        // Goes to HzSearchSettings, not to this file.
        new HzSearchSettings().setSearchLanguageSelection(selection.getSelectedCodes());
    }

    public static void setLastSelectedSearchVisualisationName(String visualisationName) {
        set(LAST_SELECTED_SEARCH_VISUALISATION, visualisationName);
    }

    public static void setUserDoesNotWantOneClickWarning(boolean value) {
        KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).setUserDoesNotWantOneClickWarning(value);
    }

    public static void setLongCountForKey(String keyName, long currentCount) {
        set(keyName, currentCount);
    }

    public static void setMyAds4PopupShown() {
        set(MY_ADS_4_POPUP_SHOWN, true);
    }

    public static void setMyMpLatestSorting(String tag, String lastSortName) {
        set(MY_MP_SORTING + tag, lastSortName);
    }

    public static void setPostNlCatalog(PostNLCatalog postNLCatalog) {
        // If serialization fails, the error is logged and the catalog stored earlier stays, so
        // getPostNlCatalog can still return it.
        try {
            set(POSTNL_CATALOG, Mapper.getCamelCase().writeValueAsString(postNLCatalog));
        } catch (IOException e) {
            MpCrashAnalytics.logException(e);
        }
    }

    public static void setPostcode(String postcode) {
        set(POSTCODE, postcode);
    }

    /**
     * Looked up on each call; the platform returns the same SharedPreferences instance for the
     * same name, so every caller shares one in-memory map.
     */
    private static SharedPreferences settingsPrefs() {
        return MpApplication.getAppContext().getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE);
    }

    public static void storeLastFeedbackNotificationHashCode(FeedbackNotification feedbackNotification) {
        // A null notification is ignored and the previous hash stays.
        if (feedbackNotification != null) {
            settingsPrefs().edit().putInt(FEEDBACK_NOTIFICATION_DATA, feedbackNotification.hashCode()).apply();
        }
    }

    public static void storeUserConsentData(UserConsentData userConsentData) {
        // If serialization fails, the error is logged and any consent data stored earlier stays.
        try {
            set(USER_CONSENT_DATA, Mapper.getCamelCase().writeValueAsString(userConsentData));
        } catch (IOException e) {
            MpCrashAnalytics.logException(e);
        }
    }

    public static boolean userDoesNotWantOneClickWarning() {
        return KoinJavaComponent.<HzUserSettings>get(HzUserSettings.class).userDoesNotWantOneClickWarning();
    }

    /**
     * Each private overload writes one key with apply(). The value is visible to reads at once,
     * while the disk write runs in the background and reports no failure.
     */
    private static void set(String name, boolean value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putBoolean(name, value);
        editor.apply();
    }

    private static void set(String name, int value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putInt(name, value);
        editor.apply();
    }

    private static void set(String name, String value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putString(name, value);
        editor.apply();
    }

    private static void set(String name, long value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putLong(name, value);
        editor.apply();
    }

}
