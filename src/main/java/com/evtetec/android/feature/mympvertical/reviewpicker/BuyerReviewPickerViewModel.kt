/*
 * Backs a screen where the user picks one buyer from a list. It shows at most five buyers until
 * the user expands the list, remembers which buyer is selected, and reports selection events to
 * the tracker. An expansion flow and a selection flow are combined into one UiState stream for the
 * UI to observe, and user input arrives through performClick as Action values.
 */
package com.evtetec.android.feature.mympvertical.reviewpicker

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.evtetec.android.core.datamodel.mymp.reviews.BuyerDetails
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import unnamed.RatingsTracker
import unnamed.whileUiSubscribed

class BuyerReviewPickerViewModel(
    private val buyers: List<BuyerDetails>,
    private val tracker: RatingsTracker,
) : ViewModel() {
    init {
        // Runs once per ViewModel instance, so the begin event is recorded before any click can be
        // handled.
        tracker.trackRatingsSelectionBegin()
    }

    /**
     * True only when the list is longer than five. For example, 7 buyers gives true and five rows
     * are shown; 5 buyers gives false and all five are shown.
     */
    private val _isMoreItemsAvailableState = MutableStateFlow(buyers.size > INITIAL_DISPLAY_SIZE)
    private val _selectedBuyerDetailsState = MutableStateFlow<BuyerDetails?>(null)

    /**
     * Rows are marked selected by matching conversationId, so every buyer sharing the chosen id is
     * flagged. The initial value matches the unselected output, so the UI can draw before the
     * combine first emits.
     */
    val uiState: StateFlow<UiState> =
        _isMoreItemsAvailableState.combine(_selectedBuyerDetailsState) { isMoreItemsAvailable, selectedBuyer ->
            UiState(
                isLoadMoreItemsEnabled = isMoreItemsAvailable,
                selectedItem = _selectedBuyerDetailsState.value?.let { SelectableItem(it, true) },
                items = buyers
                    .take(
                        if (isMoreItemsAvailable) INITIAL_DISPLAY_SIZE else buyers.size,
                    )
                    .map { SelectableItem(it, it.conversationId == selectedBuyer?.conversationId) },
            )
        }.stateIn(
            scope = viewModelScope,
            started = whileUiSubscribed,
            initialValue = UiState(
                isLoadMoreItemsEnabled = _isMoreItemsAvailableState.value,
                selectedItem = null,
                items = buyers.take(INITIAL_DISPLAY_SIZE).map { SelectableItem(it, isSelected = false) },
            ),
        )

    fun performClick(action: Action) {
        when (action) {
            Action.Cancel -> tracker.trackRatingsSelectionCancel()
            Action.Expand -> {
                tracker.trackRatingsSelectionExpand()
                // This change is one-way: the full list is shown and the load-more option turns
                // off for the rest of this instance.
                _isMoreItemsAvailableState.value = false
            }
            Action.Success -> tracker.trackRatingsSelectionSuccess()
            is Action.SelectBid -> _selectedBuyerDetailsState.value = action.item.buyerDetails
        }
    }

    data class UiState(
        val isLoadMoreItemsEnabled: Boolean,
        val selectedItem: SelectableItem?,
        val items: List<SelectableItem>,
    ) {
        companion object {
            val EMPTY = UiState(isLoadMoreItemsEnabled = false, selectedItem = null, items = emptyList())
        }
    }

    data class SelectableItem(
        val buyerDetails: BuyerDetails,
        val isSelected: Boolean = false,
    )

    sealed class Action {
        data class SelectBid(val item: SelectableItem) : Action()
        object Expand : Action()
        object Success : Action()
        object Cancel : Action()
    }

    companion object {
        private const val INITIAL_DISPLAY_SIZE = 5
    }
}
