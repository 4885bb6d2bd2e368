/*
 * Sends feature-ad analytics events through an injected AnalyticsTracker, with each event filed
 * under a category that the caller passes in. trackCancel can first set the seller-segment custom
 * dimension and then sends its cancel event, so the dimension is set before the event goes out.
 * trackOnHowItWorksClicked sends a single event with no label and touches no dimension.
 */
package unnamed;

import com.evtetec.android.core.tracking.analytics.CustomDimension;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import kotlin.jvm.internal.SourceDebugExtension;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

@StabilityInferred(parameters = 0)
@SourceDebugExtension(
        "SMAP\n" +
        "FeaturesTracker.kt\n" +
        "Kotlin\n" +
        "*S Kotlin\n" +
        "*F\n" +
        "+ 1 FeaturesTracker.kt\n" +
        "nl/brisabex/android/features/placing/newsyi/FeaturesTracker\n" +
        "+ 2 fake.kt\n" +
        "kotlin/jvm/internal/FakeKt\n" +
        "*L\n" +
        "1#1,24:1\n" +
        "1#2:25\n" +
        "*E\n"
)
public class FeatureAdTracker {
    public static final int $stable = 8;

    @NonNull
    private final AnalyticsTracker tracker;

    /**
     * The constructor fails at once on a null tracker, so the later sendEvent calls never need a
     * null check.
     */
    public FeatureAdTracker(@NonNull AnalyticsTracker analyticsTracker2) {
        Intrinsics.checkNotNullParameter(analyticsTracker2, "tracker");
        this.tracker = analyticsTracker2;
    }

    public void trackCancel(@NonNull GAEventCategory source, @Nullable String sellerSegment) {
        Intrinsics.checkNotNullParameter(source, "source");
        // A null segment skips the set call, so this method leaves the dimension exactly as it
        // was.
        if (sellerSegment != null) {
            this.tracker.set(CustomDimension.SELLER_SEGMENT, sellerSegment);
        }
        // Both the action and the label are "FeatureAdCancel".
        this.tracker.sendEvent(source, "FeatureAdCancel", "FeatureAdCancel");
    }

    public final void trackOnHowItWorksClicked(@NonNull GAEventCategory source) {
        Intrinsics.checkNotNullParameter(source, "source");
        // A null label sends the event with its action only.
        this.tracker.sendEvent(source, "ClickForMoreInfo", null);
    }
}
