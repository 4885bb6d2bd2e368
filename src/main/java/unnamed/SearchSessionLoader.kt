/*
 * Sends search requests through the repository's flexibleSearch, stamping each parameter set with
 * the locally stored disclaimer dismiss time and dismissed shipping promotion id first. The
 * repository's cached session per id is the shared state: the parameterless newSearch,
 * getCachedResults, isSearchInProgress and loadMoreSearchResults all read it. Each returns an
 * error Resource when no session is cached for that id.
 */
package unnamed

import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.activity.search.SearchParams

import nl.brisabex.android.features.search.repo.SearchRepository
import nl.brisabex.android.features.search.datasource.DisclaimerLocalDataSource as DisclaimerDataSource
import unnamed.DismissedPromotionStore as ShippingPromotionDataSource

/*
 * Used for starting a new search or loading more search results.
 */
class SearchSessionLoader(
    private val searchRepository: SearchRepository,
    private val disclaimerLocalDataSource: DisclaimerDataSource,
    private val shippingPromotionLocalDataSource: ShippingPromotionDataSource,
) {

    suspend fun newSearch(searchSessionId: Int, params: SearchParams): Resource<SearchSession> {
        // Apply the locally stored disclaimer dismiss time and dismissed shipping promotion
        params.lrpDisclaimerDismissTime = disclaimerLocalDataSource.getLastDismissTimeInMillis()
        // The promotion id is only overwritten when one is stored; otherwise the value already in
        // params stays.
        shippingPromotionLocalDataSource.getDismissedId()?.let { params.dismissedShippingPromotionId = it }
        // A fresh search always sends 0 here, while loadMoreSearchResults passes the caller's
        // column count.
        params.availableTilesInLastRow = 0
        return searchRepository.flexibleSearch(searchSessionId, params)
    }

    suspend fun newSearch(searchSessionId: Int): Resource<SearchSession> {
        // Get old search parameters
        val params = getCachedSearchParams(searchSessionId) ?: return Resource.error()
        // Re-runs the old parameters, so the local dismiss state and tile count are applied again.
        return newSearch(searchSessionId, params)
    }

    private fun getCachedSearchParams(searchSessionId: Int): SearchParams? {
        return searchRepository.getCachedSearchSession(searchSessionId)?.searchParams
    }

    fun getCachedResults(searchSessionId: Int): Resource<SearchSession> {
        val searchSession = searchRepository.getCachedSearchSession(searchSessionId)
        return if (searchSession != null) Resource.success(searchSession) else Resource.error()
    }

    /**
     * Yields false both when no session is cached and when the cached one is idle.
     */
    fun isSearchInProgress(searchSessionId: Int) =
        searchRepository.getCachedSearchSession(searchSessionId)?.isInProgress ?: false

    suspend fun loadMoreSearchResults(searchSessionId: Int, nrOfAvailableColumns: Int = 0): Resource<SearchSession> {
        val searchSession = searchRepository.getCachedSearchSession(searchSessionId) ?: return Resource.error()
        // While a request runs, the current session is returned as loading rather than starting
        // another request.
        if (searchSession.isInProgress) return Resource.loading(searchSession)

        // Get old search parameters and advance them to the next page.
        val newSearchParams = searchSession.searchParams.apply {
            // The page advances before the request, so each call made while no search runs asks
            // for the following page.
            setToNextPage()
            lrpDisclaimerDismissTime = disclaimerLocalDataSource.getLastDismissTimeInMillis()
            shippingPromotionLocalDataSource.getDismissedId()?.let { dismissedShippingPromotionId = it }
            availableTilesInLastRow = nrOfAvailableColumns
        }
        return searchRepository.flexibleSearch(searchSessionId, newSearchParams)
    }
}
