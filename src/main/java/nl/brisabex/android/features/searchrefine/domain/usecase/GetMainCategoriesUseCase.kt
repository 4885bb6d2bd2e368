/*
 * Lists the top-level categories offered when refining a search, taken either from the categories
 * that have result counts or from the current session's category hierarchy.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import nl.brisabex.android.activity.search.CategoryCountCache
import nl.brisabex.android.activity.search.SearchSessionCache
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.CategoryCache

class GetMainCategoriesUseCase(
    private val searchSessionCache: SearchSessionCache,
    private val categoryCountCache: CategoryCountCache,
    private val categoryCache: CategoryCache
) {

    /**
     * Computed once, when the use case is built, from whatever the count cache held then; counts 3
     * and 4 under parent 10 give the entry 10 to 7.
     */
    val categoriesL1Count = categoryCountCache.get()
        .groupBy { it.parentId }
        .mapValues { entry -> entry.value.sumOf { it.count.toInt() } }

    operator fun invoke(isBrowseSearch: Boolean): List<MpCategory> {
        val categoryCounts = categoryCountCache.get()
        // In a non-browse search with counts, each counted category maps to its cached parent, and
        // two counted children of one parent yield that parent once.
        return if (categoryCounts.isNotEmpty() && !isBrowseSearch) {
            categoryCounts
                .mapNotNull { categoryCache.getCachedCategory(it.id)?.parentCategory }
                .distinctBy { it.categoryId }
        } else {
            // Otherwise an L1 main category shows the root's children, any other shows its own
            // children, and entries hidden on browse are dropped.
            val mainCategoryId = searchSessionCache.getCurrent()?.searchParams?.mainCategoryId
            (
                categoryCache.getCachedCategory(mainCategoryId)?.let { cachedCategory ->
                    if (cachedCategory.isL1) {
                        categoryCache.rootCategory.subCategories
                    } else {
                        cachedCategory.subCategories
                    }
                } ?: emptyList()
                )
                .filter { category -> !category.hideOnBrowse }
        }
    }
}
