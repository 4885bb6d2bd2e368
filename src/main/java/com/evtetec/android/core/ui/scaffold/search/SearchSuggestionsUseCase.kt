/*
 * Fetches keyword suggestions for a typed prefix and exposes them to Compose as observable state.
 * getLrpKeywordSuggestions cancels any earlier load and launches a new one on the IO context. That
 * load reads the helper's cursor into SearchSuggestion objects, then switches to the main context
 * to publish the list. clearSuggestions empties the state, and onSuggestionSelected passes a
 * chosen row back to the same helper.
 */
package com.evtetec.android.core.ui.scaffold.search

import android.app.Activity
import android.app.SearchManager
import android.database.Cursor
import android.provider.BaseColumns
import androidx.compose.runtime.mutableStateOf
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.Dispatchers as AppDispatchers
import nl.brisabex.android.features.search.composehelper.LrpKeywordSuggestionsHelper

class SearchSuggestionsUseCase(
    private val lrpKeywordSuggestionsHelper: LrpKeywordSuggestionsHelper,
    val ioDispatcher: CoroutineContext = AppDispatchers.IO,
    private val mainDispatcher: CoroutineContext = AppDispatchers.Main
) {

    /**
     * A standalone Job on the IO context; every load started by getLrpKeywordSuggestions runs in
     * this scope.
     */
    private val scope = CoroutineScope(Job() + ioDispatcher)
    /**
     * Compose observes this state. The load path only writes it after switching to mainDispatcher.
     */
    val suggestionsResults = mutableStateOf<List<SearchSuggestion>>(emptyList())
    private var loadJob: Job? = null

    private suspend fun loadData(query: String) {
        // The cursor is read on the IO context. A null cursor yields an empty list, which still
        // replaces the previous results.
        val suggestions = lrpKeywordSuggestionsHelper.getLrpKeywordSuggestionsCursor(query).readSuggestionsCursor()
        withContext(mainDispatcher) {
            suggestionsResults.value = suggestions
        }
    }

    /**
     * use closes the cursor even when getColumnIndexOrThrow throws because a column is missing.
     */
    private fun Cursor?.readSuggestionsCursor(): List<SearchSuggestion> = mutableListOf<SearchSuggestion>().also { suggestions ->
        this?.use {
            // moveToFirst returns false for an empty cursor. That skips the do-while, which would
            // otherwise read a row that does not exist.
            if (moveToFirst()) {
               do {
                   val suggestion = SearchSuggestion(
                       id = getInt(
                           getColumnIndexOrThrow(
                               BaseColumns._ID
                           )
                       ),
                       keyword = getString(getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_1)),
                       categoryTxt = getString(getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_TEXT_2)),
                       suggestionItemIcon = getString(getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_ICON_1)),
                       searchAction = getString(getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_INTENT_ACTION)),
                       refinementFlag = getInt(getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_FLAGS))
                   )
                   suggestions.add(suggestion)
               } while (moveToNext())
            }
        }
    }

    fun clearSuggestions() {
        suggestionsResults.value = emptyList()
    }

    fun getLrpKeywordSuggestions(prefix: String) {
        // Cancelling the earlier job lets a newer prefix take over from an older, still-running
        // load.
        loadJob?.cancel()
        loadJob = scope.launch {
            loadData(prefix)
        }
    }

    /**
     * categoryTxt and suggestionItemIcon are not forwarded; only the id, keyword, action and flag
     * reach the helper.
     */
    fun onSuggestionSelected(activity: Activity, searchSuggestion: SearchSuggestion) {
        lrpKeywordSuggestionsHelper.onSuggestionSelected(
            activity = activity,
            id = searchSuggestion.id,
            keyword = searchSuggestion.keyword,
            action = searchSuggestion.searchAction,
            flag = searchSuggestion.refinementFlag
        )
    }
}
