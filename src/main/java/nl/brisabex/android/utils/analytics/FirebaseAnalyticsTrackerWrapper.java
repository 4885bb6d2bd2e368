/*
 * Sends user properties and events to Firebase Analytics through one lazily created static
 * instance. Both public entry points check an A/B test flag first. When the flag is off they do
 * nothing, and the Firebase instance is not created.
 */
package nl.brisabex.android.utils.analytics;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.firebase.analytics.FirebaseAnalytics;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.datamodel.MpDataModel;
import nl.brisabex.android.datamodel.MpSettings;

/**
 * Wraps Firebase analytics to track events
 */
public class FirebaseAnalyticsTrackerWrapper {

    private static FirebaseAnalytics firebaseAnalytics;

    /**
     * Creates the instance from the application context on first use and reuses it afterwards.
     */
    private static FirebaseAnalytics getFirebaseTracker() {
        if(firebaseAnalytics == null) {
            firebaseAnalytics = FirebaseAnalytics.getInstance(MpApplication.getAppContext());
        }
        return firebaseAnalytics;
    }

    static void setUserParams() {
        if (MpApplication.getAbbaTestController().isFirebaseAnalyticsTrackingEnabled()) {
            if (MpDataModel.getInstance().isUserLoggedIn()) {
                getFirebaseTracker().setUserProperty("logged_in", "1");
                // The encrypted id is set only for a logged-in user with a non-empty id. The
                // logged-out branch sets only logged_in to "0".
                if (!TextUtils.isEmpty(MpSettings.getCurrentEncryptedUserId())) {
                    getFirebaseTracker().setUserProperty("encrypted_id", MpSettings.getCurrentEncryptedUserId());
                }
            } else {
                getFirebaseTracker().setUserProperty("logged_in", "0");
            }
        }
    }

    public static void trackEvent(String category, String action, String label) {
        if (MpApplication.getAbbaTestController().isFirebaseAnalyticsTrackingEnabled()) {
            // The action becomes the Firebase event name, while category and label travel as
            // string parameters in the bundle.
            Bundle params = new Bundle();
            params.putString("category", category);
            params.putString("label", label);
            getFirebaseTracker().logEvent(action, params);
        }
    }



}
