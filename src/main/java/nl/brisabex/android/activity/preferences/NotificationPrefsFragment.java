/*
 * Shows the notification settings screen loaded from an XML resource and keeps server
 * registrations and analytics in step with what the user changes. Static helpers read the default
 * SharedPreferences to tell which push and email notification types are on and which sound to
 * play, and they work without an attached fragment. The fragment listens for preference changes
 * and EventBus events only between onResume and onPause. Changes to specific keys call the shared
 * NotificationsController to re-register and then log the new on or off state. A change of the
 * sound key refreshes the sound summary.
 */
package nl.brisabex.android.activity.preferences;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceFragment;
import android.preference.PreferenceManager;
import android.preference.RingtonePreference;
import android.preference.SwitchPreference;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;
import nl.brisabex.android.activity.MpMenuController;
import nl.brisabex.android.apis.ApiProvider;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.event.EmailNotificationUpdatedEvent;
import nl.brisabex.android.service.push.EmailNotificationType;
import nl.brisabex.android.service.push.NotificationType;
import nl.brisabex.android.service.push.NotificationsController;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker;

/**
 * Class to handle notification related settings to the user and the SharedPreferences file where
 * they are stored.
 */
public class NotificationPrefsFragment extends PreferenceFragment implements SharedPreferences.OnSharedPreferenceChangeListener {

    public static final String TAG = NotificationPrefsFragment.class.getSimpleName();

    /**
     * Read once when the class loads, through the application instance, so that instance must
     * exist before this class is first used. A stored sound equal to this value means the system
     * default.
     */
    public static final String DEFAULT_NOTIFICATION_SOUND_URI = MpApplication.getInstance().getResources().getString(R.string.defaultNotificationSoundUri);
    protected MpMenuController menuController;
    /**
     * Static and filled lazily by getNotificationSoundUri from the first context it gets, so every
     * instance and every static call shares it.
     */
    private static String notificationSoundPreferenceKey;

    /**
     * Shows the title of the selected notification sound as the summary of the sound preference.
     */
    private void displayNotificationSound() {
        // The cast requires the XML entry under this key to be a RingtonePreference.
        RingtonePreference preference = (RingtonePreference) getPreferenceScreen().findPreference(getActivity().getString(R.string.notificationsSound));
        // look up the selected ringtone
        Uri ringtoneUri = NotificationPrefsFragment.getNotificationSoundUri(getActivity());
        Ringtone ringtone = RingtoneManager.getRingtone(getActivity(), ringtoneUri);
        String summaryText = getResources().getString(R.string.notificationSoundSilent);
        // The silent text stays when RingtoneManager resolves no ringtone or when the URI string
        // is empty.
        if ((ringtone != null) && (TextUtils.isEmpty(ringtoneUri.toString()) == false)) {
            summaryText = ringtone.getTitle(getActivity());
        }
        preference.setSummary(summaryText);
    }

    /**
     * This will look at which email notification types are enabled for the app and can be configured on the server.
     *
     * @return a list of the strings to configure as enabled
     */
    @NonNull
    public static ArrayList<String> getEmailNotificationsToEnableThroughApi() {
        // Walks every enum value in declaration order and collects enum names. UNKNOWN never
        // appears, because isEmailNotificationEnabled returns false for it.
        ArrayList<String> enabledPushNotifications = new ArrayList<String>();
        for (EmailNotificationType notificationType : EmailNotificationType.values()) {
            if (isEmailNotificationEnabled(notificationType) && notificationType.shouldRegisterThroughApi()) {
                enabledPushNotifications.add(notificationType.name());
            }
        }
        return enabledPushNotifications;
    }

