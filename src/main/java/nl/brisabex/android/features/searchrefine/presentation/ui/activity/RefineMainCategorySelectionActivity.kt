/*
 * Hosts the Compose main-category picker for one search session, driven by
 * MainCategorySelectionActivityViewModel. Screen state comes from uiDataStateFlow, and taps go
 * back to the view model as Actions. One-off UiEvents from uiEvent either launch the subcategory
 * screen for a result or finish this screen with RESULT_OK or RESULT_CANCELED. createIntent
 * supplies the session id and refine source, which are read back in onCreate.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.collectAsState
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.presentation.ui.MainCategorySelectionScreen
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.MainCategorySelectionActivityViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.MainCategorySelectionActivityViewModel.Action
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.MainCategorySelectionActivityViewModel.UiEvent
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Picks the main category of a search session. A root category finishes here; any other opens the
 * subcategory screen, whose confirmed choice finishes this screen too. RESULT_OK means the session
 * changed.
 */
class RefineMainCategorySelectionActivity : MpAppCompatActivity() {
    private val viewModel by viewModel<MainCategorySelectionActivityViewModel>()

    private val refineSource by lazy {
        // Read lazily on first use; a missing or wrongly typed extra throws at that point, so
        // callers must start this screen through createIntent.
        intent.getSerializableExtra(ARGS_REFINE_SOURCE) as SearchRefineSource
    }

    /**
     * Registered as the activity is constructed, because the result API requires registration
     * before the activity starts; a cancelled subcategory screen leaves this one open.
     */
    private val subCategorySelection =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == Activity.RESULT_OK) {
                finishWithResult(Activity.RESULT_OK)
            }
        }

    companion object {
        private const val ARGS_SEARCH_SESSION_ID = "RefineMainCategorySelectionActivity.Args.SearchSessionId"
        private const val ARGS_REFINE_SOURCE = "RefineMainCategorySelectionActivity.Args.RefineSource"

        @JvmStatic
        fun createIntent(
            context: Context,
            searchSessionId: Int,
            searchRefineSource: SearchRefineSource,
        ) = Intent(context, RefineMainCategorySelectionActivity::class.java).apply {
            // The keys are private to this class, so other code can supply these extras only
            // through createIntent.
            putExtra(ARGS_SEARCH_SESSION_ID, searchSessionId)
            putExtra(ARGS_REFINE_SOURCE, searchRefineSource)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // OnCreate is sent only on a fresh start, not after recreation; a missing session id is
        // passed as -1.
        if (savedInstanceState == null) {
            viewModel.invoke(Action.OnCreate(intent.getIntExtra(ARGS_SEARCH_SESSION_ID, -1), refineSource))
        }
        viewModel.uiEvent.observe(this) { handleUiEvent(it) }

        setContent {
            // collectAsState recomposes the screen each time the view model emits new UI data.
            val uiData = viewModel.uiDataStateFlow.collectAsState().value
            MainCategorySelectionScreen(
                mainCategorySelected = uiData.categorySelected,
                categories = uiData.categories,
                onBackClicked = { viewModel.invoke(Action.BackPressed) },
                onItemClick = { viewModel.invoke(Action.OnItemClicked(it)) },
                onErrorDismiss = { viewModel.invoke(Action.DismissError) },
                isLoading = uiData.isLoading,
                error = uiData.error,
            )
        }
    }

    private fun handleUiEvent(uiEvent: UiEvent?) {
        when (uiEvent) {
            is UiEvent.NavigateToSubCategorySelection -> subCategorySelection.launch(
                RefineSubCategorySelectionActivity.createIntent(this, uiEvent.searchSessionId, uiEvent.category, refineSource),
            )
            UiEvent.FinishSelection -> finishWithResult(Activity.RESULT_OK)
            UiEvent.NavigateBack -> finishWithResult(Activity.RESULT_CANCELED)
            null -> Unit
        }
    }

    /**
     * setResult must come before finish for the caller to receive the code.
     */
    private fun finishWithResult(resultCode: Int) {
        setResult(resultCode)
        finish()
    }
}
