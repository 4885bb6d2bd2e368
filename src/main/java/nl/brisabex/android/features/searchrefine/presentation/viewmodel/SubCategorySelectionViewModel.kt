/*
 * Holds the state of the sub-category selection screen as one immutable UiData snapshot inside a
 * MutableStateFlow. The flow can be injected through the constructor and defaults to UiData.EMPTY.
 * Every setter replaces only its own fields by calling update with copy. update retries its
 * compare-and-set, so concurrent setters do not drop each other's changes. Observers get a
 * read-only StateFlow and receive a new snapshot after each change.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nl.brisabex.android.datamodel.MpCategoryCount
import nl.brisabex.android.features.searchrefine.SearchRefineSource

class SubCategorySelectionViewModel(
    private val uiData: MutableStateFlow<UiData> = MutableStateFlow(UiData.EMPTY),
) {

    /**
     * Callers get a read-only view, so the state can only change through the methods below.
     */
    fun asStateFlow(): StateFlow<UiData> = uiData.asStateFlow()

    fun onCreate(
        searchSessionId: Int,
        mainCategory: SearchCategoryUiModel,
        categorySelected: SearchCategoryUiModel?,
        title: String,
    ) {
        // One update sets all four fields together, so collectors never see a half-initialised
        // state. Loading, categories, error and source keep their previous values.
        uiData.update {
            it.copy(
                title = title,
                searchSessionId = searchSessionId,
                mainCategory = mainCategory,
                categorySelected = categorySelected,
            )
        }
    }

    /**
     * Passing null clears the current selection.
     */
    fun setCategorySelected(category: SearchCategoryUiModel?) {
        uiData.update { it.copy(categorySelected = category) }
    }

    fun setError(error: String?) {
        uiData.update { it.copy(error = error) }
    }

    fun setLoading(isLoading: Boolean) {
        uiData.update { it.copy(isLoading = isLoading) }
    }

    fun setMainCategory(category: SearchCategoryUiModel) {
        uiData.update { it.copy(mainCategory = category) }
    }

    fun setRefineSource(sourceSearch: SearchRefineSource) {
        uiData.update { it.copy(searchRefineSource = sourceSearch) }
    }

    fun setSearchSessionId(searchSessionId: Int) {
        uiData.update { it.copy(searchSessionId = searchSessionId) }
    }

    /**
     * Replaces the whole category list rather than merging into it.
     */
    fun update(categories: List<MpCategoryCount>) {
        uiData.update { it.copy(categories = categories) }
    }

    /**
     * searchSessionId stays at -1 and mainCategory stays null until onCreate or the matching
     * setter runs.
     */
    data class UiData(
        val title: String = "",
        val isLoading: Boolean = false,
        val searchSessionId: Int = -1,
        val mainCategory: SearchCategoryUiModel? = null,
        val categorySelected: SearchCategoryUiModel? = null,
        val categories: List<MpCategoryCount> = listOf(),
        val searchRefineSource: SearchRefineSource? = null,
        val error: String? = null,
    ) {
        companion object {
            /**
             * UiData is immutable, so one shared default instance can seed every view model.
             */
            val EMPTY = UiData()
        }
    }
}
