/*
 * Sends saved-search analytics events, all under the SAVED_SEARCH category, with the action names
 * kept in the constants below. The tracker is fetched from Koin on each call rather than stored.
 */
package nl.brisabex.android.utils.analytics;

import androidx.annotation.NonNull;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

import org.koin.java.KoinJavaComponent;

public class AnalyticsSearchHistory {
    public static final String SAVE_SEARCH_ATTEMPT = "SaveSearchAttempt";
    public static final String SAVE_SEARCH_SUCCESS = "SaveSearchSuccess";
    public static final String SAVE_SEARCH_FAIL = "SaveSearchFail";
    public static final String SAVE_SEARCH_DELETE_ATTEMPT = "SaveSearchDeleteAttempt";
    public static final String SAVE_SEARCH_DELETE_SUCCESS = "SaveSearchDeleteSuccess";
    public static final String SAVE_SEARCH_DELETE_FAIL = "SaveSearchDeleteFail";

    public static void trackEvent(@NonNull String action) {
        // Uses the action as its own label.
        trackEvent(action, action);
    }

    public static void trackEvent(@NonNull String action, @NonNull String label) {
        // Requires an AnalyticsTracker registered with Koin at call time.
        AnalyticsTracker tracker = KoinJavaComponent.<AnalyticsTracker>get(AnalyticsTracker.class);
        tracker.sendEvent(GAEventCategory.SAVED_SEARCH, action, label);
    }
}
