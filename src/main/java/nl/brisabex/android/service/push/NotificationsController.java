/*
 * Keeps push and email notification registration with the server in step with the stored
 * preferences. Registration reads the FCM token, needs a logged-in user and a non-empty token, and
 * sends the list of enabled notifications from NotificationPrefsFragment. Logout sends the token
 * with a null list. Preference methods write one boolean to a group of keys, where each combined
 * chat-or-bid key covers one chat key and one bid key. setEmailNotificationSubscriptions posts a
 * sticky event when the stored email flag flips.
 */
package nl.brisabex.android.service.push;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.google.firebase.iid.FirebaseInstanceId;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.preferences.NotificationPrefsFragment;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.event.EmailNotificationUpdatedEvent;

/**
 * Controller for handling notification registrations and notification preferences.
 */
public class NotificationsController {

    private String getFcmToken() {
        // FirebaseInstanceId.getToken returns null while no token exists yet, which the callers'
        // empty checks catch.
        return FirebaseInstanceId.getInstance().getToken();
    }

    /**
     * When using this controller, make sure that you remove the pushregistrations for
     * this user so that another user gets no notifications.
     */
    private void unregisterOnLogout() {
        String token = getFcmToken();
            // With no token there is nothing to send, so no server call is made.
            if(!TextUtils.isEmpty(token)) {
            // Sends the token with a null list, and without checking whether a user is logged in.
            ApiProvider.getInstance().getMergedApi().registerForPushNotification(token, null);
        }
    }

    /**
     * Can be used to easily switch the enable state for a push notification.
     */
    public void changeNotificationSetting(Context context, String prefsKey, ArrayList<String> prefKeys) {
        SharedPreferences defaultSharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = defaultSharedPreference.edit();
        // Copies the master key's value, false when unset, into every key in prefKeys. For example
        // a false master sets both the chat and bid keys false; apply then writes asynchronously.
        setNotificationEnableState(edit, prefKeys, defaultSharedPreference.getBoolean(prefsKey, false));
        edit.apply();
    }

    public ArrayList<String> getBidAndMessagingPrefsKey(Context context, @StringRes int id) {
        ArrayList<String> result = new ArrayList<>();
        // Maps a combined key resource to its two member keys; any other id gives null.
        if (id == R.string.chatOrBidInAppPushMessageNotificationKey) {
            result.add(context.getString(R.string.chatMessageNotificationKey));
            result.add(context.getString(R.string.newBidNotificationKey));
            return result;
        }
        if (id == R.string.chatOrBidInEmailNotificationKey) {
            result.add(context.getString(R.string.chatMessageEmailNotificationKey));
            result.add(context.getString(R.string.newBidEmailNotificationKey));
            return result;
        }
        return null;
    }

    public void handleUserLogout() {
        unregisterOnLogout();
    }

    /**
     * Migrate the value of chat and bid notification to the combined value.
     * This only happens while the combined value has not been stored yet.
     */
    public void mergeChatAndBidNotificationValue(Context context) {
        SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
        // The migration runs at most once, because storing the combined key makes later calls
        // return here.
        if (sharedPreferences.contains(context.getString(R.string.chatOrBidInAppPushMessageNotificationKey))) {
            return;
        }
        SharedPreferences.Editor edit = sharedPreferences.edit();
        // Missing keys count as true, so a fresh install ends up enabled. For example chat false
        // with bid true gives true, and all three keys are then stored as true.
        boolean enabled = sharedPreferences.getBoolean(context.getString(R.string.chatMessageNotificationKey), true)
                || sharedPreferences.getBoolean(context.getString(R.string.newBidNotificationKey), true);
        edit.putBoolean(context.getString(R.string.chatOrBidInAppPushMessageNotificationKey), enabled);
        edit.putBoolean(context.getString(R.string.chatMessageNotificationKey), enabled);
        edit.putBoolean(context.getString(R.string.newBidNotificationKey), enabled);
        edit.apply();
    }

    public void refreshRegistrations() {
        // Push registration runs first, then email; each checks its own conditions and skips on
        // its own.
        registerForPushNotifications();
        registerForEmailNotifications();
    }

