/*
 * Classifies a reported fraud type into one of two action levels, each a single shared instance.
 * The private base constructor limits subclasses to the nested ones, so LowSeverityAction and
 * HighSeverityAction are the only possible results. Callers go through the companion's
 * translateFraudTypeToActionOptions, which checks the given string against a fixed list of
 * high-severity types.
 */
package unnamed;

import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FraudActionOptions {

    public static final class LowSeverityAction extends FraudActionOptions {
        public static final int $stable = 0;
        public static final LowSeverityAction INSTANCE = new LowSeverityAction();
        private LowSeverityAction() {
        }
    }

    public static final class HighSeverityAction extends FraudActionOptions {
        public static final int $stable = 0;
        public static final HighSeverityAction INSTANCE = new HighSeverityAction();
        private HighSeverityAction() {
        }
    }

    public static final Companion Companion = new Companion(null);

    private FraudActionOptions() {
    }

    /**
     * Matching against these strings is exact and case-sensitive.
     */
    private static final List<String> SEVERITY_HIGH_LIST = CollectionsKt.listOf(new String[]{"iveBeenScammed", "phishing"});
    public static final int $stable = 0;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final FraudActionOptions translateFraudTypeToActionOptions(String fraudType) {
            // Any fraud type not in the high list, including unknown ones, maps to the
            // low-severity action.
            return FraudActionOptions.SEVERITY_HIGH_LIST.contains(fraudType) ? HighSeverityAction.INSTANCE : LowSeverityAction.INSTANCE;
        }
    }
}
