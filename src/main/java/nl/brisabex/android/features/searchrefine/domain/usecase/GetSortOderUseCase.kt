/*
 * Collects every sort order offered by the session's sortable fields into one flat list, in field
 * order.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchSessionCache

class GetSortOderUseCase(
    private val searchSessionCache: SearchSessionCache
) {
    operator fun invoke(searchSessionId: Int): List<SearchParams.SortOrder> =
        mutableListOf<SearchParams.SortOrder>().apply {
            // A missing session or field list leaves the list empty; duplicates across fields are
            // kept, and each entry is asserted non-null.
            searchSessionCache[searchSessionId]?.sortableFields?.forEach { sortableField ->
                SearchParams.SortOrder.getSortOrdersForSortableField(sortableField).forEach { sortOderForSortable ->
                    add(sortOderForSortable!!)
                }
            }
        }
}
