/*
 * Shows a screen for picking a subcategory within one search category and reports the pick back to
 * the screen that launched it. Callers build the launch intent with createIntent, and onCreate
 * reads those extras back to start the view model once. The view model's state flow drives the
 * screen, and each user gesture is turned into a view model action. When the view model emits
 * CategorySelected, the activity returns RESULT_OK and closes.
 */
package nl.brisabex.android.features.searchrefine.presentation.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import com.evtetec.android.core.ui.activity.MpAppCompatActivity
import com.evtetec.android.feature.search.refine.presentation.SearchCategoryUiModel
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.features.searchrefine.presentation.ui.SubCategorySelectionScreen
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel.Action.ClearError
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel.Action.Erase
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel.Action.OnItemClicked
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel.Action.OnCreate
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel.UiEvent
import nl.brisabex.android.features.searchrefine.presentation.viewmodel.SubCategorySelectionActivityViewModel.UiEvent.CategorySelected
import org.koin.androidx.viewmodel.ext.android.viewModel

class RefineSubCategorySelectionActivity : MpAppCompatActivity() {
    private val viewModel by viewModel<SubCategorySelectionActivityViewModel>()

    companion object {
        // These two keys are public so the launching screen can read them from the result data,
        // which is this activity's own launch intent.
        const val ARGS_CATEGORY_SELECTED = "RefineSubCategorySelectionActivity.Args.CategorySelected"
        const val ARGS_SEARCH_SESSION_ID = "RefineSubCategorySelectionActivity.Args.SearchSessionId"
        private const val ARGS_REFINE_SOURCE = "RefineSubCategorySelectionActivity.Args.RefineSource"

        fun createIntent(
            context: Context,
            searchSessionId: Int,
            category: SearchCategoryUiModel,
            searchRefineSource: SearchRefineSource
        ) =
            Intent(context, RefineSubCategorySelectionActivity::class.java).apply {
                putExtra(ARGS_SEARCH_SESSION_ID, searchSessionId)
                putExtra(ARGS_CATEGORY_SELECTED, category)
                // SearchCategoryUiModel and SearchRefineSource go in as Serializable extras, which
                // is why onCreate reads them back with getSerializableExtra.
                putExtra(ARGS_REFINE_SOURCE, searchRefineSource)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only initialise the view model on first creation, not after a recreation
        if (savedInstanceState == null) {
            // A missing session id comes through as -1 instead of failing.
            val searchSessionId = intent.getIntExtra(ARGS_SEARCH_SESSION_ID, -1)
            // The activity must be started through createIntent. If either Serializable extra is
            // absent, this cast or the next one throws.
            val category = intent.getSerializableExtra(ARGS_CATEGORY_SELECTED) as SearchCategoryUiModel
            val refineSource = intent.getSerializableExtra(ARGS_REFINE_SOURCE) as SearchRefineSource
            viewModel.invoke(
                OnCreate(searchSessionId, category, refineSource)
            )
        }

        setContent {
            // Reading .value here subscribes the composition, so every new state emitted by the
            // view model redraws the screen.
            val uiData = viewModel.uiDataStateFlow.collectAsState().value
            val uiEvent = viewModel.uiEvent.observeAsState().value

            // This check runs on every recomposition with the latest LiveData value.
            handleUiEvents(uiEvent)

            SubCategorySelectionScreen(
                title = uiData.title,
                categorySelected = uiData.categorySelected,
                categories = uiData.categories,
                onBackClicked = { onBackPressed() },
                onItemClick = { categoryId -> viewModel.invoke(OnItemClicked(categoryId)) },
                onEraseClicked = { viewModel.invoke(Erase) },
                onErrorDismiss = { viewModel.invoke(ClearError) },
                isLoading = uiData.isLoading,
                error = uiData.error
            )
        }
    }

    private fun handleUiEvents(uiEvent: UiEvent?) {
        when (uiEvent) {
            is CategorySelected -> {
                // The intent passed back is the one this activity was started with, still holding
                // the extras set by createIntent.
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

            else -> Unit
        }
    }
}
