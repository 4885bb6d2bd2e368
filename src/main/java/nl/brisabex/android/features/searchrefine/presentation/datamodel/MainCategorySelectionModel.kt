/*
 * Keeps the UI state for choosing a main search category in one MutableStateFlow and exposes it
 * read-only through asStateFlow. Each setter replaces one or two fields through update. update
 * applies the copy atomically, so concurrent setters do not overwrite each other's changes.
 * onCreate sets the session id and the selected category in a single step.
 */
package nl.brisabex.android.features.searchrefine.presentation.datamodel

import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

import nl.brisabex.android.features.searchrefine.SearchRefineSource

class MainCategorySelectionModel(
    private val uiData: MutableStateFlow<UiData> = MutableStateFlow(UiData.EMPTY),
) {

    fun asStateFlow(): StateFlow<UiData> {
        return uiData.asStateFlow()
    }

    fun onCreate(searchSessionId: Int, categorySelected: SearchCategoryUiModel?) {
        uiData.update {
            it.copy(
                searchSessionId = searchSessionId,
                categorySelected = categorySelected,
            )
        }
    }

    fun update(categories: List<SearchCategoryUiModel>) {
        uiData.update { it.copy(categories = categories) }
    }

    fun setLoading(value: Boolean) {
        uiData.update { it.copy(isLoading = value) }
    }

    /**
     * Passing null clears the error. isLoading is left alone, so loading must be reset through
     * setLoading.
     */
    fun setError(message: String?) {
        uiData.update { it.copy(error = message) }
    }

    fun setSearchSession(searchSessionId: Int) {
        uiData.update { it.copy(searchSessionId = searchSessionId) }
    }

    fun setCategorySelected(category: SearchCategoryUiModel?) {
        uiData.update { it.copy(categorySelected = category) }
    }

    fun setRefineSource(sourceSearch: SearchRefineSource) {
        uiData.update { it.copy(searchRefineSource = sourceSearch) }
    }

    data class UiData(
        val isLoading: Boolean = false,
        val searchSessionId: Int = -1,
        val categorySelected: SearchCategoryUiModel? = null,
        val categories: List<SearchCategoryUiModel> = emptyList(),
        val categoryCount: Int = 0,
        val searchRefineSource: SearchRefineSource? = null,
        val error: String? = null,
    ) {
        companion object {
            val EMPTY = UiData()
        }
    }
}
