/*
 * Builds the subcategory list shown under a main category when refining a search, either from the
 * search's category counts or from the cached hierarchy.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.CategoryCountCache
import nl.brisabex.android.datamodel.MpCategoryCount
import nl.brisabex.android.utils.CategoryCache

class GetSubCategoriesUseCase(
    private val categoryCountCache: CategoryCountCache,
    private val categoryCache: CategoryCache
) {
    operator fun invoke(
        mainCategoryId: Int,
        isBrowseSearch: Boolean,
        isCarsCategory: Boolean = false
    ): List<MpCategoryCount> {
        val categoryCounts = categoryCountCache.get()
        return (
            if (categoryCounts.isNotEmpty() && categoryCounts.size > 1 && (!isBrowseSearch || isCarsCategory)) {
                categoryCounts
                    .filter { categoryCache.getCachedCategory(it.id)?.parentCategory?.categoryId == mainCategoryId }
            } else {
                // Otherwise children not hidden on browse become counts carrying only id and name;
                // an uncached main category gives an empty list.
                categoryCache.getCachedCategory(mainCategoryId)?.subCategories
                    ?.filter { category -> !category.hideOnBrowse }
                    ?.map { category ->
                        MpCategoryCount().also {
                            it.id = category.categoryId
                            it.name = category.name
                        }
                    }
            }
            ) ?: emptyList()
    }
}
