/*
 * Builds label maps for view events and hands them to the Comscore Analytics library, or only logs
 * them in debug builds. Every event starts from the fixed labels of getHardcodedLabels.
 * getSessionLabels copies those labels and adds the advertising id label once trackAdvertisingId
 * has stored an id. setup registers a publisher client carrying these labels and starts the
 * library. trackForPageview adds per-page labels that the PageViewClassifier derives from the URL
 * before sending, and the foreground methods pass straight through to Analytics.
 */
package unnamed;

import android.text.TextUtils;

import com.comscore.Analytics;
import com.comscore.PublisherConfiguration;
import com.evtetec.android.core.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;
import androidx.annotation.NonNull;

public final class ComscoreAnalyticsTracker implements AnalyticsTracker {
    private static final String BRISABEX = "ExampleMarket";
    private final PageViewClassifier pageViewEventUtils;
    /**
     * Empty until trackAdvertisingId stores a value, and while it is empty no id label is added to
     * any session label map.
     */
    private String hashedGaid = "";
    @NonNull
    public static final Companion Companion = new Companion(null);

    public ComscoreAnalyticsTracker(@NonNull PageViewClassifier pageViewEventUtils) {
        this.pageViewEventUtils = pageViewEventUtils;
    }

    // Only the first 16 characters of the hashed advertising id are sent.
    private final void addAdvertisingIdLabel(HashMap<String, String> currentLabels) {
        if (this.hashedGaid.length() > 0) {
            String substring = this.hashedGaid.substring(0, 16);
            currentLabels.put("nb_idfa", substring);
        }
    }

    /**
     * Returns a new map on each call, so setup can pass one copy as persistent labels while
     * getSessionLabels extends another without the two sharing state.
     */
    private final Map<String, String> getHardcodedLabels() {
        Map<String, String> map = new HashMap<>();
        map.put("ns_site", "total");
        map.put("nb_01", BRISABEX);
        map.put("nb_02", BRISABEX);
        map.put("nb_11", "app");
        map.put("nb_12", "examplemarket.example");
        map.put("nb_25", BRISABEX);
        map.put("ns_type", "view");
        return map;
    }

    /**
     * The id label is put after the fixed labels, so they cannot overwrite it; each call builds a
     * fresh map that callers may change freely.
     */
    private final HashMap<String, String> getSessionLabels() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.putAll(getHardcodedLabels());
        addAdvertisingIdLabel(hashMap);
        return hashMap;
    }

    /**
     * In debug builds the labels are only logged as comma-joined entries and no event reaches
     * Analytics.
     */
    private final void track(HashMap<String, String> labels) {
        if (BaseApplication.Companion.isDebug()) {
            Logger.Forest.d("Nobo labels: " + TextUtils.join(",", labels.entrySet()));
        } else {
            Analytics.notifyViewEvent(labels);
        }
    }

    @NonNull
    @Internal2
    public final String getDomainLabel() {
        return "examplemarket.example";
    }

    @Override // unnamed.AnalyticsTracker
    public void notifyEnterForeground() {
        Analytics.notifyEnterForeground();
    }

    @Override // unnamed.AnalyticsTracker
    public void notifyExitForeground() {
        Analytics.notifyExitForeground();
    }

    @Override // unnamed.AnalyticsTracker
    public void setup() {
        // Persistent labels get only the fixed set, while start labels also carry the id label if
        // trackAdvertisingId ran before setup; the client is added to the shared configuration
        // before Analytics.start is called.
        PublisherConfiguration buildPublisherConfiguration = new PublisherConfiguration.Builder().publisherId("YOUR_PUBLISHER_ID").httpRedirectCaching(false).persistentLabels(getHardcodedLabels()).startLabels(getSessionLabels()).build();
        Analytics.getConfiguration().addClient(buildPublisherConfiguration);
        Analytics.start(BaseApplication.Companion.getAppContext());
    }

    @Override // unnamed.AnalyticsTracker
    public void trackAdvertisingId(@NonNull String hashedGaid) {
        // Stored first so that this event and every later session label map include the id.
        this.hashedGaid = hashedGaid;
        HashMap<String, String> labels = getSessionLabels();
        track(labels);
    }

    @Override // unnamed.AnalyticsTracker
    public void trackForPageview(@NonNull String url, boolean isUser) {
        // An empty URL sends nothing and leaves no state behind.
        if (url.length() == 0) {
            return;
        }
        HashMap<String, String> sessionLabels = getSessionLabels();
        // Overwrites the fixed nb_12 entry with the value from getDomainLabel.
        sessionLabels.put("nb_12", getDomainLabel());
        sessionLabels.put("nb_24", isUser ? "y" : "n");
        sessionLabels.put("nb_28", this.pageViewEventUtils.getEventTypeLabel(url));
        sessionLabels.put("nb_29", "general");
        sessionLabels.put("nmo_10", isUser ? "1" : "0");
        // The event is sent only when the classifier gives a non-empty genre. For example, with
        // isUser true and genre "homepage" it sends nb_24 "y", nmo_10 "1" and nmo_02 "1", while a
        // null genre drops every label built above.
        String genreLabel = this.pageViewEventUtils.getGenreLabel(url);
        if (genreLabel == null || genreLabel.length() == 0) {
            return;
        }
        sessionLabels.put("nb_27", genreLabel);
        sessionLabels.put("nmo_01", genreLabel);
        sessionLabels.put("nmo_02", genreLabel.equals("homepage") ? "1" : "0");
        track(sessionLabels);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Delegates to the private constructor; the marker argument is ignored.
         */
        public Companion(ConstructorMarker marker) {
            this();
        }
    }
}
