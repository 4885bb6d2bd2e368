/*
 * Koin definitions for the search results list, its car result cards, the refine screens and the
 * sort picker. View models resolve use cases, use cases resolve repositories, and repositories
 * resolve the network APIs, each step through get(). Most definitions are factories, so each
 * resolution builds a new object. The singles (the car view store, the browse store, the display
 * formatter, the keyword helper, the impression caller and the action performer) live for the
 * whole process. Search session state is not held in the graph. It is shared through
 * SearchSessionManager2.instance() and SearchController.getInstance(), which several definitions
 * call directly. Every get() needs a binding in some loaded module, or Koin fails when the object
 * is first created.
 */
package nl.brisabex.android.features.search

import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.evtetec.android.core.base.settings.HzUserSettings
import com.evtetec.android.core.base.settings.UserCarVipViewsStore as CarVipViewsStore
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import com.evtetec.android.feature.search.config.ModuleConfig
import com.evtetec.android.feature.search.item.LrpItemDateFormatter
import com.evtetec.android.feature.search.item.automotive.AdItemCardMapper
import com.evtetec.android.feature.search.item.automotive.AdRankingLabelProvider
import java.text.SimpleDateFormat
import java.util.Locale
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.search.ItemsVisualisationStore
import nl.brisabex.android.activity.search.SearchSessionCache as SearchSessionManager2
import nl.brisabex.android.apis.MergedApi as MarketApi
import nl.brisabex.android.features.search.datasource.DisclaimerLocalDataSource as DisclaimerDataSource
import nl.brisabex.android.features.search.datasource.SaveSearchBubbleLocalDataSource
import nl.brisabex.android.features.search.composehelper.LrpKeywordSuggestionsHelper
import nl.brisabex.android.features.search.repo.SearchRepository
import nl.brisabex.android.features.search.uimapper.SearchErrorMapper
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineAttributeUseCase
import nl.brisabex.android.features.searchrefine.domain.repo.SearchRefineRepo
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.datamodel.RecentSearchesRepo
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.core.utils.formatter.NumberFormatter
import unnamed.PriceFormatter
import unnamed.RecentSearchRepository
import unnamed.SearchAttributesProvider
import unnamed.SearchRangeFormatter
import unnamed.SearchRefineRepo as UnnamedSearchRefineRepo
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineAdvancedFragmentViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineViewModelImpl
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineSortSelectionActivityViewModel
import nl.brisabex.android.features.searchrefine.presentation.mapper.RefineSelectionBottomSheetUiMappers
import nl.brisabex.android.features.searchrefine.domain.usecase.GetSelectedSortOderUseCase
import nl.brisabex.android.features.searchrefine.domain.usecase.GetSortOderUseCase
import nl.brisabex.android.features.vip.TargetingConfigRepository
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.nativead.NativeAdRepo
import nl.brisabex.android.nativead.NativeSearchAdsUseCase
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import unnamed.AutomotiveActionsTracker
import unnamed.CarsL1BrowseStore
import unnamed.CdAttributesFormatter
import unnamed.Dac7BannerUseCase
import unnamed.DismissedPromotionStore
import unnamed.DisplayValueFormatter
import unnamed.ImpressionUrlCaller
import unnamed.LocationProvider
import unnamed.ModalDismissStore
import unnamed.SearchSessionLoader

/**
 * a factory gives a new instance on every get(), a single gives one shared instance, and a
 * viewModel gives one instance per ViewModelStoreOwner that survives configuration changes.
 */
