/*
 * View model for the search-refine pager. It hands all six dependencies to
 * SearchRefineBasicPagerFragmentViewModel and also keeps the StringProvider in its own field, so
 * getStringProvider can return it. It adds no other state or behaviour.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel;

import com.evtetec.android.feature.search.config.ModuleConfig;

import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase;

import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineBasicUiMappers;
import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.internal.StabilityInferred;
import kotlin.jvm.internal.Intrinsics;
import com.evtetec.android.core.base.StringProvider;
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker;
import com.evtetec.android.core.utils.formatter.NumberFormatter;

@StabilityInferred(parameters = 0)
public final class SearchRefinePagerViewModel extends SearchRefineBasicPagerFragmentViewModel {
    public static final int $stable = 8;
    @NotNull
    private final StringProvider stringProvider;

    /**
     * The super call has to come first in Java, so the base constructor receives the arguments
     * before the null checks below run. A null argument is therefore first seen by the base class,
     * and then rejected here if the base class does not already fail on it.
     */
    public SearchRefinePagerViewModel(@NotNull SearchRefineUseCase searchRefineUseCase, @NotNull StringProvider stringProvider, @NotNull AnalyticsTracker analyticsTracker, @NotNull NumberFormatter numberFormatter, @NotNull SearchRefineBasicUiMappers uiMappers, @NotNull ModuleConfig moduleConfig) {
        super(searchRefineUseCase, stringProvider, analyticsTracker, numberFormatter, uiMappers, moduleConfig);
        Intrinsics.checkNotNullParameter(searchRefineUseCase, "searchRefineUseCase");
        Intrinsics.checkNotNullParameter(stringProvider, "stringProvider");
        Intrinsics.checkNotNullParameter(analyticsTracker, "analyticsTracker");
        Intrinsics.checkNotNullParameter(numberFormatter, "numberFormatter");
        Intrinsics.checkNotNullParameter(uiMappers, "uiMappers");
        Intrinsics.checkNotNullParameter(moduleConfig, "moduleConfig");
        // Holds the same StringProvider instance that was passed to the base constructor.
        this.stringProvider = stringProvider;
    }

    @NotNull
    public final StringProvider getStringProvider() {
        return this.stringProvider;
    }
}
