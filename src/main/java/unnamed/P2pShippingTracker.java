/*
 * Reports the start of a shipping explanation to the analytics tracker as a PAYMENTS event, with
 * the user's side as its label.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

@StabilityInferred(parameters = 0)
public final class P2pShippingTracker implements ExplanationListener {
    public static final int $stable = 8;

    @NonNull
    private final AnalyticsTracker tracker;

    public P2pShippingTracker(@NonNull AnalyticsTracker tracker) {
        Intrinsics.checkNotNullParameter(tracker, "tracker");
        this.tracker = tracker;
    }

    @Override
    public void trackExplanationStart(boolean z) {
        // The flag picks the label: trackExplanationStart(true) sends PAYMENTS,
        // "P2PShippingExplanationBegin", "buyer", while false sends "seller".
        this.tracker.sendEvent(GAEventCategory.PAYMENTS, "P2PShippingExplanationBegin", z ? "buyer" : "seller");
    }
}
