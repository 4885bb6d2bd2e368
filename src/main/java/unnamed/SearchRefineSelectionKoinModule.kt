package unnamed

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import nl.brisabex.android.features.searchrefine.presentation.datamodel.MainCategorySelectionModel
import nl.brisabex.android.activity.search.SearchController
import com.evtetec.android.feature.search.refine.presentation.selection.RefineSelectionBottomSheetFragmentViewModel
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.MainCategorySelectionActivityViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

val searchRefineSelectionKoinModule = module {

    // Builds its own RefineSelectionModel instead of calling get(), so each bottom sheet view
    // model starts with fresh state, separate from the shared single below.
    viewModel {
        RefineSelectionBottomSheetFragmentViewModel(
            refineSelectionModel = RefineSelectionModel(),
            refineSelectionHeaderUiMapper = get(),
            refineSelectionControlBodyUiMapper = get(),
            refineRangeSelectionBodyUiMapper = get(),
            refineSelectionFooterUiMapper = get(),
            numberFormatter = get(),
        )
    }
    // Resources come from the application instance, not the hosting activity, so they outlive any
    // one screen.
    viewModel {
        MainCategorySelectionActivityViewModel(
            categoryUseCases = get(),
            mainCategorySelectionModel = get(),
            resources = MpApplication.getInstance(),
            drawableProvider = get(),
        )
    }
    viewModel {
        SubCategorySelectionActivityViewModel(
            categoryUseCases = get(),
            subCategorySelectionViewModel = get(),
            resources = MpApplication.getInstance(),
            drawableProvider = get()
        )
    }

    viewModel {
        SearchRefineSortSelectionViewModel(
            sortOptionsProvider = get(),
            sortSelectionProvider = get(),
        )
    }

    // Factory, so every injection gets a new DrawableProvider, always bound to the application
    // context.
    factory {
        DrawableProvider(MpApplication.getInstance())
    }
    single {
        MainCategorySelectionModel()
    }
    // Single, so every SubCategorySelectionActivityViewModel receives the same instance and its
    // state persists across screens.
    single {
        SubCategorySelectionViewModel()
    }

    single {
        RefineSelectionModel()
    }

    // Registers the existing process-wide instance, so Koin consumers and direct instance()
    // callers share one object.
    single { SearchSessionManager2.instance() }
    // Each get() is resolved by the type of its constructor parameter.
    factory { CategoryUseCases(get(), get(), get(), get(), get(), get()) }
    factory { CachedCategoryResolver(get(), get()) }
    factory { MainCategoryProvider(get(),
        CategoryCountCache.instance(), get()) }
    factory {
        SubCategoriesUseCase(
            CategoryCountCache.instance(),
            get(),
        )
    }
    factory {
        SelectCategoryUseCase(
            get(),
            get(),
            get(),
            CategoryCountCache.instance(),
            get(),
            get(),
            get(),
            get(),
            MpApplication.getInstance(),
            SearchController.getInstance()
        )
    }
    factory { CategoryLookup(get()) }

    factory { SortOptionsProvider(get()) }
    factory { SortSelectionProvider(get()) }

    factory { SearchControllerWrapper(SearchController.getInstance()) }

    // region: Refine Selection UI Mappers
    factory { RefineSelectionBottomSheetUiMappers.RefineSelectionHeaderUiMapper(stringProvider = get()) }
    factory { RefineSelectionBottomSheetUiMappers.RefineSelectionControlBodyUiMapper() }
    factory {
        RefineSelectionBottomSheetUiMappers.RefineRangeSelectionBodyUiMapper(
            stringProvider = get(),
            numberFormatter = get(),
            priceFormatter = get()
        )
    }
    factory { RefineSelectionBottomSheetUiMappers.RefineSelectionFooterUiMapper() }
    factory {
        SearchRefineAnalytics(
            get()
        )
    }
// endregion
}
