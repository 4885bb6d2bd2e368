/*
 * Concrete SearchRefineViewModel with no behaviour of its own. Its constructor passes the five
 * dependencies straight to the base class and then null-checks them. It declares no fields or
 * methods, so everything it does comes from SearchRefineViewModel.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel;

import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics;
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase;

import org.jetbrains.annotations.NotNull;
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineAttributeUseCase;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.utils.formatter.NumberFormatter;

@StabilityInferred(parameters = 1)
public final class SearchRefineViewModelImpl extends SearchRefineViewModel {
    public static final int $stable = 0;

    /**
     * The super call runs before the checks, so the base constructor sees any null argument first.
     * The checks that follow then throw for a null argument, naming the parameter.
     */
    public SearchRefineViewModelImpl(@NotNull SearchRefineUseCase searchRefineUseCase, @NotNull SearchRefineAttributeUseCase searchRefineAttributeUseCase, @NotNull SearchRefineAnalytics searchRefineAnalytics, @NotNull NumberFormatter numberFormatter, @NotNull StringProvider stringProvider) {
        super(searchRefineUseCase, searchRefineAttributeUseCase, searchRefineAnalytics, numberFormatter, stringProvider);
        Intrinsics.checkNotNullParameter(searchRefineUseCase, "searchRefineUseCase");
        Intrinsics.checkNotNullParameter(searchRefineAttributeUseCase, "searchRefineAttributeUseCase");
        Intrinsics.checkNotNullParameter(searchRefineAnalytics, "searchRefineAnalytics");
        Intrinsics.checkNotNullParameter(numberFormatter, "numberFormatter");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
    }
}
