/*
 * Adds one action to the shared refine view model: starting a new search for a session and
 * publishing its result. perform sends OnNewSearch to onNewSearch and passes every other action to
 * the parent. onNewSearch clears the comparison flag on the cached session. It then cancels any
 * running search job and launches a new one on viewModelScope, which posts its result data to
 * searchResultsLiveData.
 */
package nl.brisabex.android.features.searchrefine.presentation.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import nl.brisabex.android.features.searchrefine.SearchRefineAnalytics
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineUseCase
import com.evtetec.android.core.utils.formatter.NumberFormatter
import nl.brisabex.android.features.searchrefine.domain.usecase.SearchRefineAttributeUseCase
import nl.brisabex.android.activity.search.SearchSession
import unnamed.SearchSessionLoader
import com.evtetec.android.core.base.StringProvider

class SearchRefineAdvancedFragmentViewModel(
    private val searchUseCase: SearchSessionLoader,
    searchRefineUseCase: SearchRefineUseCase,
    searchRefineAttributeUseCase: SearchRefineAttributeUseCase,
    searchRefineAnalytics: SearchRefineAnalytics,
    numberFormatter: NumberFormatter,
    stringProvider: StringProvider,
) : SearchRefineViewModel(
    searchRefineUseCase,
    searchRefineAttributeUseCase,
    searchRefineAnalytics,
    numberFormatter,
    stringProvider
) {

    data class OnNewSearch(val sessionId: Int) : SearchRefineViewModel.ViewAction()

    private val _searchResultsLiveData = MutableLiveData<SearchSession?>()

    val searchResultsLiveData: LiveData<SearchSession?> = _searchResultsLiveData

    /**
     * Holds the latest search coroutine so that the next request can cancel it; it is null before
     * the first search.
     */
    private var searchJob: Job? = null

    fun onNewSearch(viewAction: OnNewSearch) {
        val cachedSession = searchUseCase.getCachedResults(viewAction.sessionId)
        // If the cached session has no data, nothing is changed.
        cachedSession.data?.hasComparison = false

        // Stops an earlier search before starting this one, so that only the newest request is
        // left running.
        searchJob?.cancel()
        searchJob = viewModelScope.launch {
            val result = searchUseCase.newSearch(viewAction.sessionId)
            // result.data may be null, and observers then receive null.
            _searchResultsLiveData.value = result.data
        }
    }

    override fun perform(action: SearchRefineViewModel.ViewAction) {
        when (action) {
            is OnNewSearch -> onNewSearch(action)
            else -> super.perform(action)
        }
    }
}
