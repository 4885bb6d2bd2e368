/*
 * Sends the tip flow's analytics events through one injected AnalyticsTracker, each under the VIP
 * category with a fixed action name. Only flagging success carries a caller-supplied label; every
 * other event sends an empty label.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

@StabilityInferred(parameters = 0)
public final class VipAnalyticsTracker {
    public static final int $stable = 8;
    @NonNull
    private final AnalyticsTracker analyticsTracker;

    public VipAnalyticsTracker(@NonNull AnalyticsTracker analyticsTracker) {
        // A null tracker is rejected here, so every later send can use the field without checks.
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    public final void trackAdAlreadyTipped() {
        // Action names are sent verbatim, so renaming one changes the event that is reported.
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "AdTippedAlready", "");
    }

    public final void trackAdFlaggingBegin() {
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "TipMP_Started", "");
    }

    /**
     * The label must be non-null; pass an empty string when there is nothing to report, as the
     * other events do.
     */
    public final void trackAdFlaggingSuccess(@NonNull String label) {
        Intrinsics.checkNotNullParameter(label, "label");
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "TipMP_Success", label);
    }

    public final void trackAdTipSubmitted() {
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "TipSubmitted", "");
    }

    public final void trackContinueClicked() {
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "TipOptionSelectionContinue", "");
    }

    public final void trackUserOpensTipAdScreen() {
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "TipAdClicked", "");
    }

    /**
     * Failure and success of email verification are reported as two separate action names rather
     * than through a label.
     */
    public final void trackVerificationEmailFailed() {
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "TipAdEmailVerificationFailed", "");
    }

    public final void trackVerificationEmailSuccess() {
        this.analyticsTracker.sendEvent(GAEventCategory.VIP, "TipAdEmailVerificationSucceeded", "");
    }
}
