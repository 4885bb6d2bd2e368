/*
 * Holds the buyers a user can pick from to write a review and exposes the screen state as a
 * StateFlow. Two mutable flows hold the only changing state: whether the list is still cut short,
 * and which buyer is selected. performClick changes those flows or only sends analytics, and
 * uiState combines them again into the items on screen. The begin event is sent in init, so each
 * new instance counts as one start of the flow.
 */
package nl.brisabex.android.features.placing.mymp.deletedialog.reviews

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import unnamed.whileUiSubscribed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn

import nl.brisabex.android.features.placing.mymp.deletedialog.reviews.model.BuyerDetails

public class BuyerReviewPickerViewModel(
    private val buyers: List<BuyerDetails>,
    private val tracker: BuyerReviewPickerAnalyticsTracker,
) : ViewModel() {
    public data class UiState(
        val isLoadMoreItemsEnabled: Boolean,
        val selectedItem: SelectableItem?,
        val items: List<SelectableItem>,
    ) {
        public companion object {
            public val EMPTY: UiState = UiState(
                isLoadMoreItemsEnabled = false,
                selectedItem = null,
                items = emptyList(),
            )
        }
    }

    public data class SelectableItem(
        val buyerDetails: BuyerDetails,
        val isSelected: Boolean = false,
    )

    public sealed class Actions {
        public object LoadMoreItems : Actions()
        public object Canceled : Actions()
        public object WriteAReview : Actions()
        public data class SelectBid(val item: SelectableItem) : Actions()
    }

    /**
     * True while the list is cut short. It starts true only when there are more than five buyers,
     * so 7 buyers gives true and 5 gives false.
     */
    private val _isMoreItemsAvailableState = MutableStateFlow(buyers.size > INITIAL_DISPLAY_SIZE)
    private val _selectedBuyerDetailsState = MutableStateFlow<BuyerDetails?>(null)

    init {
        tracker.trackRatingsSelectionBegin()
    }

    /**
     * Shows the first five buyers while load-more is enabled and all of them once it is turned
     * off. For example, 7 buyers show 5 items, then 7 after LoadMoreItems. The initial value
     * already uses the shortened list with nothing selected, so subscribers get items before
     * combine first emits.
     */
    val uiState: StateFlow<UiState> =
        combine(
            _isMoreItemsAvailableState,
            _selectedBuyerDetailsState,
        ) { isLoadMoreItemsEnabled, selectedItem ->
            UiState(
                isLoadMoreItemsEnabled = isLoadMoreItemsEnabled,
                selectedItem = _selectedBuyerDetailsState.value?.let { buyerDetails ->
                    SelectableItem(
                        buyerDetails = buyerDetails,
                        isSelected = true,
                    )
                },
                items = buyers
                    .take(
                        if (isLoadMoreItemsEnabled) INITIAL_DISPLAY_SIZE else buyers.size,
                    )
                    .map {
                        // The selected buyer is matched by conversationId, not by comparing whole
                        // objects, so any item that shares that id is marked as selected.
                        SelectableItem(
                            buyerDetails = it,
                            isSelected = it.conversationId == selectedItem?.conversationId,
                        )
                    },
            )
        }.stateIn(
            viewModelScope,
            whileUiSubscribed,
            UiState(
                isLoadMoreItemsEnabled = _isMoreItemsAvailableState.value,
                selectedItem = null,
                items = buyers.take(INITIAL_DISPLAY_SIZE).map { SelectableItem(it) },
            ),
        )

    /**
     * WriteAReview and Canceled only send analytics and leave the state unchanged. Only SelectBid
     * and LoadMoreItems change what uiState emits.
     */
    public fun performClick(action: Actions) {
        when (action) {
            Actions.WriteAReview -> {
                tracker.trackRatingsSelectionSuccess()
            }
            is Actions.SelectBid -> {
                // Replaces any earlier selection, so at most one buyer is held at a time. No
                // analytics event is sent.
                _selectedBuyerDetailsState.value = action.item.buyerDetails
            }
            Actions.LoadMoreItems -> {
                tracker.trackRatingsSelectionExpand()
                // Expanding cannot be undone, because no action sets this flag back to true.
                _isMoreItemsAvailableState.value = false
            }
            Actions.Canceled -> {
                tracker.trackRatingsSelectionCancel()
            }
        }
    }

    companion object {
        private const val INITIAL_DISPLAY_SIZE = 5
    }
}
