/*
 * Lists a parent category's children as count entries, taken from the count cache when it applies
 * and otherwise built from the category cache's tree.
 */
package unnamed

import androidx.compose.runtime.internal.StabilityInferred
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.datamodel.MpCategoryCount

@StabilityInferred(parameters = 0)
class SubCategoriesUseCase(
    private val categoryCountCache: CategoryCountCache,
    private val categoryCache: CategoryCache
) {
    operator fun invoke(
        parentCategoryId: Int,
        isFiltered: Boolean,
        includeAll: Boolean = false,
    ): List<MpCategoryCount> {
        val categoryCountCacheCategories = categoryCountCache.get()

        // With isFiltered true, the count cache is used only if includeAll is set; a single cached
        // count also falls to the tree.
        return if (categoryCountCacheCategories.isNotEmpty() && categoryCountCacheCategories.size > 1 && (!isFiltered || includeAll)) {
            // Counts whose category isn't cached or has another parent are dropped.
            categoryCountCacheCategories.mapNotNull { categoryCount ->
                categoryCache.getCachedCategory(categoryCount.id)?.let { category ->
                    if (category.parentCategory?.categoryId == parentCategoryId) {
                        return@mapNotNull categoryCount
                    }
                }
                return@mapNotNull null
            }
        } else {
            // Hidden subcategories are skipped; an uncached parent or missing subcategory list
            // yields an empty list.
            categoryCache.getCachedCategory(parentCategoryId)?.subCategories?.filter { !it.hideOnBrowse }
                ?.map {
                    MpCategoryCount().apply {
                        id = it.categoryId
                        name = it.name
                    }
                }
        } ?: emptyList()
    }
}
