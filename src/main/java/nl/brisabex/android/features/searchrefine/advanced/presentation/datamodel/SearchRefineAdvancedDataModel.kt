/*
 * Holds the advanced search refine screen state in a MutableStateFlow and exposes it read-only.
 * onCreate fills in the session id and result total and clears the loading flag in one update.
 */
package nl.brisabex.android.features.searchrefine.advanced.presentation.datamodel

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SearchRefineAdvancedDataModel(
    private val data: MutableStateFlow<UiData> = MutableStateFlow(UiData.EMPTY)
) {
    fun asStateFlow(): StateFlow<UiData> = data.asStateFlow()

    fun onCreate(
        searchSessionId: Int,
        totalSearchResult: Int
    ) {
        // update swaps in the copy atomically, so fields not named in copy keep their current
        // values.
        data.update {
            it.copy(
                isLoading = false,
                searchSessionId = searchSessionId,
                totalSearchResult = totalSearchResult
            )
        }
    }

    /**
     * The defaults mark an unset session with -1 and a zero total. EMPTY is the starting value
     * when no flow is passed in.
     */
    data class UiData(
        val isLoading: Boolean = false,
        val searchSessionId: Int = -1,
        val totalSearchResult: Int = 0
    ) {
        companion object {
            val EMPTY = UiData()
        }
    }
}