    /**
     * Gets the current notification sound from the application's SharedPreferences. If no setting
     * exists, the system default notification sound is used.
     *
     * @param context context used to resolve the preference key
     */
    @NonNull
    public static Uri getNotificationSoundUri(Context context) {
        // After the first call the cached key is reused, whatever context later calls pass in.
        if (TextUtils.isEmpty(notificationSoundPreferenceKey)) {
            notificationSoundPreferenceKey = context.getString(R.string.notificationsSound);
        }

        Uri ringtoneUri;
        SharedPreferences preferences = getNotificationsSharedPreferences();
        // There are three outcomes. A missing key and a stored value equal to
        // DEFAULT_NOTIFICATION_SOUND_URI both give the system default notification URI. Any other
        // stored string is parsed as it is.
        if (preferences.contains(notificationSoundPreferenceKey) == false) {
            // No preference set, get system default
            ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        } else {
            String value = preferences.getString(notificationSoundPreferenceKey, "");
            if (DEFAULT_NOTIFICATION_SOUND_URI.equals(value)) {
                // default sound selected, use the system default
                ringtoneUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            } else {
                // Sound has been set, use this sound
                ringtoneUri = Uri.parse(value);
            }
        }
        return ringtoneUri;
    }

    /**
     * Both arguments are resource ids: one for the preference key string and one for the boolean
     * used when nothing is stored yet.
     */
    private static boolean getNotificationValue(int settingsKeyResourceId, int defaultValueResourceId) {
        Resources resources = MpApplication.getAppContext().getResources();
        return getNotificationsSharedPreferences().getBoolean(resources.getString(settingsKeyResourceId), resources.getBoolean(defaultValueResourceId));
    }

