package unnamed;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;

@StabilityInferred(parameters = 0)
public final class P2pShippingTracker implements ExplanationListener {
    public static final int $stable = 8;

    @NonNull
    private final AnalyticsTracker2 tracker;

    public P2pShippingTracker(@NonNull AnalyticsTracker2 tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    /**
     * Sends a PAYMENTS event. The label is "buyer" when z is true, otherwise "seller".
     */
    @Override
    public void trackExplanationStart(boolean z) {
        this.tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PShippingExplanationBegin", z ? "buyer" : "seller");
    }
}
