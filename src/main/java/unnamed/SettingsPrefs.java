/*
 * Static accessors for one private SharedPreferences file named "settings", holding location,
 * postcode, one-shot flags, counters and timestamps. Each write opens its own editor and calls
 * apply, so the write goes to disk in the background while later reads already see the new value
 * in memory. discardUserSettings resets the signed-in user's state across several services, each
 * resolved through Koin at call time.
 */
package unnamed;

import nl.brisabex.android.MpApplication;
import androidx.annotation.Nullable;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.maps.model.LatLng;
import com.evtetec.android.core.base.BaseApplication;
import com.evtetec.android.core.base.settings.HzUserPaymentSettings;
import com.evtetec.android.core.base.settings.HzUserSettings;
import com.evtetec.android.core.base.settings.SettingsContract;
import com.evtetec.android.core.ui.settings.INotificationPreferencesFacade;
import com.evtetec.android.core.base.utils.badging.IBadger;
import com.evtetec.android.core.datamodel.FeedbackNotification;
import com.evtetec.android.core.utils.geocoding.GeoLocation;

import java.util.Set;

import nl.brisabex.android.persistence.BrisabexDbAdapter;

import org.koin.java.KoinJavaComponent;

@java.lang.Deprecated
public class SettingsPrefs {
    private static final String SETTINGS_KEY = "settings";
    private static final String POSTCODE = "zipcode";
    /**
     * Holds an int search radius; getGeoLocation returns 25 when it is missing.
     */
    private static final String DISTANCE = "refineDistance";
    private static final String GEOLOCATION_DESCRIPTION = "geoLocationDesc";
    /**
     * Latitude and longitude are stored as floats, so reading them back keeps only float
     * precision.
     */
    private static final String GEOLOCATION_LAT = "geoLocationLat";
    private static final String GEOLOCATION_LNG = "geoLocationLng";
    private static final String IM_HOWTO_POPUP_SHOWN = "SALEABILITY_HOWTO_POPUP_SHOWN";
    private static final String CES_TIMESTAMP = "CES_TIMESTAMP";
    /**
     * Stores only a hash code of the last notification, not the notification itself.
     */
    private static final String FEEDBACK_NOTIFICATION_DATA = "feedback_notification_data";
    private static final String HP_TRENDING_TAB_ONBOARDING_SHOWN = "HP_TRENDING_TAB_ONBOARDING_SHOWN";
    private static final String LAST_SELECTED_GALLERY_ALBUM_ID = "last_selected_gallery_album_id";
    private static final String AD_PLACED_BUY_SMB_BUNDLE_COUNT = "ad_placed_buy_smb_bundle_count";
    private static final String APP_STATUS_LAST_RETRIEVED = "app_status_last_retrieved";
    public static final int SEARCH_RESULTS_PER_REQUEST = 30;

    /**
     * Each overload writes one key in its own editor, so several calls in a row are not grouped
     * into a single write.
     */
    private static void set(String key, long value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putLong(key, value);
        editor.apply();
    }

