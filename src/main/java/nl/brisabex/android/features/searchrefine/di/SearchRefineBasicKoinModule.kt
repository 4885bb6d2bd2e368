/*
 * Registers the refine pager's view model and its plain data model with Koin. When the view model
 * is requested, the container resolves the use case, string provider, analytics tracker, number
 * formatter and module config, and builds a new set of UI mappers for that instance. The mappers
 * are never registered themselves, so no other component can get them by injection. Any type these
 * calls look up must be bound in a module loaded alongside this one.
 */
package nl.brisabex.android.features.searchrefine.di

import com.evtetec.android.feature.search.config.ModuleConfig

import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchButtonUiMapper
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineBasicUiMappers
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineBatteryChargingTimeUiMapper
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineBrandSelectUiMapper
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineConstructionYearSelectUiMapper
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineFuelSelectUiMapper
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefineModelSelectUiMapper
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefinePriceSelectUiMapper
import nl.brisabex.android.features.searchrefine.presentation.mapper.SearchRefinePriceTypeUiMapper
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefinePagerViewModel

import org.koin.androidx.viewmodel.dsl.viewModel

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.RangeDropdownMapper
import com.evtetec.android.core.utils.formatter.NumberFormatter
import com.evtetec.android.core.base.StringProvider
import org.koin.dsl.module

/**
 * The basic refine pager of the car categories (SearchRefineBasicPagerFragment and its tabs). The
 * repository, use cases and formatters it takes are bound in searchResultsKoinModule.
 */
internal val searchRefineBasicKoinModule = module {

    // Koin's viewModel keeps one instance per ViewModelStoreOwner, so the mappers made here live
    // as long as that view model. Each untyped get() is resolved by the mapper's parameter type,
    // and a missing binding fails only when this view model is first created.
    viewModel {
        // The arguments are positional and must match the constructor's parameter order.
        SearchRefinePagerViewModel(
            get<SearchRefineUseCase>(),
            get<StringProvider>(),
            get<AnalyticsTracker2>(),
            get<NumberFormatter>(),
            SearchRefineBasicUiMappers(
                brandSelectUiMapper = SearchRefineBrandSelectUiMapper(get()),
                modelSelectUiMapper = SearchRefineModelSelectUiMapper(get()),
                priceSelectUiMapper = SearchRefinePriceSelectUiMapper(get(), get()),
                priceTypeUiMapper = SearchRefinePriceTypeUiMapper(),
                constructionYearUiMapper = SearchRefineConstructionYearSelectUiMapper(get(), get()),
                fuelSelectUiMapper = SearchRefineFuelSelectUiMapper(get()),
                searchButtonUiMapper = SearchButtonUiMapper(get(), get()),
                rangeUiMapper = RangeDropdownMapper(get()),
                batteryChargingTimeUiMapper = SearchRefineBatteryChargingTimeUiMapper(get()),
            ),
            get<ModuleConfig>(),
        )
    }

    // factory makes a new model on every request, so callers never share its state.
    factory { SearchRefineBasicModel() }
}
