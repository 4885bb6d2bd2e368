/*
 * Sends analytics events for one sponsored page. Each tracking method sends one event through the
 * injected tracker, using the same category, a fixed action name, and the page id as the third
 * argument.
 */
package unnamed;

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;

public final class SponsoredPageTracker {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private static final String EVENT_CATEGORY = "SponsoredContentPage";

    @NotNull
    private final String sponsoredPageId;

    @NotNull
    private final AnalyticsTracker tracker;

    public SponsoredPageTracker(@NotNull String sponsoredPageId, @NotNull AnalyticsTracker tracker) {
        // Null arguments are rejected here with an exception naming the parameter, so the tracking
        // methods use both fields without checks.
        Intrinsics.checkNotNullParameter(sponsoredPageId, "sponsoredPageId");
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.sponsoredPageId = sponsoredPageId;
        this.tracker = tracker;
    }

    public final void trackImagePageChanged() {
        AnalyticsTracker analytics = this.tracker;
        // Same text as EVENT_CATEGORY, written out locally; both tracking methods do this.
        String category = "SponsoredContentPage";

        analytics.sendEvent(category, "ImagePageChanged", this.sponsoredPageId);
    }

    public final void trackVideoPlayed() {
        AnalyticsTracker analytics = this.tracker;
        String category = "SponsoredContentPage";

        analytics.sendEvent(category, "VideoPlayed", this.sponsoredPageId);
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Ignores the marker argument and delegates to the private constructor.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

}
