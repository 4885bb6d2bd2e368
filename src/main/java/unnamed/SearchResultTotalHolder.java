/*
 * Holds one GetSearchResultTotalUseCase given at construction and exposes it unchanged through a
 * getter. The reference is final, so every caller of the getter sees the same use case for the
 * holder's whole life.
 */
package unnamed;

import nl.brisabex.android.features.searchrefine.domain.usecase.GetSearchResultTotalUseCase;
import androidx.annotation.NonNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;

@StabilityInferred(parameters = 0)
public final class SearchResultTotalHolder {
    public static final int $stable = 8;

    @NonNull
    private final GetSearchResultTotalUseCase getSearchResultTotalUseCase;

    public SearchResultTotalHolder(@NonNull GetSearchResultTotalUseCase getSearchResultTotalUseCase) {
        // A null argument throws here before the field is assigned.
        Intrinsics.checkNotNullParameter(getSearchResultTotalUseCase, "getSearchResultTotalUseCase");
        this.getSearchResultTotalUseCase = getSearchResultTotalUseCase;
    }

    @NonNull
    public final GetSearchResultTotalUseCase getGetSearchResultTotalUseCase() {
        return this.getSearchResultTotalUseCase;
    }
}
