/*
 * Holds the state of a sort-order picker for one search session and turns user actions into state
 * changes and one-off events. Callers pass UiActions to invoke, which sends each to a private
 * handler. OnCreate loads the current and available orders from the two use cases, and
 * OnItemClicked records a new choice. State flows out through uiData, and each click is also
 * published through uiEvent.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.features.searchrefine.domain.usecase.GetSelectedSortOderUseCase
import nl.brisabex.android.features.searchrefine.domain.usecase.GetSortOderUseCase

class SearchRefineSortSelectionActivityViewModel(
    private val getSortOderUseCase: GetSortOderUseCase,
    private val getSelectedSortOderUseCase: GetSelectedSortOderUseCase
) : ViewModel() {

    /**
     * Starts as UiData.EMPTY, so searchSessionId is -1 and selected is null until OnCreate is
     * handled.
     */
    private val _uiData = MutableStateFlow(UiData.EMPTY)
    val uiData: StateFlow<UiData> = _uiData.asStateFlow()

    private val _uiEvent = MutableLiveData<UiEvents>()
    val uiEvent: LiveData<UiEvents> = _uiEvent

    private fun onCreate(action: UiActions.OnCreate) {
        val selectedOrder = getSelectedSortOderUseCase(action.searchSessionId)
        val sortOrders = getSortOderUseCase(action.searchSessionId)

        // A single update sets all three fields together, so collectors never see the new session
        // id paired with the old orders.
        _uiData.update { it.copy(searchSessionId = action.searchSessionId, selected = selectedOrder, items = sortOrders) }
    }

    private fun onItemClicked(action: UiActions.OnItemClicked) {
        _uiData.update { it.copy(selected = action.sortOrder) }
        // Setting LiveData.value must happen on the main thread, so click actions must reach
        // invoke from it.
        _uiEvent.value = UiEvents.OnItemClicked(action.sortOrder)
    }

    operator fun invoke(action: UiActions) {
        when (action) {
            is UiActions.OnCreate -> onCreate(action)
            is UiActions.OnItemClicked -> onItemClicked(action)
        }
    }

    sealed class UiActions {
        data class OnCreate(val searchSessionId: Int) : UiActions()
        data class OnItemClicked(val sortOrder: SearchParams.SortOrder) : UiActions()
    }

    data class UiData(
        var searchSessionId: Int = -1,
        var selected: SearchParams.SortOrder? = null,
        var items: List<SearchParams.SortOrder> = emptyList()
    ) {
        companion object {
            val EMPTY = UiData()
        }
    }

    sealed class UiEvents {
        data class OnItemClicked(val sortOrder: SearchParams.SortOrder) : UiEvents()
    }
}