    @NonNull
    private static SharedPreferences getNotificationsSharedPreferences() {
        // Uses the application context, so the static helpers work even when no fragment is
        // attached. These are the same default preferences that the preference screen writes to.
        return PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext());
    }

    /**
     * This will look at which push notification types are enabled for the app and can be configured on the server.
     *
     * @return a list of the strings to configure as enabled
     */
    @NonNull
    public static ArrayList<String> getNotificationsToEnableThroughApi() {
        // Same filtering as the email version, applied to push types. A type is included only if
        // it is enabled and marked for server registration.
        ArrayList<String> enabledPushNotifications = new ArrayList<String>();
        for (NotificationType notificationType : NotificationType.values()) {
            if (isEnabled(notificationType) && notificationType.shouldRegisterThroughApi()) {
                enabledPushNotifications.add(notificationType.name());
            }
        }
        return enabledPushNotifications;
    }

    public static boolean isEmailNotificationEnabled(EmailNotificationType notificationType) {
        // UNKNOWN returns false without reading preferences, so it never counts as enabled.
        if (notificationType != EmailNotificationType.UNKNOWN) {
            return getNotificationValue(notificationType.getSharedPreferencesKeyName(), notificationType.getDefaultEnabledStateResource());
        } else {
            return false;
        }
    }

    /**
     * Checks the Shared Preference for whether the app is enabled for the specified notification type.
     *
     * @param notificationType the notification type to check
     * @return whether the specified notification type is enabled
     */
    public static boolean isEnabled(NotificationType notificationType) {
        if (notificationType != NotificationType.UNKNOWN) {
            return getNotificationValue(notificationType.getSharedPreferencesKeyName(), notificationType.getDefaultEnabledStateResource());
        } else {
            return false;
        }
    }

    private void trackRegistration(SharedPreferences sharedPreferences, String sharedPreferenceKey, String notificationTypeName) {
        // Reads the stored value, treating a missing key as false, and logs it as "on" or "off",
        // using the type name as the event action.
        MpAnalyticsTracker.trackEvent(GAEventCategory.PUSH_NOTIFICATIONS, notificationTypeName, sharedPreferences.getBoolean(sharedPreferenceKey, false) ? "on" : "off");
    }

    private void updateAndTrackPushRegistrations(SharedPreferences sharedPreferences, String sharedPreferenceKey, String notificationTypeName) {
        // Registration runs before tracking. Both see the value already written, because the
        // listener is called after the preference changes.
        updatePushRegistrations();
        trackRegistration(sharedPreferences, sharedPreferenceKey, notificationTypeName);
    }

    private void updateEmailRegistrations() {
        MpApplication.getInstance().getNotificationsController().registerForEmailNotifications();
    }

    private void updatePushRegistrations() {
        MpApplication.getInstance().getNotificationsController().registerForPushNotifications();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Removes the padding from the list view that PreferenceFragment builds. getView is
        // non-null at this point, because the view already exists.
        View list = getView().findViewById(android.R.id.list);
        if (list != null) {
            list.setPadding(0, 0, 0, 0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The email subscription fetch is requested only for a logged-in user, before the
        // preferences are loaded. Its result is not read here.
        if (MpDataModel.isUserLoggedIn()) {
            //Fetch Latest Email Subscription
            ApiProvider.getInstance().getMergedApi().getEmailSubscriptionNotifications();
        }
        // Load the preferences from an XML resource
        addPreferencesFromResource(R.xml.notification_prefs);

    }

    public void onEventMainThread(EmailNotificationUpdatedEvent emailNotificationUpdatedEvent) {
        // Nothing happens when the event reports an error or the screen has no such switch.
        // Otherwise the switch is set from the stored value, which defaults to true.
        if (emailNotificationUpdatedEvent.hasError() == false && findPreference(getString(R.string.chatOrBidInEmailNotificationKey)) != null) {
            SwitchPreference chatOrBidInEmailNotificationPreference = (SwitchPreference) findPreference(getString(R.string.chatOrBidInEmailNotificationKey));
            SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(getActivity());
            chatOrBidInEmailNotificationPreference.setChecked(sharedPreferences.getBoolean(getString(R.string.chatOrBidInEmailNotificationKey), true));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Undoes the registrations made in onResume, so no change callbacks or events reach a
        // paused fragment.
        getPreferenceScreen().getSharedPreferences().unregisterOnSharedPreferenceChangeListener(this);
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        getPreferenceScreen().getSharedPreferences().registerOnSharedPreferenceChangeListener(this);
        displayNotificationSound();
        // The isRegistered guard keeps the fragment from being registered twice. Sticky
        // registration hands over the last posted event, so an update that came in while paused
        // still refreshes the switch.
        if (EventBus.getDefault().isRegistered(this) == false) {
            EventBus.getDefault().registerSticky(this);
        }
    }

    /**
     * sync the setting changes with the server
     */
    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        NotificationsController controller = MpApplication.getInstance().getNotificationsController();
        // Key matching ignores case, and the branches are exclusive. If the controller returns a
        // null key list, the method returns before changing settings or registrations.
        if (key.equalsIgnoreCase(getString(R.string.chatOrBidInEmailNotificationKey))) {
            ArrayList<String> notificationsKeys = controller.getBidAndMessagingPrefsKey(getActivity(), R.string.chatOrBidInEmailNotificationKey);
            if (notificationsKeys == null) {
                return;
            }
            // The controller gets the changed key together with the key list it returned for the
            // combined chat-or-bid email switch. Email registrations are then refreshed.
            controller.changeNotificationSetting(getActivity(), key, notificationsKeys);
            updateEmailRegistrations();
        } else if (key.equalsIgnoreCase(getString(R.string.chatOrBidInAppPushMessageNotificationKey))) {
            ArrayList<String> chatAndBidMessageNotificationKeys = controller.getBidAndMessagingPrefsKey(getActivity(), R.string.chatOrBidInAppPushMessageNotificationKey);
            if (chatAndBidMessageNotificationKeys == null) {
                return;
            }
            controller.changeNotificationSetting(getActivity(), key, chatAndBidMessageNotificationKeys);

            updatePushRegistrations();
            // One combined switch produces two analytics events, and each reads its own underlying
            // key: chat message and new bid.
            trackRegistration(sharedPreferences, getString(R.string.chatMessageNotificationKey), NotificationType.MSGRCVD.name());
            trackRegistration(sharedPreferences, getString(R.string.newBidNotificationKey), NotificationType.BIDRCVD.name());

        } else if (key.equalsIgnoreCase(getString(R.string.outbidNotificationKey))) {
            updateAndTrackPushRegistrations(sharedPreferences, key, NotificationType.OUTBID.name());
        } else if (key.equalsIgnoreCase(getString(R.string.expiringAdNotificationKey))) {
            updateAndTrackPushRegistrations(sharedPreferences, key, NotificationType.AD_MARKED_EXPIRING.name());
        }

        // This is a separate check, not part of the chain above, so it runs for any key that gets
        // this far.
        if (key.equalsIgnoreCase(getString(R.string.notificationsSound))) {
            displayNotificationSound();
        }
    }
}
