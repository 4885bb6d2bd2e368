/*
 * Reports steps of the educate opt-in flow to analytics. Each dispatch method sends exactly one
 * event under the SYI category, with a fixed action string and a null third argument. The methods
 * share no state beyond the injected tracker, so they can be called in any order and any number of
 * times.
 */
package unnamed;

import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

/**
 * Tracker for the educate opt-in flow.
 */
@ApiService2
public class EducateOptInTracker {
    
    @NonNull
    private final AnalyticsTracker analyticsTracker;
    
    public EducateOptInTracker(@NonNull final AnalyticsTracker analyticsTracker) {
        // Fails fast with Kotlin's null-parameter exception, so a missing tracker surfaces at
        // construction rather than on the first dispatch.
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }
    
    public void dispatchEducateOptInFlowHint() {
        // The action strings are literals, so renaming a method leaves the reported action
        // unchanged; only editing the string changes it.
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowHint", null);
    }
    
    public void dispatchEducateOptInFlowBegin() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowBegin", null);
    }
    
    public void dispatchEducateOptInFlowNoPhone() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowNoPhone", null);
    }
    
    public void dispatchEducateOptInFlowCancelTips() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowCancelTips", null);
    }
    
    public void dispatchEducateOptInFlowContinue() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowContinue", null);
    }
    
    public void dispatchEducateOptInFlowCancelOptIn() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowCancelOptIn", null);
    }
    
    public void dispatchEducateOptInFlowShowPhone() {
        analyticsTracker.sendEvent(GAEventCategory.SYI, "EducateOptInFlowShowPhone", null);
    }
}
