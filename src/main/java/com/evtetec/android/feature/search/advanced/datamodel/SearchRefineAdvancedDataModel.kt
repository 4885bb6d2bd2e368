/*
 * Keeps a search refine view's UI state in one MutableStateFlow and exposes it read-only. onCreate
 * fills the state from the search inputs and sets isLoading to false. updateShouldOpenFilter later
 * replaces only the filter predicate. Both go through update, which copies the current value, so
 * fields a call does not pass keep their values.
 */
package com.evtetec.android.feature.search.advanced.datamodel

import com.evtetec.android.feature.search.data.SearchAttribute
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * The flow can be injected; by default it starts at UiData.EMPTY, where searchSessionId is -1
 * until onCreate runs.
 */
internal class SearchRefineAdvancedDataModel(
    private val data: MutableStateFlow<UiData> = MutableStateFlow(UiData.EMPTY)
) {

    /**
     * Collectors get a read-only view, so state changes only through this class's methods.
     */
    fun asStateFlow(): StateFlow<UiData> = data.asStateFlow()

    /**
     * selectedAtts is stored as given, so null stays null and is not turned into an empty list.
     */
    fun onCreate(
        attributes: List<SearchAttribute>,
        searchSessionId: Int,
        totalSearchResult: Int,
        selectedAtts: List<SearchAttribute>?,
        shouldOpenFilter: (String) -> Boolean
    ) {
        data.update {
            it.copy(
                isLoading = false,
                searchSessionId = searchSessionId,
                totalSearchResult = totalSearchResult,
                attributes = attributes,
                selectedAtts = selectedAtts,
                shouldOpenFilter = shouldOpenFilter,
            )
        }
    }

    /**
     * UiData compares this lambda by reference, so a new lambda instance generally counts as a new
     * state even if it behaves the same.
     */
    fun updateShouldOpenFilter(shouldOpenFilter: (String) -> Boolean) {
        data.update {
            it.copy(
                shouldOpenFilter = shouldOpenFilter,
            )
        }
    }

    internal data class UiData(
        val isLoading: Boolean = false,
        val searchSessionId: Int = -1,
        val totalSearchResult: Int = 0,
        val attributes: List<SearchAttribute> = emptyList(),
        val selectedAtts: List<SearchAttribute>? = null,
        val shouldOpenFilter: (String) -> Boolean = { false },
    ) {
        companion object {
            /**
             * Shared default instance whose predicate answers false for every key.
             */
            val EMPTY = UiData()
        }
    }
}
