package nl.brisabex.android.features.searchrefine.di

import android.content.Context

import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.features.placing.syi.syi.CategorySelectionHelper
import com.evtetec.android.feature.search.config.ModuleConfig

import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import nl.brisabex.android.features.searchrefine.presentation.datamodel.SearchRefineBasicModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefinePagerViewModel

import org.koin.androidx.viewmodel.dsl.viewModel

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import unnamed.BrandDropdownMapper
import unnamed.CategorySelectionHelperHolder
import unnamed.ConstructionYearFromMapper
import unnamed.MpApplication
import com.evtetec.android.core.utils.formatter.NumberFormatter
import unnamed.PriceFormatter
import unnamed.PriceFromMapper
import unnamed.RangeDropdownMapper
import unnamed.RecentSearchRepository
import unnamed.SearchApi
import unnamed.SearchAttributesProvider
import unnamed.SearchRefineAttributeMapper
import unnamed.SearchRefineBasicButtonMapper
import unnamed.SearchRefineInputMapper
import unnamed.SearchRefineMappers
import unnamed.SearchRefineNumberMapper
import unnamed.SearchRefineOptionMapper
import unnamed.SearchRefineRepo
import unnamed.SearchSessionManager
import com.evtetec.android.core.base.StringProvider
import unnamed.module

/**
 * Every definition here is a factory except the view model, so each get() builds a fresh instance
 * and nothing is shared between callers through this module.
 */
internal val searchRefineBasicKoinModule = module {

    factory {
        // The session manager and the app resources are taken from static accessors rather than
        // Koin, so these two are not replaceable through the graph.
        SearchRefineRepo(
            singleton = SearchSessionManager.getInstance(),
            cat = get<CategoryCache>(),
            recentSearchRepository = get<RecentSearchRepository>(),
            resources = MpApplication.getAppResources(),
            api = get<SearchApi>(),
        )
    }

    factory{ SearchAttributesProvider(
        resources = MpApplication.getAppResources(),
        repo = get<SearchRefineRepo>(),
        priceFormatter = get<PriceFormatter>()
    )}

    factory {
        // The use case and its provider each resolve their own SearchRefineRepo, so any state they
        // must share cannot live on the repo instance itself.
        SearchRefineUseCase(
            repo = get<SearchRefineRepo>(),
            trackingHelper = get<SearchRefineAnalytics>(),
            priceFormatter = get<PriceFormatter>(),
            provider = get<SearchAttributesProvider>()
        )
    }

    factory {
        CategorySelectionHelperHolder(
            get<SearchRefineRepo>(),
            CategorySelectionHelper()
        )
    }

    // The view model is kept by its owner across configuration changes, so the mappers bundle
    // below is built once per owner, not per screen redraw.
    viewModel {
        SearchRefinePagerViewModel(
            useCase = get<SearchRefineUseCase>(),
            valueFormatter = get<StringProvider>(),
            analyticsTracker = get<AnalyticsTracker2>(),
            mappers = SearchRefineMappers(
                brandDropdownMapper = get<BrandDropdownMapper>(),
                buttonMapper = get<SearchRefineBasicButtonMapper>(),
                inputMapper = get<SearchRefineInputMapper>(),
                rangeDropdownMapper = get<RangeDropdownMapper>(),
                priceFromMapper = get<PriceFromMapper>(),
                yearFromMapper = get<ConstructionYearFromMapper>(),
                numberMapper = get<SearchRefineNumberMapper>(),
                attributeMapper = get<SearchRefineAttributeMapper>(),
                optionMapper = get<SearchRefineOptionMapper>(),
            ),
            config = get<ModuleConfig>(),
            priceFormatter = get<NumberFormatter>(),
        )
    }

    // A new model per injection; holders of it never see each other's state.
    factory { SearchRefineBasicModel() }

    factory { BrandDropdownMapper(get<StringProvider>()) }
    factory { SearchRefineBasicButtonMapper(get<StringProvider>()) }
    factory { SearchRefineInputMapper(get<StringProvider>()) }
    factory { RangeDropdownMapper() }
    factory { ConstructionYearFromMapper(get<StringProvider>()) }
    factory { PriceFromMapper(get<StringProvider>()) }
    factory { SearchRefineNumberMapper(get<StringProvider>(), get<NumberFormatter>()) }
    factory { SearchRefineAttributeMapper(get<StringProvider>()) }
    factory { SearchRefineOptionMapper(get<StringProvider>()) }

    factory { NumberFormatter.create() }

    // Context must be defined elsewhere in the graph, or this resolution fails at runtime.
    factory { PriceFormatter(get<Context>()) }
}
