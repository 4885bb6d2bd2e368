/*
 * Hosts the advanced search-refine screen in Compose. The activity reads a search session id from
 * its launching intent, has the view model start with it on first creation, then renders
 * SearchRefineAdvancedScreen from the view model's UI state flow. Back and clear-all map to
 * navigation. Item clicks and the screen's attribute-selection lookups go to the view model.
 */
package nl.brisabex.android.features.searchrefine.advanced.presentation.ui

import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import com.evtetec.android.feature.search.advanced.SearchRefineAdvancedScreen
import nl.brisabex.android.features.searchrefine.advanced.presentation.viewmodel.SearchRefineAdvancedActivityViewModel
import nl.brisabex.android.features.searchrefine.advanced.presentation.viewmodel.SearchRefineAdvancedActivityViewModel.Action.OnCreate
import nl.brisabex.android.features.searchrefine.advanced.presentation.viewmodel.SearchRefineAdvancedActivityViewModel.Action.OnItemClick
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ToolbarActivity

class SearchRefineAdvancedActivity : ToolbarActivity() {

    /**
     * Obtained through Koin, so the same instance and its state survive configuration changes.
     */
    internal val viewModel: SearchRefineAdvancedActivityViewModel by viewModel()
    
    /**
     * Read lazily, on first use. -1 appears only when the intent has no extras at all; a Bundle
     * that lacks this key returns 0 from getInt.
     */
    private val searchSessionId: Int by lazy {
        intent.extras?.getInt("com.evtetec.android.core.navigation.Extra.SearchSessionId") ?: -1
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Skipped when restoring from saved state, so OnCreate reaches the view model once and
        // does not reload data it already holds.
        if (savedInstanceState == null) {
            viewModel.invoke(OnCreate(searchSessionId))
        }

        setContent {
            // collectAsState recomposes the screen each time the flow emits new UI data.
            val uiData by viewModel.uiDataStateFlow
                .collectAsState()

            SearchRefineAdvancedScreen(
                uiData = uiData,
                onBackButtonClick = { onBackPressed() },
                onApplyButtonClick = { /*no op*/ },
                onClearAllFiltersButtonClick = { finish() },
                onClickAdDetail = { viewModel.invoke(OnItemClick(it)) },
                getAttributesWithSelectedValues = { attribute, list ->
                    viewModel.getAttributesWithSelectedValues(
                        parentAttribute = attribute,
                        selectedValues = list,
                    )
                },
                mapToItemAttributeSelection = { attributeValue ->
                    viewModel.mapToItemAttributeSelection(attributeValue)
                },
            )
        }
    }
}
