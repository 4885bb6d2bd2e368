/*
 * Drives the main-category selection screen. Every action enters through invoke. OnCreate has to
 * come first, because it stores the session id and refine source in uiDataModel, and later
 * selection and navigation read them back from uiDataStateFlow. Screen state lives in uiDataModel
 * and is exposed as a StateFlow. One-shot navigation goes out through the uiEvent LiveData.
 * Clicking a root category saves the selection asynchronously through the use case and then
 * finishes; clicking any other category opens subcategory selection.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import kotlinx.coroutines.launch
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import unnamed.AppResources
import nl.brisabex.android.features.searchrefine.domain.usecase.CategorySelectionUseCase as CategoryUseCases
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import nl.brisabex.android.features.searchrefine.presentation.datamodel.MainCategorySelectionModel
import androidx.lifecycle.MutableLiveData as MutableEventLiveData
import kotlinx.coroutines.flow.StateFlow as ReadableValue
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import com.evtetec.android.core.base.StringProvider
import nl.brisabex.android.features.searchrefine.presentation.ui.toUiModel

internal class MainCategorySelectionActivityViewModel(
    private val useCase: CategoryUseCases,
    private val uiDataModel: MainCategorySelectionModel,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
) : ViewModel() {

    /**
     * Backed by uiDataModel, so every setter called on the model shows up here, including loading,
     * error and list updates.
     */
    val uiDataStateFlow: ReadableValue<MainCategorySelectionModel.UiData> = uiDataModel.asStateFlow()

    /**
     * Events are posted with value, which must run on the main thread. The coroutine in
     * updateSelectedCategory runs on viewModelScope's main dispatcher, so its callback can post
     * here too.
     */
    private val _uiEvent = MutableEventLiveData<UiEvent>()
    val uiEvent: LiveData<UiEvent> get() = _uiEvent

    fun invoke(action: Action) {
        when (action) {
            is Action.OnCreate -> onCreate(action)
            is Action.OnItemClicked -> onItemClicked(action)
            Action.BackPressed -> _uiEvent.value = UiEvent.NavigateBack
            // Clears the error state by setting it to null.
            Action.DismissError -> uiDataModel.setError(null)
        }
    }

    sealed class Action {
        data class OnCreate(
            val searchSessionId: Int,
            val searchRefineSource: SearchRefineSource,
        ) : Action()

        data class OnItemClicked(
            val category: SearchCategoryUiModel
        ) : Action()

        object BackPressed : Action()
        object DismissError : Action()
    }

    private fun onCreate(action: Action.OnCreate) {
        // Null when the session has no selected category yet. In that case no redirect happens
        // below.
        val category = useCase.getCategorySelected(action.searchSessionId)?.toUiModel(drawableProvider = drawableProvider)
        // Session id and refine source are stored here because updateSelectedCategory and
        // navigateToSubcategory read them back from the state flow.
        uiDataModel.setRefineSource(action.searchRefineSource)
        uiDataModel.onCreate(searchSessionId = action.searchSessionId, categorySelected = category)
        handleSearch()
        // If a category is already selected, the screen can jump straight into its subcategory
        // selection, as decided by shouldRedirectToSubCategory.
        category?.let {
            if (shouldRedirectToSubCategory(it)) navigateToSubcategory(it)
        }
    }

    private fun onItemClicked(action: Action.OnItemClicked) {
        // A root item is saved first. FinishSelection is posted only when the save succeeds.
        if (action.category.isRoot()) {
            updateSelectedCategory(action.category.id) {
                _uiEvent.value = UiEvent.FinishSelection
            }
        } else {
            onSelectCategory(action.category)
        }
    }

    /**
     * Loading is switched on before the call and off after it. On SUCCESS the callback gets the
     * returned data. On ERROR a translated message is stored. Any other status only toggles
     * loading.
     */
    private fun updateSelectedCategory(categoryId: Int, onSuccess: (SearchResult?) -> Unit) {
        viewModelScope.launch {
            uiDataModel.setLoading(true)
            val resource = useCase.selectCategory(
                searchSessionId = uiDataStateFlow.value.searchSessionId,
                categoryId = categoryId,
                searchRefineSource = uiDataStateFlow.value.searchRefineSource,
            )
            if (resource.status == ResourceStatus.SUCCESS) {
                onSuccess(resource.data)
            }
            if (resource.status == ResourceStatus.ERROR) {
                uiDataModel.setError(stringProvider.getTranslatedString(AppResources.StringIds.somethingWentWrongTryAgain))
            }
            uiDataModel.setLoading(false)
        }
    }

    private fun handleSearch() {
        // The count map is keyed by category id.
        val totalCategoryCount = useCase.getMainCategories.categoriesL1Count
        val searchParams = useCase.getSearchParamsUseCase()
        val searchTerm = searchParams?.searchTerm
        // Passes true when there is no search term, i.e. when browsing.
        val mainCategories = useCase.getMainCategories(searchTerm.isNullOrEmpty())
        if (searchTerm.isNullOrEmpty()) {
            handleBrowseSearch(mainCategories, totalCategoryCount)
        } else {
            handleKeywordSearch(mainCategories, totalCategoryCount)
        }
    }

    private fun handleBrowseSearch(mainCategories: List<MpCategory>, totalCategoryCount: Map<Int, Int>) {
        uiDataModel.update(
            mainCategories.map { mainCategory ->
                SearchCategoryUiModel(
                    mainCategory.categoryId,
                    mainCategory.name,
                    totalCategoryCount.getOrElse(mainCategory.categoryId) { -1 },
                    iconResId = drawableProvider.getLogoDrawableResource(
                        isL1 = mainCategory.isL1(),
                        id = mainCategory.categoryId,
                        idL1 = mainCategory.parentCategory.categoryId,
                    )
                )
            }
        )
    }

    // Prepends an "all categories" entry whose count is the sum over all main categories
    private fun handleKeywordSearch(mainCategories: List<MpCategory>, totalCategoryCount: Map<Int, Int>) {
        // Category id 0 is the "all categories" entry. If the lookup returns null, the list simply
        // starts with the main categories. The count is the sum of the map's values only when the
        // map has more than one entry. For example, {5:10, 7:3} gives 13, while {5:10} gives 0.
        val allCategory = useCase.getCategoryByIdUseCase(categoryId = 0)?.let { allCategory ->
            allCategory.name = stringProvider.getTranslatedString(AppResources.StringIds.browseAllCategoriesText)
            allCategory.toUiModel(
                count = if (totalCategoryCount.entries.size > 1) {
                    totalCategoryCount.entries.sumOf { it.value }
                } else {
                    0
                },
                drawableProvider = drawableProvider,
            )
        }
        uiDataModel.update(
            listOfNotNull(allCategory)
                .plus(
                    mainCategories.map { mainCategory ->
                        mainCategory.toUiModel(
                            count = totalCategoryCount.getOrElse(mainCategory.categoryId) { -1 },
                            drawableProvider = drawableProvider,
                        )
                    }
                )
        )
    }

    private fun shouldRedirectToSubCategory(category: SearchCategoryUiModel): Boolean {
        // The redirect is skipped only for a non-L1 category whose parent is the root.
        return !category.isParentCategoryRoot() || category.isL1()
    }

    private fun navigateToSubcategory(category: SearchCategoryUiModel) {
        _uiEvent.value = UiEvent.NavigateToSubCategorySelection(
            searchSessionId = uiDataStateFlow.value.searchSessionId,
            category = category,
        )
    }

    private fun onSelectCategory(item: SearchCategoryUiModel) {
        // If the clicked item is the parent of the current selection, navigation uses the stored
        // selection, so the next screen opens on it. Otherwise the clicked item is used.
        val parentCategory = uiDataStateFlow.value.categorySelected
        val itemCategory =
            if (parentCategory != null && parentCategory.parentId == item.id) {
                uiDataStateFlow.value.categorySelected ?: item
            } else {
                item
            }
        _uiEvent.value = UiEvent.NavigateToSubCategorySelection(
            searchSessionId = uiDataStateFlow.value.searchSessionId,
            category = itemCategory,
        )
    }

    /**
     * One-shot navigation signals for the screen: go back, finish with the saved selection, or
     * open subcategory selection for a session and category.
     */
    sealed class UiEvent {
        object NavigateBack : UiEvent()
        object FinishSelection : UiEvent()
        data class NavigateToSubCategorySelection(val searchSessionId: Int, val category: SearchCategoryUiModel) : UiEvent()
    }
}
