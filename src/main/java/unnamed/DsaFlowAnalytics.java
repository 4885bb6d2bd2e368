/*
 * Sends analytics events for a seller-identification flow through one AnalyticsTracker given at
 * construction. Each method makes one sendEvent call with a screen category, an event name and a
 * third value. Only the two continue methods pass a third value, Business or Private; all others
 * pass null. The methods share no mutable state and need no call order.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

@StabilityInferred(parameters = 0)
public final class DsaFlowAnalytics {
    public static final int $stable = 8;

    @NonNull
    public static final Companion Companion = new Companion(null);

    /**
     * Category for the public information screen events: business, private, no-KVK tap, and flow
     * attempt, cancel, shown and success.
     */
    @NonNull
    private static final String CATEGORY_DSA_INFO_SCREEN = "DSAPublicInfoScreen";

    /**
     * Category for the status explanation screen events: the two continue choices, the banner
     * shown and canceled, and the two more-info events.
     */
    @NonNull
    private static final String CATEGORY_DSA_FLOW_EXPLANATION = "DsaFlowStatusExplanationScreen";

    @NonNull
    private final AnalyticsTracker analyticsTracker;

    /**
     * Throws if the tracker is null, so every track method can use it without a check.
     */
    public DsaFlowAnalytics(@NonNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    /**
     * Unlike trackDSABusinessSeller, which sends Business as the event name under the info-screen
     * category, this sends NDFCIdentified under the explanation category with Business as the
     * third value.
     */
    public final void trackContinueAsBusinessSeller() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_FLOW_EXPLANATION, "NDFCIdentified", "Business");
    }

    public final void trackContinueAsPrivateSeller() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_FLOW_EXPLANATION, "NDFCIdentified", "Private");
    }

    public final void trackDSABusinessSeller() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_INFO_SCREEN, "Business", null);
    }

    public final void trackDSADontHaveKVKTapped() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_INFO_SCREEN, "DontHaveKVKTapped", null);
    }

    public final void trackDSAFlowAttempt() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_INFO_SCREEN, "DSAFlowAttempt", null);
    }

    public final void trackDSAFlowCancel() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_INFO_SCREEN, "DSAFlowCancel", null);
    }

    public final void trackDSAFlowShown() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_INFO_SCREEN, "DSAFlowShown", null);
    }

    public final void trackDSAFlowSuccess() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_INFO_SCREEN, "DSAFlowSuccess", null);
    }

    public final void trackDSANDFCBannerCanceled() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_FLOW_EXPLANATION, "NDFCBannerCanceled", null);
    }

    public final void trackDSANDFCBannerShown() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_FLOW_EXPLANATION, "NDFCBannerShown", null);
    }

    public final void trackDSAPrivateSeller() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_INFO_SCREEN, "Private", null);
    }

    public final void trackNDFCNoKVKMoreInfoExpanded() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_FLOW_EXPLANATION, "NDFCMoreInfoExpanded", null);
    }

    /**
     * The event name sent is NDFCMoreInfoClicked, which does not match the method name, so look
     * for that string in the data.
     */
    public final void trackNDFCNoKVKReadMoreClicked() {
        this.analyticsTracker.sendEvent(CATEGORY_DSA_FLOW_EXPLANATION, "NDFCMoreInfoClicked", null);
    }

    /**
     * Holds no members; the public constructor taking a marker only delegates to the private one.
     */
    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
