/*
 * Shows a Compose list of sort orders and returns the chosen one to the caller. The search session
 * id read from the intent is handed to the view model as an OnCreate action. The screen is then
 * drawn from uiData state. Item clicks go to the view model as OnItemClicked actions, and the
 * activity waits for the matching UiEvent before it finishes with the selected sort order.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.activity

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import unnamed.BaseNavigationActivity
import nl.brisabex.android.features.searchrefine.presentation.ui.SearchRefineSortSelectionScreen
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineSortSelectionActivityViewModel as SearchRefineSortSelectionViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineSortSelectionActivityViewModel.UiActions.OnCreate
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineSortSelectionActivityViewModel.UiActions.OnItemClicked
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SearchRefineSortSelectionActivityViewModel.UiEvents as UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

class SearchRefineSortSelectionActivity : BaseNavigationActivity() {

    internal val viewModel by viewModel<SearchRefineSortSelectionViewModel>()
    /**
     * Becomes -1 when extras or the key are missing, and is passed to the view model unchecked.
     */
    private val searchSessionId by lazy {
        intent.extras?.getInt("com.evtetec.android.core.navigation.Extra.SearchSessionId", -1) ?: -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Dispatched on every onCreate, so a recreated activity sends the same id again to the
        // view model instance it keeps.
        viewModel(OnCreate(searchSessionId))

        setContent {
            val uiData by viewModel.uiData.collectAsState()
            // Holds null until the LiveData first emits, which handleUiEvents treats as no event.
            val uiEvent by viewModel.uiEvent.observeAsState()

            // Runs during composition, so it sees the latest event value on each recomposition.
            handleUiEvents(uiEvent)

            SearchRefineSortSelectionScreen(
                items = uiData.items,
                onNavigationBackClicked = { super.onBackPressed() },
                selected = uiData.selected,
                onItemClicked = { viewModel(OnItemClicked(it)) }
            )
        }
    }

    private fun handleUiEvents(uiEvent: UiEvent?) {
        when (uiEvent) {
            is UiEvent.OnItemClicked -> {
                // Reuses the launching intent, so the session id extra goes back along with the
                // selected sort order.
                val intent = getIntent()
                intent.putExtra("com.evtetec.android.core.navigation.Extra.SortOrderSelected", uiEvent.sortOrder)
                finishWithResult(107, intent)
            }

            else -> {}
        }
    }
}
