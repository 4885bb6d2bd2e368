/*
 * Turns pager view actions into search session loader calls. Reaching the list's end loads more
 * results for that session in viewModelScope.
 */
package nl.brisabex.android.activity.vip

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import unnamed.SearchSessionLoader

internal class VipPagerViewModel(
    private val searchUseCase: SearchSessionLoader,
) : ViewModel() {

    sealed class ViewAction {
        data class EndOfListReached(val sessionId: Int) : ViewAction()
    }

    fun perform(action: ViewAction) {
        when (action) {
            is ViewAction.EndOfListReached -> endOfListReached(action)
        }
    }

    /**
     * The launch is cancelled if the view model is cleared first.
     */
    private fun endOfListReached(action: ViewAction.EndOfListReached) = viewModelScope.launch {
        searchUseCase.loadMoreSearchResults(action.sessionId)
    }
}
