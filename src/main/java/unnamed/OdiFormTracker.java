/*
 * Sends an analytics event when the ODI form is saved, through an injected AnalyticsTracker; the
 * Companion holds no members.
 */
package unnamed;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;

public final class OdiFormTracker {

    @NotNull
    private static final String ACTION_ODI_SAVED = "OdiSaved";

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final AnalyticsTracker analyticsTracker;

    public OdiFormTracker(@NotNull AnalyticsTracker analyticsTracker) {
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        this.analyticsTracker = analyticsTracker;
    }

    public final void formSubmitted() {
        // Sends category ODI_FORM with action OdiSaved and null as the third argument.
        analyticsTracker.sendEvent(GAEventCategory.ODI_FORM, ACTION_ODI_SAVED, null);
    }

    /**
     * Companion object for the [OdiFormTracker].
     */
    public static final class Companion {

        /**
         * Takes a marker argument only so it can reach the private no-arg constructor; the marker
         * is ignored, and the static field passes null.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