    private static void set(String key, boolean value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Public, unlike the other overloads, so callers can store a string set under any key.
     */
    public static void set(String key, Set<String> value) {
        settingsPrefs().edit().putStringSet(key, value).apply();
    }

    private static void set(String key, int value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putInt(key, value);
        editor.apply();
    }

    private static void set(String key, String value) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * After removal, the getters fall back to their defaults, such as 0, false or an empty string.
     */
    public static void remove(final String key) {
        SharedPreferences.Editor editor = settingsPrefs().edit();
        editor.remove(key).apply();
    }

    /**
     * Saves the current email for autocomplete, then clears the token, user info, payment cart,
     * badge counters and analytics data, in that order.
     */
    public static void discardUserSettings() {
        final String usernameEmail = HzUserSettings.Companion.getCurrentUserEmail();

        // A null or empty email is not stored as an autocomplete entry.
        if (usernameEmail != null && !TextUtils.isEmpty(usernameEmail)) {
            BrisabexDbAdapter dbAdapter = getDbAdapter();
            dbAdapter.storeAutoCompleteEntry(1, usernameEmail, true, false);
        }

        SettingsContract settingsContract = KoinJavaComponent.get(SettingsContract.class);
        HzUserSettings hzUserSettings = KoinJavaComponent.get(HzUserSettings.class);
        INotificationPreferencesFacade notificationPreferencesFacade = KoinJavaComponent.get(INotificationPreferencesFacade.class);
        // Must run before removeCurrentSsoUserAT, because the token is read here as the argument
        // to unregister.
        notificationPreferencesFacade.unregisterForPushNotifications(settingsContract.getCurrentSsoUserAT());
        settingsContract.removeCurrentSsoUserAT();
        hzUserSettings.setUserDoesNotWantOneClickWarning(false);
        hzUserSettings.discardUserInfo();
        // Payment cart items live in a separate settings object built from the application
        // context.
        new HzUserPaymentSettings(BaseApplication.Companion.getAppContext()).clearUserPaymentCartItems();
        KoinJavaComponent.<IBadger>get(IBadger.class).resetCounters();
        ((AnalyticsTracker) KoinJavaComponent.get(AnalyticsTracker.class)).clearUserData();
    }

    /**
     * Description and radius are written on every call. Coordinates are written only when a
     * location is given, so a null location keeps any coordinates stored earlier.
     */
    public static void setGeoLocation(LatLng locationLatLng, String desc, int scope) {
        // This is the same file settingsPrefs() returns.
        SharedPreferences preferences = MpApplication.getAppContext().getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putString(GEOLOCATION_DESCRIPTION, desc);
        editor.putInt(DISTANCE, scope);
        if (locationLatLng != null) {
            editor.putFloat(GEOLOCATION_LAT, (float) locationLatLng.latitude);
            editor.putFloat(GEOLOCATION_LNG, (float) locationLatLng.longitude);
        }

        editor.apply();
    }

    public static GeoLocation getGeoLocation() {
        Context context = MpApplication.getAppContext();
        GeoLocation geoLocation = new GeoLocation();

        geoLocation.description = context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getString(GEOLOCATION_DESCRIPTION, "");

        // An empty description falls back to the stored postcode, which is itself "" when no
        // postcode has been set.
        if (TextUtils.isEmpty(geoLocation.description)) {
            geoLocation.description = getPostcode();
        }

        // Coordinates are filled only when a latitude is stored; otherwise location stays as the
        // new GeoLocation left it.
        if (context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).contains(GEOLOCATION_LAT)) {
            geoLocation.location = new GeoLocation.Coordinates();
            geoLocation.location.lat = (double) context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getFloat(GEOLOCATION_LAT, 0);
            // If longitude is missing while latitude is present, it reads back as 0.
            geoLocation.location.lng = (double) context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getFloat(GEOLOCATION_LNG, 0);
        }

        geoLocation.distance = context.getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE).getInt(DISTANCE, 25);

