/*
 * Returns the category a search session filters on, preferring the subcategory over the main
 * category.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.SearchSessionCache
import nl.brisabex.android.datamodel.MpCategory
import nl.brisabex.android.utils.CategoryCache

class GetSearchCategorySelectedUseCase(
    private val searchSessionCache: SearchSessionCache,
    private val categoryCache: CategoryCache
) {
    operator fun invoke(searchSessionId: Int): MpCategory? {
        return searchSessionCache[searchSessionId]?.searchParams?.let {
            // Ids of zero or less mean unset, so subcategory 0 with main category 5 looks up
            // category 5; both unset, or no session, gives null.
            if (it.subCategoryId > 0) {
                categoryCache.getCachedCategory(it.subCategoryId)
            } else if (it.mainCategoryId > 0) {
                categoryCache.getCachedCategory(it.mainCategoryId)
            } else {
                null
            }
        }
    }
}
