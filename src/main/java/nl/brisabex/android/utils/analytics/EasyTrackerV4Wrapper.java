package nl.brisabex.android.utils.analytics;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

import nl.brisabex.android.MpApplication;
import nl.brisabex.android.R;

/**
 * Wrapper around the Google Analytics v4 tracker.
 */
public class EasyTrackerV4Wrapper {

    private static final String KEY_USER_ID = "&uid";

    private Tracker tracker;
    private String clientId;

    public EasyTrackerV4Wrapper() {
    }

    public String getGAClientId() {
        return clientId;
    }

    /**
     * Created lazily on first use from the R.xml.analytics configuration. The client id is read at
     * that moment, so getGAClientId() returns null until then unless setClientId was called.
     */
    public Tracker getTracker() {
        if (tracker == null) {
            tracker = GoogleAnalytics.getInstance(MpApplication.getAppContext()).newTracker(R.xml.analytics);
            setClientId(tracker.get("&cid"));
        }
        return tracker;
    }

    public void setClientId(String clientId) {
        this.clientId = clientId;
    }

    /**
     * Sets the user id on the current tracker. This method always sets the user ID on the tracker, nothing is validated.
     *
     * @param encryptedUserId The encrypted user ID
     */
    public void setUserIdOnTracker(String encryptedUserId) {
        // "&uid" is the GA user id field. This call creates the tracker first if it does not exist
        // yet.
        getTracker().set(KEY_USER_ID, encryptedUserId);
    }
}
