/*
 * Finds which of the sort orders available for the session's sortable fields matches the session's
 * chosen sort order.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchSessionCache

class GetSelectedSortOderUseCase(
    private val searchSessionCache: SearchSessionCache
) {
    operator fun invoke(searchSessionId: Int): SearchParams.SortOrder? {
        val searchSession = searchSessionCache[searchSessionId]
        return searchSession?.searchParams?.sortOrder?.let { sortOder ->
            searchSession.sortableFields?.forEach { sortableField ->
                SearchParams.SortOrder.getSortOrdersForSortableField(sortableField).forEach { sortOderForSortable ->
                    if (sortOder.ordinal == sortOderForSortable.ordinal) {
                        return sortOderForSortable
                    }
                }
            }
            null
        }
    }
}
