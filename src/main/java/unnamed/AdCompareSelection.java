/*
 * Tracks which ads are picked for comparison, as a set of string keys, along with an on/off flag
 * for the compare feature. The class never adds keys itself. Callers fill the set through
 * getSelectedCompareAds, and the query methods read that same set.
 */
package unnamed;

import nl.brisabex.android.features.search.SearchCompareModel;
import java.util.HashSet;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class AdCompareSelection {
    @NonNull
    public static final Companion Companion = new Companion(null);
    public static final int COMPARE_SELECTION_MAX = 2;
    public static final int $stable = 8;

    private boolean isCompareFeatureEnable;
    @NonNull
    private final HashSet<String> selectedCompareAds = new HashSet<>();

    @NonNull
    public final HashSet<String> getSelectedCompareAds() {
        return selectedCompareAds;
    }

    public final boolean hasAdForCompare(@NonNull String adUrn) {
        Intrinsics.checkNotNullParameter(adUrn, "adUrn");
        return selectedCompareAds.contains(adUrn);
    }

    public final boolean hasReachedMax() {
        // True at the limit or above, since nothing here stops adds past the limit.
        return selectedCompareAds.size() >= SearchCompareModel.COMPARE_SELECTION_MAX;
    }

    public final boolean isCompareButtonVisible() {
        return !selectedCompareAds.isEmpty();
    }

    public final boolean isCompareFeatureEnable() {
        return isCompareFeatureEnable;
    }

    public final boolean isDataValidToCompare() {
        // Only one or two entries pass: zero fails the empty check and three fails the size check.
        return !selectedCompareAds.isEmpty() && selectedCompareAds.size() <= 2;
    }

    public final void resetCompareAds() {
        // Clears the selection only; the feature flag keeps its value.
        selectedCompareAds.clear();
    }

    public final void setCompareFeatureEnable(boolean isCompareFeatureEnable) {
        this.isCompareFeatureEnable = isCompareFeatureEnable;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }
    }
}
