/*
 * Reads the current search parameters from the search controller, which defaults to the instance
 * returned by getInstance.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.SearchParams

class GetSearchParamsUseCase(
    private val searchController: SearchController = SearchController.getInstance()
) {
    operator fun invoke(): SearchParams? = searchController.currentSearchParams
}
