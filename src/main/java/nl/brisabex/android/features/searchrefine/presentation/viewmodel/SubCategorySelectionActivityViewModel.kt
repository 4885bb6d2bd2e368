/*
 * Drives a subcategory picker screen: actions arrive through invoke, and OnCreate seeds the shared
 * uiDataModel with the session, the category and a header name, then loads subcategory counts with
 * a summary row on top. Item clicks and Erase both send a category id to the select use case in a
 * coroutine, which toggles loading, sets a translated error on failure and emits CategorySelected
 * on success. Screen state lives in uiDataModel and is exposed read-only through uiDataStateFlow,
 * while one-shot navigation goes through uiEvent. OnCreate must come first, because selections
 * read the session id and refine source from that state.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import unnamed.AppResources
import com.evtetec.android.core.utils.MpCategoryLogoDrawableProvider as DrawableProvider
import com.evtetec.android.core.base.StringProvider
import kotlinx.coroutines.flow.StateFlow as ReadableValue
import nl.brisabex.android.features.searchrefine.domain.usecase.CategorySelectionUseCase as CategoryUseCases
import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import nl.brisabex.android.features.searchrefine.presentation.ui.toUiModel
import com.evtetec.android.feature.search.refine.presentation.getParentName
import kotlinx.coroutines.launch
import nl.brisabex.android.datamodel.MpCategoryCount
import nl.brisabex.android.features.searchrefine.SearchRefineSource

class SubCategorySelectionActivityViewModel(
    private val useCase: CategoryUseCases,
    private val uiDataModel: SubCategorySelectionViewModel,
    private val stringProvider: StringProvider,
    private val drawableProvider: DrawableProvider,
) : ViewModel() {

    private val _uiEvent = MutableLiveData<UiEvent>()
    val uiEvent: LiveData<UiEvent> = _uiEvent

    val uiDataStateFlow: ReadableValue<SubCategorySelectionViewModel.UiData> = uiDataModel.asStateFlow()

    private fun fetch(model: SearchCategoryUiModel) {
        // Subcategories are listed under the level-one category, so a level-one model uses its own
        // id and a deeper model uses its parent's id; a deeper model therefore needs a non-null
        // parentId.
        val categoryId = if (model.isL1()) model.id else model.parentId

        val currentQuery = useCase.getSearchParamsUseCase()?.searchTerm
        // A null search session or a null term counts as an empty query, the same as "".
        val currentQueryEmpty = currentQuery?.isEmpty() ?: true

        val counts = useCase.getSubCategories.invoke(
            categoryId!!,
            currentQueryEmpty,
            categoryId == 91,
        ).filter { !it.name.isNullOrEmpty() }

        // The summary row reuses the parent category's id and carries the summed count, with a
        // null count taken as 0, so counts 3, null and 5 give 8; it is always placed first.
        val myCategoryCount = MpCategoryCount().apply {
            id = categoryId
            name = stringProvider.getTranslatedString(AppResources.StringIds.all)
            count = counts.sumOf { it.count ?: 0 }
        }
        uiDataModel.update(listOf(myCategoryCount) + counts)
    }

    private fun onEraseClicked() {
        val uiData = uiDataStateFlow.value
        // Same level-one rule as fetch; with no mainCategory the id is null and the click does
        // nothing.
        val parentId = if (uiData.mainCategory?.isL1() == true) {
            uiData.mainCategory?.id
        } else {
            uiData.mainCategory?.parentId
        }
        parentId?.let {
            updateSelectedCategory(it) {
                _uiEvent.value = UiEvent.CategorySelected
            }
        }
    }

    private fun onItemClicked(action: Action.OnItemClicked) {
        updateSelectedCategory(action.categoryId) {
            _uiEvent.value = UiEvent.CategorySelected
        }
    }

    /**
     * Both callers ignore the SearchResult handed to onSuccess and only emit the event.
     */
    private fun updateSelectedCategory(
        categoryId: Int,
        onSuccess: (SearchResult?) -> Unit,
    ) {
        viewModelScope.launch {
            // Loading is cleared at the end whatever the status, so a status other than SUCCESS or
            // ERROR only turns loading off.
            uiDataModel.setLoading(true)

            val selectedCategory = useCase.selectCategory.invoke(
                uiDataStateFlow.value.searchSessionId,
                categoryId,
                uiDataStateFlow.value.searchRefineSource,
            )

            if (selectedCategory.status == ResourceStatus.SUCCESS) {
                onSuccess(selectedCategory.data)
            }

            if (selectedCategory.status == ResourceStatus.ERROR) {
                uiDataModel.setError(
                    stringProvider.getTranslatedString(AppResources.StringIds.somethingWentWrongTryAgain),
                )
            }
            uiDataModel.setLoading(false)
        }
    }

    operator fun invoke(action: Action) {
        when (action) {
            is Action.OnCreate -> {
                // Looked up before onCreate so that its UI model and parent name can be passed in.
                val mainCategoryObject = useCase.getCategorySelected.invoke(action.searchSessionId)
                uiDataModel.setRefineSource(action.searchRefineSource)
                uiDataModel.onCreate(
                    action.searchSessionId,
                    action.category,
                    mainCategoryObject?.toUiModel(drawableProvider = drawableProvider),
                    if (action.category.isL1()) {
                        action.category.name
                    } else {
                        // Falls back to an empty header when no category is selected for the
                        // session.
                        mainCategoryObject?.getParentName() ?: ""
                    },
                )
                fetch(action.category)
            }

            is Action.OnItemClicked -> onItemClicked(action)
            Action.Erase -> onEraseClicked()
            // Clears the error so that it stops being shown.
            Action.ClearError -> uiDataModel.setError(null)
        }
    }

    sealed class Action {
        data class OnCreate(
            val searchSessionId: Int,
            val category: SearchCategoryUiModel,
            val searchRefineSource: SearchRefineSource,
        ) : Action()

        object Erase : Action()
        object ClearError : Action()
        data class OnItemClicked(val categoryId: Int) : Action()
    }

    sealed class UiEvent {
        object CategorySelected : UiEvent()
    }
}
