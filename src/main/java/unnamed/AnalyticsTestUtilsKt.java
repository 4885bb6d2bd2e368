/*
 * Runs a block with a replacement analytics instance stored in the shared AnalyticsGlobals slot.
 * The swap happens while holding the object from AnalyticsGlobals.getLOCK(), so two callers of
 * this method cannot overlap their swaps.
 */
package unnamed;

import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import kotlin.Unit;

public final class AnalyticsTestUtilsKt {
    // Swaps in the given analytics instance while the block runs, then restores the previous one.
    public static final void withAnalyticsForTest(@NonNull FirebaseAnalytics analytics, @NonNull Function0<Unit> block) {
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(block, "block");
        Object object = AnalyticsGlobals.getLOCK();
        synchronized (object) {
            FirebaseAnalytics valueWas = AnalyticsGlobals.getANALYTICS();
            AnalyticsGlobals.setANALYTICS(analytics);
            try {
                block.invoke();
            } finally {
                // Runs in finally, so the earlier instance comes back even when the block throws.
                AnalyticsGlobals.setANALYTICS(valueWas);
            }
        }
    }

}
