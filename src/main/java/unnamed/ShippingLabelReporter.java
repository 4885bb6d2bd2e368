/*
 * Both public report methods delegate to reportNonFatal with one of the two message constants,
 * passing the crash analytics instance received at construction. No state changes between calls,
 * so reports can be made any number of times.
 */
package unnamed;

import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import org.jetbrains.annotations.NotNull;
import com.evtetec.android.core.tracking.crash.CrashAnalytics;

/** Reports missing or incorrect shipping label data as non-fatal crashes. */
@StabilityInferred(parameters = 0)
public final class ShippingLabelReporter {
    @NotNull
    private final CrashAnalytics crashAnalytics;
    @NotNull
    public static final String INCORRECT_DATA = "incorrect data for shipping label";
    @NotNull
    public static final String NO_DATA = "no data for shipping label";

    public ShippingLabelReporter(@NotNull CrashAnalytics crashAnalytics) {
        Intrinsics.checkNotNullParameter(crashAnalytics, "crashAnalytics");
        this.crashAnalytics = crashAnalytics;
    }

    /**
     * A new RuntimeException is built but never thrown, so the caller keeps running and the logged
     * stack trace starts inside this method.
     */
    private final void reportNonFatal(CrashAnalytics analytics, String message) {
        analytics.logException(new RuntimeException(), message);
    }

    public final void reportIncorrectData() {
        reportNonFatal(crashAnalytics, INCORRECT_DATA);
    }

    public final void reportNoData() {
        reportNonFatal(crashAnalytics, NO_DATA);
    }

    @NotNull
    public static final ShippingLabelReporter.Companion Companion = new ShippingLabelReporter.Companion((DefaultConstructorMarker) null);
    public static final int $stable = 8;

    /**
     * Holds no members; the constants are static fields of the outer class.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }
}