val searchResultsKoinModule = module {
    // the session cache comes from its static accessor and not from Koin, so every repository made
    // here works on the same session as the sort use cases.
    factory { SearchRepository(get(), SearchSessionManager2.instance(), get()) }
    factory { SearchSessionLoader(get(), get(), get()) }
    // the repository builds its own ImpressionUrlCaller inline instead of resolving the single
    // bound just below.
    factory { NativeAdRepo(bffApiService = get<BffApiService>(), extraApis = ImpressionUrlCaller()) }
    factory { NativeSearchAdsUseCase(nativeAdRepo = get(), monolithConfig = get()) }
    // the sponsored-content page's view model factory takes the impression caller from the graph
    single(definition = com.evtetec.android.di.ImpressionUrlCallerDefinition.definition)
    // the action performer that the theme and sponsored-content pages run their actions through
    single<com.evtetec.android.core.utils.action.IActionPerformer> { nl.brisabex.android.datamodel.action.ActionPerformer() }
    // a new store is made on each resolution, but all three stores read the app's default
    // preferences, so values written by one instance are seen by later ones.
    factory { DisclaimerDataSource(PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext())) }
    factory { DismissedPromotionStore(PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext())) }
    factory { SaveSearchBubbleLocalDataSource(PreferenceManager.getDefaultSharedPreferences(MpApplication.getAppContext())) }
    factory { Dac7BannerUseCase(get(), get(), get()) }
    factory { CdAttributesFormatter() }
    // it is given the application context, so an instance held by a screen does not keep an
    // Activity alive.
    factory { ItemsVisualisationStore(MpApplication.getAppContext()) }
    factory { AutomotiveActionsTracker(get(), get(), get()) }
    // the cards of the car results (AdItemCardWidget)
    factory {
        // the locale is read when the mapper is built, so after a locale change only mappers
        // resolved afterwards format dates in the new locale.
        AdItemCardMapper(
            dateFormatter = LrpItemDateFormatter.create(MpApplication.getAppContext(), SimpleDateFormat("d MMM yyyy", Locale.getDefault())),
            rankingLabelProvider = AdRankingLabelProvider.create(MpApplication.getAppContext()),
            stringProvider = get(),
            resourcesProvider = get(),
        )
    }
    // TargetingConfigRepository and ModalDismissStore are built inline here, so they cannot be
    // resolved elsewhere; ModalDismissStore takes the SharedPreferences bound in the graph.
    viewModel {
        // SearchErrorMapper, TargetingConfigRepository and ModalDismissStore are constructed per
        // view model. Only the remaining arguments come from the graph by type.
        LrpViewModel(
            searchUseCase = get(),
            nativeSearchAdsUseCase = get(),
            errorMapper = SearchErrorMapper(stringProvider = get()),
            moduleConfig = get<ModuleConfig>(),
            disclaimerLocalDataSource = get(),
            shippingPromotionLocalDataSource = get(),
            saveSearchBubbleLocalDataSource = get(),
            analyticsTracker = get<AnalyticsTracker2>(),
            targetingConfigRepository = TargetingConfigRepository(
                mergedApi = get<MarketApi>(),
            ),
            lrpCompareAnnouncementLocalDataSource = ModalDismissStore(
                get<SharedPreferences>(),
            ),
            locationProvider = get<LocationProvider>(),
            cdAttributesFormatter = get<CdAttributesFormatter>(),
            carVipViewsStore = get<CarVipViewsStore>(),
            dac7BannerUseCase = get(),
            automotiveActionsTracker = get<AutomotiveActionsTracker>(),
        )
    }
    // it is created lazily on the first get() and then shared by every LrpViewModel, so car view
    // counts are not tied to one screen.
    single {
        CarVipViewsStore.create(
            context = MpApplication.getAppContext(),
            hzUserSettings = get<HzUserSettings>(),
        )
    }
    // like the store above, it is built once from the application context.
    single {
        CarsL1BrowseStore.create(
            appContext = MpApplication.getAppContext(),
        )
    }
    // SearchRefineUseCase and SearchRefineAnalytics are factories, so each view model of this kind
    // receives its own instances.
    viewModel {
        SearchRefineAdvancedFragmentViewModel(
            searchUseCase = get(),
            searchRefineUseCase = get<SearchRefineUseCase>(),
            searchRefineAttributeUseCase = get(),
            searchRefineAnalytics = get<SearchRefineAnalytics>(),
            numberFormatter = get(),
            stringProvider = get(),
        )
    }
    // what the results' refine panel (SearchRefineAdvancedFragment) and the car categories'
    // basic refine pager (searchRefineBasicKoinModule) resolve.
    factory {
        // the constructor takes the same parameter names as SearchRefineRepo below but is a
        // different class, imported under an alias. Koin keys definitions by type, so the two
        // bindings do not clash. This one takes the RecentSearchRepository bound further down.
        UnnamedSearchRefineRepo(
            searchController = SearchController.getInstance(),
            categoryCache = get<CategoryCache>(),
            appResources = MpApplication.getAppContext().resources,
            mergedApi = get<MarketApi>(),
            recentSearchesRepo = get<RecentSearchRepository>(),
        )
    }
    // it takes the datamodel RecentSearchesRepo instead. The search controller is read from its
    // static instance each time a repository is built.
    factory {
        SearchRefineRepo(
            searchController = SearchController.getInstance(),
            categoryCache = get(),
            appResources = MpApplication.getAppContext().resources,
            mergedApi = get<MarketApi>(),
            recentSearchesRepo = get<RecentSearchesRepo>(),
        )
    }
    factory { RecentSearchRepository(get(), get()) }
    factory { SearchAttributesProvider(MpApplication.getAppContext().resources, get(), get()) }
    // all four arguments are resolved by constructor type, so which of the two refine repositories
    // it receives depends on that signature.
    factory { SearchRefineUseCase(get(), get(), get(), get()) }
    factory { SearchRefineAttributeUseCase(get()) }
    factory { SearchRefineAnalytics(get()) }
    factory { NumberFormatter.create() }
    // this is the PriceFormatter from the unnamed package. The refine sheet's range mapper below
    // builds a different class of the same name inline.
    factory { PriceFormatter(MpApplication.getAppContext()) }
    // Bound by the search feature's searchModule too, which stays out (AdItemCardLoader, AppContextHelper
    // and DateFormatHelper exist nowhere).
    single { DisplayValueFormatter(get(), get()) }
    // one helper instance serves every results screen for the life of the process.
    single { LrpKeywordSuggestionsHelper() }
    // The filter chips above the results.
    factory { SearchRangeFormatter(get()) }
    // its five arguments are resolved purely by constructor type from this and the other loaded
    // modules.
    viewModel { SearchRefineViewModelImpl(get(), get(), get(), get(), get()) }
    // The results' sort button (SearchRefineSortSelectionActivity): the orders the session's sortable fields offer.
    factory { GetSortOderUseCase(SearchSessionManager2.instance()) }
    factory { GetSelectedSortOderUseCase(SearchSessionManager2.instance()) }
    // each sort screen owner gets its own view model, built from two freshly resolved arguments.
    viewModel { SearchRefineSortSelectionActivityViewModel(get(), get()) }
    // The refine screen (SearchRefineAdvancedActivity) and its selection sheets, each with a fresh RefineSelectionModel.
    viewModel { nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineAdvancedActivityViewModel() }
    viewModel {
        // only the range body mapper and the last argument need graph bindings. The header,
        // control and footer mappers are constructed without dependencies.
        nl.brisabex.android.features.searchrefine.presentation.viewmodel.RefineSelectionBottomSheetFragmentViewModel(
            nl.brisabex.android.features.searchrefine.presentation.datamodel.RefineSelectionModel(),
            RefineSelectionBottomSheetUiMappers.RefineSelectionHeaderUiMapper(),
            RefineSelectionBottomSheetUiMappers.RefineControlSelectionBodyUiMapper(),
            RefineSelectionBottomSheetUiMappers.RefineRangeSelectionBodyUiMapper(
                get(), get(), com.evtetec.android.feature.search.util.PriceFormatter(MpApplication.getAppContext())),
            RefineSelectionBottomSheetUiMappers.RefineSelectionFooterUiMapper(),
            get(),
        )
    }
}
