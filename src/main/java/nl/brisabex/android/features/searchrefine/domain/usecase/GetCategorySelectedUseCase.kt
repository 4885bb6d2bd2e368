/*
 * Finds the most detailed category chosen in a search session and reports it as the selection only
 * when it is not the root.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.SearchSessionCache
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.CategoryCache

class GetCategorySelectedUseCase(
    private val searchSessionCache: SearchSessionCache,
    private val categoryCache: CategoryCache
) {
    operator fun invoke(searchSessionId: Int): MpCategory? {
        return categoryCache
            .getCachedCategory(searchSessionCache[searchSessionId]?.searchParams?.mostDetailedCategoryId)
            ?.let {
                // The root category counts as no selection and maps to null; a missing session or
                // params passes a null id into the cache lookup.
                if (!it.isRoot) it else null
            }
    }
}
