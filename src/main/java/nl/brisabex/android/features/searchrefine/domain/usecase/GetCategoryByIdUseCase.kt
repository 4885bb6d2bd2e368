/*
 * Turns a category id into its cached category object by passing it straight to the category
 * cache; the result is nullable.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.CategoryCache

class GetCategoryByIdUseCase(
    private val categoryCache: CategoryCache
) {
    operator fun invoke(categoryId: Int): MpCategory? = categoryCache.getCachedCategory(categoryId)
}
