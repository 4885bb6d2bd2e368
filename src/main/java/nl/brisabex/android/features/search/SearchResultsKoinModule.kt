package nl.brisabex.android.features.search

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.feature.search.config.ModuleConfig
import nl.brisabex.android.features.search.repo.SearchRepository
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineAdvancedFragmentViewModel
import nl.brisabex.android.features.vip.TargetingConfigRepository
import nl.brisabex.android.nativead.NativeAdRepo
import nl.brisabex.android.nativead.NativeSearchAdsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchResultsKoinModule = module {
    // Each resolution builds a new repository, but all of them share the one process-wide session
    // manager from SearchSessionManager2.instance() rather than one from the graph.
    factory { SearchRepository(get(), SearchSessionManager2.instance(), get()) }
    factory { SearchSessionLoader(get(), get(), get()) }
    factory { NativeAdRepo(bffApiService = get<MarketApi>().bffApiService, locationProvider = get()) }
    factory { NativeSearchAdsUseCase(nativeAdRepo = get(), moduleConfig = get()) }
    // A new store per resolution, but every instance reads and writes the same default preferences
    // file, so values persist across instances.
    factory { DisclaimerDataSource(PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext())) }
    factory { DismissedPromotionStore(PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext())) }
    // TextFormatter, TargetingConfigRepository, SearchPreferences and ModalDismissStore are built
    // inline here, so they cannot be resolved elsewhere; ModalDismissStore takes the
    // SharedPreferences bound in the graph, while SearchPreferences uses the default file.
    viewModel {
        LrpViewModel(
            sessionLoader = get(),
            nativeSearchAdsUseCase = get(),
            textFormatter = TextFormatter(stringProvider = get()),
            moduleConfig = get(),
            disclaimerDataSource = get(),
            dismissedPromotionStore = get(),
            analyticsTracker = get<AnalyticsTracker2>(),
            targetingConfigRepository = TargetingConfigRepository(
                api = get<MarketApi>(),
            ),
            searchPreferences = SearchPreferences(
                preferences = PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext()),
            ),
            modalDismissStore = ModalDismissStore(
                preferences = get<SharedPreferences>(),
            ),
            locationProvider = get<LocationProvider>(),
            cdAttributesFormatter = get<CdAttributesFormatter>(),
            carVipViewsStore = get<CarVipViewsStore>(),
            searchSettingsProvider = get<SearchSettingsProvider>(),
            automotiveActionsTracker = get<AutomotiveActionsTracker>(),
        )
    }
    // Single, so every LrpViewModel shares one store for the container's lifetime; resolution
    // fails unless HzUserSettings is bound.
    single {
        CarVipViewsStore.create(
            appContext = MpApplication.getAppContext(),
            userSettingsProvider = get<HzUserSettings>(),
        )
    }
    single {
        CarsL1BrowseStore.create(
            appContext = MpApplication.getAppContext(),
        )
    }
    single {
        SearchSettingsProvider(
            moduleConfig = get<ModuleConfig>(),
            hzSettings = get<HzSettings>(),
            userSettings = get<HzUserSettings>(),
        )
    }
    viewModel {
        SearchRefineAdvancedFragmentViewModel(
            sessionLoader = get(),
            searchRefineUseCase = get<SearchRefineUseCase>(),
            analyticsTracker = get(),
            searchRefineAnalytics = get<SearchRefineAnalytics>(),
            getHasBackendAggregations = get(),
            stringProvider = get(),
        )
    }
    // Has no dependencies; Koin scopes each instance to its ViewModel owner.
    viewModel { RefineStateHolder() }
}