    public void registerForEmailNotifications() {
        // The token is read before the login check.
        String fcmToken = getFcmToken();
        if (MpDataModel.isUserLoggedIn()) {
            if(!TextUtils.isEmpty(fcmToken)) {
                ArrayList<String> emailNotificationsToEnableThroughApi = NotificationPrefsFragment.getEmailNotificationsToEnableThroughApi();
                // A null list means no email registration call is made.
                if(emailNotificationsToEnableThroughApi != null) {
                    ApiProvider.getInstance().getMergedApi().registerForEmailNotification(fcmToken, emailNotificationsToEnableThroughApi);
                }
            }
        }
    }

    /**
     * Forces a registration for push notifications using the given token.
     * @param fcmToken The token to register for push notifications
     */
    public void registerForPushNotifications(String fcmToken) {
        if (MpDataModel.isUserLoggedIn()) {
            if(!TextUtils.isEmpty(fcmToken)) {
                ArrayList<String> notificationsToEnableThroughApi = NotificationPrefsFragment.getNotificationsToEnableThroughApi();
                if(notificationsToEnableThroughApi != null) {
                    ApiProvider.getInstance().getMergedApi().registerForPushNotification(fcmToken, notificationsToEnableThroughApi);
                }
            }
        }
    }

    /**
     * Sets the correct Shared preference for Email notification preference.
     * Posts a sticky {@link EmailNotificationUpdatedEvent} when the stored value changes.
     */
    public void setEmailNotificationSubscriptions(ArrayList<String> preferences) {
        if (preferences == null) {
            return;
        }
        Context context = MpApplication.getAppContext();
        String emailEnabledKey = context.getString(R.string.chatOrBidInEmailNotificationKey);
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(context);
        SharedPreferences.Editor edit = preferenceManager.edit();
        // An empty list means email is off. The list is then replaced by the chat and bid email
        // keys so those are switched off too.
        boolean enabled = preferences.size() != 0;
        if (!enabled) {
            preferences = getBidAndMessagingPrefsKey(context, R.string.chatOrBidInEmailNotificationKey);
        }
        // Only true when the flag was already stored and now changes, so the first write never
        // posts. For example stored true and an empty list gives enabled false, so the event is
        // posted.
        boolean reRegister = preferenceManager.contains(emailEnabledKey) && enabled != preferenceManager.getBoolean(emailEnabledKey, true);
        // The combined email key is set together with the listed keys; a non-empty list passed in
        // gets this key added to it.
        preferences.add(emailEnabledKey);
        setNotificationEnableState(edit, preferences, enabled);
        edit.apply();
        if (reRegister) {
            // Sticky, so subscribers that register later still receive the latest change.
            EventBus.getDefault().postSticky(new EmailNotificationUpdatedEvent());
        }
    }

    void setNotificationEnableState(SharedPreferences.Editor edit, ArrayList<String> prefKeys, boolean enabled) {
        // Only stages the writes; the caller must apply the editor, and prefKeys must not be null.
        for (String prefKey : prefKeys) {
            edit.putBoolean(prefKey, enabled);
        }
    }

    /**
     * Checks if a dialog should be shown that says the logged in user will no longer receive email notifications.
     */
    public boolean shouldShowEmailOptOutDialog(Context context) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(context);
        // All flags default to true, so with nothing stored this returns true. It needs the email
        // flag on and at least one of chat or bid push on.
        return preferenceManager.getBoolean("showEmailOptOutDialog", true)
                && preferenceManager.getBoolean(context.getString(R.string.chatOrBidInEmailNotificationKey), true)
                && (preferenceManager.getBoolean(context.getString(R.string.chatMessageNotificationKey), true)
                || preferenceManager.getBoolean(context.getString(R.string.newBidNotificationKey), true));
    }

    /**
     * Checks if a dialog should be shown that says the user doesn't have push notifications enabled.
     */
    public boolean shouldShowEnablePushDialog(Context context) {
        SharedPreferences preferenceManager = PreferenceManager.getDefaultSharedPreferences(context);
        // Needs both push keys off where the opt-out dialog needs at least one on, so the two
        // checks never both pass for the same stored values. With nothing stored it returns false.
        return preferenceManager.getBoolean("showEmailOptOutDialog", true)
                && preferenceManager.getBoolean(context.getString(R.string.chatOrBidInEmailNotificationKey), true)
                && !preferenceManager.getBoolean(context.getString(R.string.chatMessageNotificationKey), true)
                && !preferenceManager.getBoolean(context.getString(R.string.newBidNotificationKey), true);
    }

    public void registerForPushNotifications() {
        // Uses the current FCM token, which may be null and is then skipped by the empty check.
        registerForPushNotifications(getFcmToken());
    }
}
