/*
 * Composes the search app bar and the suggestion list in a column. The typed query is held in
 * remembered state, and suggestions come from a SearchSuggestionsUseCase taken from Koin. Each
 * query change, typed or from a refinement click, stores the new value and asks the use case for
 * keyword suggestions for its text. Clearing empties both the field and the suggestions. On first
 * composition a launched effect focuses the field.
 */
package com.evtetec.android.core.ui.scaffold.search

import android.app.Activity
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.TextFieldValue
import com.evtetec.android.core.designsystem.compose.scaffold.HzTopAppBarWithSearchInput
import nl.brisabex.android.R
import org.koin.java.KoinJavaComponent

/**
 * The top bar's search mode: a keyword field with the keyword suggestions below it. Picking a
 * suggestion opens its search and leaves search mode; back or cancel leaves it too.
 * The suggestion list may fill the screen below the bar, whose height in pixels is [actionBarSize].
 */
@Composable
fun SearchView(
    activity: Activity,
    onCancel: () -> Unit,
    actionBarSize: Int,
) {
    // remember keeps the same use case instance across recompositions instead of looking it up on
    // each one.
    val suggestionsUseCase = remember { KoinJavaComponent.get<SearchSuggestionsUseCase>(SearchSuggestionsUseCase::class.java) }
    val focusRequester = remember { FocusRequester() }
    var query by remember { mutableStateOf(TextFieldValue("")) }
    val onQueryChange: (TextFieldValue) -> Unit = {
        query = it
        suggestionsUseCase.getLrpKeywordSuggestions(it.text)
    }

    // Division binds first, so the bar's pixel height is turned into dp before it is subtracted.
    // For example, an 800 dp screen with a 168 px bar at density 2.625 gives 800 - 64 = 736.
    val popUpHeight = LocalConfiguration.current.screenHeightDp - actionBarSize / LocalDensity.current.density

    Column {
        HzTopAppBarWithSearchInput(
            query = query,
            searchHint = stringResource(R.string.searchHint),
            focusRequester = focusRequester,
            onQueryChange = onQueryChange,
            onClearQuery = {
                query = TextFieldValue("")
                suggestionsUseCase.clearSuggestions()
            },
            onBack = {
                suggestionsUseCase.clearSuggestions()
                onCancel()
            },
        )
        // A picked suggestion is handed to the use case together with the activity before the
        // suggestions are cleared and search mode is left.
        SearchSuggestionResultView(
            suggestions = suggestionsUseCase.suggestionsResults.value,
            onSuggestionClicked = {
                suggestionsUseCase.onSuggestionSelected(activity, it)
                suggestionsUseCase.clearSuggestions()
                onCancel()
            },
            onQueryRefinementClicked = onQueryChange,
            popUpHeight = popUpHeight,
        )
    }

    // Keyed on Unit, so focus is requested once when the view enters composition, not on each
    // recomposition. The field holding focusRequester is already composed by then.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}
