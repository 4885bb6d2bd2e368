/*
 * Keeps the sub-category refine screen's state as one immutable UiData value inside a
 * MutableStateFlow, which callers read through asStateFlow and change only through the setters.
 * Each setter copies the current value with some fields replaced, using update so that concurrent
 * changes are each applied rather than overwriting one another. onCreate seeds title, session id
 * and both categories together, while the other setters change one field each.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nl.brisabex.android.datamodel.MpCategoryCount
import nl.brisabex.android.features.searchrefine.SearchRefineSource

/**
 * A caller can pass in a pre-seeded flow; by default the state starts from UiData.EMPTY.
 */
class SubCategorySelectionModel(private val uiData: MutableStateFlow<UiData> = MutableStateFlow(UiData.EMPTY)) {

    /**
     * Gives a read-only view, so observers can collect the state but cannot assign it directly.
     */
    fun asStateFlow() : StateFlow<UiData> {
        return uiData.asStateFlow()
    }

    /**
     * Sets four fields in one update so observers see them change together; loading, categories,
     * source and error keep their previous values.
     */
    fun onCreate(
        searchSessionId: Int,
        mainCategory: SearchCategoryUiModel,
        categorySelected: SearchCategoryUiModel?,
        title: String
    ) {
        uiData.update {
            it.copy(
                title = title,
                searchSessionId = searchSessionId,
                mainCategory = mainCategory,
                categorySelected = categorySelected
            )
        }
    }

    fun setCategorySelected(category: SearchCategoryUiModel?) {
        uiData.update {
            it.copy(categorySelected = category)
        }
    }

    fun setMainCategory(category: SearchCategoryUiModel) {
        uiData.update {
            it.copy(mainCategory = category)
        }
    }

    /**
     * Replaces the whole category list rather than merging with the old one.
     */
    fun update(categories: List<MpCategoryCount>) {
        uiData.update {
            it.copy(categories = categories)
        }
    }

    fun setError(message : String?){
        uiData.update {
            it.copy(error = message)
        }
    }

    fun setLoading(value: Boolean) {
        uiData.update {
            it.copy(isLoading = value)
        }
    }

    fun setSearchSessionId(value: Int) {
        uiData.update {
            it.copy(searchSessionId = value)
        }
    }

    fun setRefineSource(sourceSearch: SearchRefineSource) {
        uiData.update {
            it.copy(searchRefineSource = sourceSearch)
        }
    }

    /**
     * searchSessionId stays -1 and every nullable field stays null until onCreate or a setter
     * fills it.
     */
    data class UiData(
        val title: String = "",
        val isLoading: Boolean = false,
        val searchSessionId: Int = -1,
        val mainCategory: SearchCategoryUiModel? = null,
        val categorySelected: SearchCategoryUiModel? = null,
        val categories: List<MpCategoryCount> = listOf(),
        val searchRefineSource : SearchRefineSource? = null,
        val error: String? = null
    ) {

        companion object{
            val EMPTY = UiData()
        }
    }
}
