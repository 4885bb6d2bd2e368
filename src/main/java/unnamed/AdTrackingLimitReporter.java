/*
 * Sends one analytics INFO event saying whether the user has limited ad tracking, with the flag
 * read from the Google Play advertising ID client. invoke checks and sets a static flag shared by
 * all instances, so only the first call sends. The event label is "true" or "false", or the
 * exception's simple class name when the lookup throws.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.evtetec.android.core.tracking.analytics.GAEventCategory;
import kotlin.jvm.internal.DefaultConstructorMarker;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;

public final class AdTrackingLimitReporter {

    // Reported at most once per process.
    private static boolean done = false;
    @NotNull
    private final Context applicationContext;

    @NotNull
    private final AnalyticsTracker analyticsTracker;

    public AdTrackingLimitReporter(@NotNull final Context applicationContext, @NotNull final AnalyticsTracker analyticsTracker) {
        this.applicationContext = applicationContext;
        this.analyticsTracker = analyticsTracker;
    }

    public final void invoke() {
        if (!done) {
            done = true;
            analyticsTracker.sendEvent(GAEventCategory.INFO, "UserLimitedAdTracking", getLimitAdTrackResponse());
        }
    }

    private String getLimitAdTrackResponse() {
        try {
            // A failing lookup still produces a label. The exception's simple class name, for
            // example IOException, is reported in place of true or false.
            return String.valueOf(AdvertisingIdClient.getAdvertisingIdInfo(applicationContext).isLimitAdTrackingEnabled());
        } catch (Exception e) {
            return e.getClass().getSimpleName();
        }
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }

    @NotNull
    public static final Companion Companion = new Companion(null);

}