        return geoLocation;
    }

    public static void setPostcode(String zipcode) {
        SettingsPrefs.set(POSTCODE, zipcode);
    }

    /**
     * Returns an empty string, not null, when no postcode is stored.
     */
    public static String getPostcode() {
        return settingsPrefs().getString(POSTCODE, "");
    }

    /**
     * Looks the preferences up through the application context on each call, and returns the same
     * file that setGeoLocation and getGeoLocation open directly.
     */
    private static SharedPreferences settingsPrefs() {
        return MpApplication.getAppContext().getSharedPreferences(SETTINGS_KEY, Context.MODE_PRIVATE);
    }

    /**
     * Nothing in this class sets this flag back to false.
     */
    public static void setImHowtoPopupShown() {
        SettingsPrefs.set(IM_HOWTO_POPUP_SHOWN, true);
    }

    public static boolean isImHowtoPopupShown() {
        return settingsPrefs().getBoolean(IM_HOWTO_POPUP_SHOWN, false);
    }

    public static boolean isHpTrendingTabOnBoardingShown() {
        return settingsPrefs().getBoolean(HP_TRENDING_TAB_ONBOARDING_SHOWN, false);
    }

    public static void setHpTrendingTabOnBoardingShown() {
        SettingsPrefs.set(HP_TRENDING_TAB_ONBOARDING_SHOWN, true);
    }

    public static void setLongCountForKey(String key, long value) {
        SettingsPrefs.set(key, value);
    }

    /**
     * Returns 0 when the key is absent. Because keys are shared with the other setters, a key that
     * holds a non-long value fails here with a ClassCastException.
     */
    public static long getLongCountForKey(String key) {
        return settingsPrefs().getLong(key, 0L);
    }

    /**
     * A null notification is ignored, so the previously stored hash stays.
     */
    public static void storeLastFeedbackNotificationHashCode(FeedbackNotification notification) {
        if (notification != null) {
            settingsPrefs().edit().putInt(FEEDBACK_NOTIFICATION_DATA, notification.hashCode()).apply();
        }
    }

    /**
     * Returns -1 when no hash has been stored.
     */
    public static int getLastFeedbackNotificationHashCode() {
        return settingsPrefs().getInt(FEEDBACK_NOTIFICATION_DATA, -1);
    }

    /**
     * Stores the id of the last selected gallery album.
     */
    public static void setLastSelectedAlbumId(@Nullable String albumId) {
        SettingsPrefs.set(LAST_SELECTED_GALLERY_ALBUM_ID, albumId);
    }

    /**
     * Returns the id of the last selected gallery album, or null if none is stored.
     */
    @Nullable
    public static String getLastSelectedAlbumId() {
        return settingsPrefs().getString(LAST_SELECTED_GALLERY_ALBUM_ID, null);
    }

    /**
     * Increments the number of times the ad-placed buy SMB bundle dialog has been shown.
     */
    public static void incrementAdPlacedBuySmbBundleDialogShownCount() {
        increaseCountForKey(AD_PLACED_BUY_SMB_BUNDLE_COUNT, 1);
    }

    public static int getAdPlacedBuySmbBundleDialogShownCount() {
        return getCountForKey(AD_PLACED_BUY_SMB_BUNDLE_COUNT);
    }

    /**
     * Adds the given amount to the count stored under the key.
     */
    public static void increaseCountForKey(String key, int increaseBy) {
        // Reads the current int (0 if absent) and writes back the sum in a separate step. For
        // example, a stored 2 with increaseBy 1 becomes 3.
        SettingsPrefs.set(key, getCountForKey(key) + increaseBy);
    }

    public static int getCountForKey(String key) {
        return settingsPrefs().getInt(key, 0);
    }

    /**
     * Returns the stored timestamp of the last app status retrieval.
     *
     * @return the timestamp, or 0 if none is stored
     */
    public static long getAppStatusLastRetrieved() {
        return settingsPrefs().getLong(APP_STATUS_LAST_RETRIEVED, 0);
    }

    /**
     * Stores the timestamp of the last app status retrieval.
     */
    public static void setAppStatusLastRetrieved(long timestamp) {
        SettingsPrefs.set(APP_STATUS_LAST_RETRIEVED, timestamp);
    }

    /**
     * Get the delay timer for showing swipe intent view.
     */
    public static long getSwipeIntentDelayTimer() {
        // Uses the swipe setting from the app config when a config is available; otherwise it
        // returns 4.
        return MpApplication.getAppConfig() != null ? MpApplication.getAppConfig().getFeatures().getSwipeConfig().swipeViewInSeconds.longValue() : 4L;
    }

    /**
     * Looked up through Koin on each call, not cached.
     */
    private static BrisabexDbAdapter getDbAdapter() {
        return KoinJavaComponent.get(BrisabexDbAdapter.class);
    }
}
