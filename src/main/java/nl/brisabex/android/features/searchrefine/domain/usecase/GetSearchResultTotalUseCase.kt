/*
 * Gives the stored result count for a search session, falling back to zero when the session or its
 * count is absent.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.SearchSessionCache

class GetSearchResultTotalUseCase(
    private val searchSessionCache: SearchSessionCache
) {
    operator fun invoke(searchSessionId: Int): Int = searchSessionCache[searchSessionId]?.numFound ?: 0
}
