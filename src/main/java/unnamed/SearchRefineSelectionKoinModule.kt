/*
 * Koin module that builds the view models and use cases behind the refine flow's category screens.
 * Each view model is created through viewModel and receives its collaborators via get(). Use cases
 * are factories, so each injection gets a fresh instance. The two selection models and the search
 * session cache are singles, so everything that injects them shares the same objects.
 * CategoryCountCache, SearchController and the application come from their own static accessors,
 * not from Koin.
 */
package unnamed

import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import nl.brisabex.android.features.searchrefine.presentation.datamodel.MainCategorySelectionModel
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.search.CategoryCountCache
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.SearchSessionCache as SearchSessionManager2
import nl.brisabex.android.features.searchrefine.domain.usecase.CategorySelectionUseCase as CategoryUseCases
import nl.brisabex.android.features.searchrefine.domain.usecase.GetCategorySelectedUseCase as CachedCategoryResolver
import nl.brisabex.android.features.searchrefine.domain.usecase.GetMainCategoriesUseCase as MainCategoryProvider
import nl.brisabex.android.features.searchrefine.domain.usecase.GetSubCategoriesUseCase as SubCategoriesUseCase
import nl.brisabex.android.features.searchrefine.domain.usecase.SelectCategoryUseCase
import nl.brisabex.android.features.searchrefine.domain.usecase.GetCategoryByIdUseCase as CategoryLookup
import nl.brisabex.android.features.searchrefine.domain.usecase.GetSearchParamsUseCase as SearchControllerWrapper
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.MainCategorySelectionActivityViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionViewModel
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module

/**
 * The category screens of the refine flow (RefineMainCategorySelectionActivity and
 * RefineSubCategorySelectionActivity). The refine sheets, the sort screen and their mappers are
 * bound in searchResultsKoinModule.
 */
val searchRefineSelectionKoinModule = module {

    // Strings come from the application instance, not the hosting activity, so they outlive any
    // one screen.
    viewModel {
        // useCase, uiDataModel and drawableProvider are resolved by parameter type, so each needs
        // a binding in a loaded module or creation fails at runtime.
        MainCategorySelectionActivityViewModel(
            useCase = get(),
            uiDataModel = get(),
            stringProvider = MpApplication.getInstance(),
            drawableProvider = get(),
        )
    }
    viewModel {
        SubCategorySelectionActivityViewModel(
            useCase = get(),
            uiDataModel = get(),
            stringProvider = MpApplication.getInstance(),
            drawableProvider = get()
        )
    }

    // A factory, so each injection gets a new provider bound to the application context.
    factory {
        DrawableProvider(MpApplication.getInstance())
    }
    // One instance for the container's lifetime, shared by every injecting view model.
    single {
        MainCategorySelectionModel()
    }
    // Registered as a single rather than through viewModel, so it is not tied to any screen's
    // lifecycle.
    single {
        SubCategorySelectionViewModel()
    }

    // Reuses the existing static instance, so injected and direct callers see one object.
    single { SearchSessionManager2.instance() }
    // The six get() calls are resolved in order from the constructor's parameter types.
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
    // Injected values and static singletons are mixed positionally, so this order must match the
    // constructor.
    factory {
        SelectCategoryUseCase(
            get(),
            get(),
            get(),
            CategoryCountCache.instance(),
            get(),
            get(),
            MpApplication.getInstance(),
            SearchController.getInstance()
        )
    }
    factory { CategoryLookup(get()) }

    // SearchController.getInstance() is read afresh on each resolution.
    factory { SearchControllerWrapper(SearchController.getInstance()) }
}
