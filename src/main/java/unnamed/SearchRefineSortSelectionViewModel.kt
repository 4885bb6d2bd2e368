/*
 * Holds the sort-order picker state for one search session. Callers send Action values through
 * invoke: OnCreate loads the available orders and the current choice from the two use cases into
 * uiData, and OnItemClicked marks the clicked order as selected and posts a one-shot UiEvent.
 * Until OnCreate runs, uiData stays EMPTY, with session id -1 and no items.
 */
package unnamed

import androidx.lifecycle.ViewModel
import com.evtetec.android.core.datamodel.search.SearchParams
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import androidx.lifecycle.LiveData

class SearchRefineSortSelectionViewModel(
    private val getSortOderUseCase: GetSortOrderUseCase,
    private val getSelectedSortOderUseCase: GetSelectedSortOrderUseCase,
) : ViewModel() {
    /**
     * Each update swaps in a copy, so collectors always receive a new UiData value rather than an
     * in-place change.
     */
    private val _uiData = MutableStateFlow(UiData.EMPTY)
    val uiData: StateFlow<UiData> = _uiData.asStateFlow()

    /**
     * LiveData keeps its last value, so a newly attached observer receives the most recent click
     * again.
     */
    private val _uiEvent = MutableLiveData<UiEvent>()
    val uiEvent: LiveData<UiEvent> = _uiEvent

    operator fun invoke(action: Action) {
        when (action) {
            is Action.OnCreate -> onCreate(action)
            is Action.OnItemClicked -> onItemClicked(action)
        }
    }

    private fun onCreate(action: Action.OnCreate) {
        val selected = getSelectedSortOderUseCase(sessionId = action.searchSessionId)
        val items = getSortOderUseCase(sessionId = action.searchSessionId)
        _uiData.update {
            it.copy(
                searchSessionId = action.searchSessionId,
                selected = selected,
                items = items,
            )
        }
    }

    private fun onItemClicked(action: Action.OnItemClicked) {
        _uiData.update {
            it.copy(
                selected = action.sortOrder,
            )
        }
        // The state is updated first, so an observer reacting to this event already reads the new
        // selection from uiData.
        _uiEvent.value = UiEvent.OnItemClicked(sortOrder = action.sortOrder)
    }

    sealed class Action {
        data class OnCreate(val searchSessionId: Int) : Action()
        data class OnItemClicked(
            val sortOrder: SearchParams.SortOrder
        ) : Action()
    }

    data class UiData(
        var searchSessionId: Int = -1,
        var selected: SearchParams.SortOrder? = null,
        var items: List<SearchParams.SortOrder> = emptyList(),
    ) {
        companion object {
            val EMPTY = UiData()
        }
    }

    sealed class UiEvent {
        data class OnItemClicked(val sortOrder: SearchParams.SortOrder) : UiEvent()
    }
}
