/*
 * Runs searches for a search session id against the repository, which holds a cached SearchSession
 * per id. New searches and next-page loads both stamp the params with the tracker's user segments,
 * the last disclaimer dismiss time and a tile count before calling flexibleSearch. Next-page loads
 * and repeat searches work from the cached session's params. Lookups return an error Resource when
 * no session is cached for the id.
 */
package nl.brisabex.android.features.search.usecase

import unnamed.Resource
import com.evtetec.android.core.tracking.adobe.AdobeTracker
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.features.search.datasource.DisclaimerLocalDataSource
import nl.brisabex.android.features.search.repo.SearchRepository

class SearchUseCase(
        private val searchRepository: SearchRepository,
        private val disclaimerLocalDataSource: DisclaimerLocalDataSource,
        private val adobeTracker: AdobeTracker,
) {

    private fun getCachedSearchParams(searchSessionId: Int): SearchParams? =
            searchRepository.getCachedSearchSession(searchSessionId)?.searchParams

    fun getCachedResults(searchSessionId: Int): Resource<SearchSession> =
            searchRepository
                    .getCachedSearchSession(searchSessionId)
                    ?.let { searchSession ->
                        Resource.success(searchSession)
                    } ?: Resource.error()

    fun isSearchInProgress(searchSessionId: Int): Boolean =
            searchRepository
                    .getCachedSearchSession(searchSessionId)
                    ?.isInProgress() == true

    suspend fun loadMoreSearchResults(
            searchSessionId: Int,
            availableTilesInLastRow: Int = 0,
    ): Resource<out SearchSession> {
        // With no cached session there is nothing to page from, so an error Resource is returned.
        val cachedSearchSession = searchRepository.getCachedSearchSession(searchSessionId) ?: return Resource.error()

        // While the session is still in progress, the cached session comes back as loading:
        // flexibleSearch is not called and setToNextPage is not run, so the page does not advance
        // twice.
        return if(cachedSearchSession.isInProgress()){
            Resource.loading(cachedSearchSession)
        } else {
            cachedSearchSession.searchParams.run {
                setToNextPage()
                setUserSegments()
                setLrpDisclaimerDismissTime(disclaimerLocalDataSource.getLastDismissTimeInMillis())
                setAvailableTilesInLastRow(availableTilesInLastRow)
                searchRepository.flexibleSearch(searchSessionId, this)
            }
        }
    }

    suspend fun newSearch(
            searchSessionId: Int,
            searchParams: SearchParams,
    ): Resource<out SearchSession> {
        return searchParams.run {
            setUserSegments()
            setLrpDisclaimerDismissTime(disclaimerLocalDataSource.getLastDismissTimeInMillis())
            // A new search always sends zero available tiles, unlike a next-page load, which
            // passes the caller's count.
            setAvailableTilesInLastRow(0)
            searchRepository.flexibleSearch(searchSessionId, this)
        }
    }

    suspend fun newSearch(searchSessionId: Int): Resource<out SearchSession> {
        // Repeats a search with the cached session's params, or returns an error when the id has
        // no cached session.
        val cachedSearchParams = getCachedSearchParams(searchSessionId) ?: return Resource.error()
        return newSearch(searchSessionId, cachedSearchParams)
    }

    private fun SearchParams.setUserSegments() {
        setUserSegments(adobeTracker.getSegments())
    }

}
