/*
 * Supplies the category choices for a listing flow, drawing on a category cache and a remote
 * suggestion API and usually keeping only categories whose placeAdAllowed is true. Work that
 * touches the cache or the network runs on ioContext. getCategorySuggestions takes the first
 * source that applies: imSuggestions, then the cached answer for the same title, then the API.
 * getName keeps a one-entry cache of the last id it looked up.
 */
package com.evtetec.android.feature.syi.category

import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.utils.category.CategoryCache
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SyiApi
import kotlin.coroutines.CoroutineContext

class CategoriesRepo(
    private val api: SyiApi,
    private val categoryCache: CategoryCache,
    private val ioContext: CoroutineContext = Dispatchers.IO,
) {

    var imSuggestions = emptyList<Int>()
    private var cachedTitle: Pair<Int, String>? = null
    private var cachedSuggestions: Pair<String, CategorySuggestions>? = null

    // Categories that match every keyword, limited to the first five
    suspend fun findL2(l1Id: Int? = null, keywords: String): List<MpCategory> = withContext(ioContext) {
        // Each space-separated keyword gives the non-L1, ad-allowed categories whose name contains
        // it (ignoring case) under the optional parent. The fold then intersects these lists, so
        // "red car" yields only the categories that match both words. Empty tokens, such as those
        // from double spaces, match every name and so do not narrow the result.
        keywords.split(" ").map { keyword ->
            categoryCache.getCategories()
                .filterValues { it.placeAdAllowed }
                .filterValues { it.matches(keyword, l1Id) }
                .values.toList()
        }.let { matchesPerKeyword ->
            matchesPerKeyword.fold(matchesPerKeyword[0]) { result, suggestedCategories ->
                result.intersect(suggestedCategories).toList()
            }
        }.take(5)
    }

    suspend fun getAllL1() = withContext(ioContext) {
        categoryCache.getRootCategory().subCategories.filter { it.placeAdAllowed }
    }

    suspend fun getAllL2(l1Id: Int) = withContext(ioContext) {
        categoryCache.getCachedCategory(l1Id)?.children.orEmpty()
            .filter { it.placeAdAllowed }
    }

    private fun MpCategory.matches(
        keyword: String,
        parentId: Int?,
    ) = !isL1() && contains(keyword) && parentIs(parentId)

    /**
     * A null parentId accepts a category with any parent.
     */
    private fun MpCategory.parentIs(parentId: Int?) = if (parentId == null) true else parentCategory?.categoryId == parentId
    private fun MpCategory.contains(keyword: String) = name.contains(keyword, ignoreCase = true)

    suspend fun getCategorySuggestions(title: String): CategorySuggestions {
        return withContext(ioContext) {
            // A non-empty imSuggestions overrides the title lookup, and its ids are not filtered
            // by placeAdAllowed.
            if (imSuggestions.isNotEmpty()) {
                return@withContext CategorySuggestions(
                    imSuggestions.mapNotNull { categoryCache.getCachedCategory(it) },
                    emptyList(),
                )
            }
            // Copying the property into a local value lets the null check smart-cast it.
            val cachedSuggestions = this@CategoriesRepo.cachedSuggestions
            if (title == cachedSuggestions?.first) {
                return@withContext cachedSuggestions.second
            }

            val response = api.getCategorySuggestions(title)
            return@withContext if (response.isSuccessful) {
                CategorySuggestions(
                    suggested = response.body()!!.categories.toCategories().filter { it.placeAdAllowed },
                    recent = response.body()!!.recentCategories.toCategories().filter { it.placeAdAllowed },
                ).also { this@CategoriesRepo.cachedSuggestions = title to it }
            } else {
                CategorySuggestions.EMPTY
            }
        }
    }

    /**
     * Only the first three ids are taken, before the placeAdAllowed filter, so fewer than three
     * may remain.
     */
    private fun List<Int>?.toCategories() = orEmpty().take(3).mapNotNull { categoryCache.getCachedCategory(it) }

    /**
     * A missing category gives an empty name, and that empty name is also cached.
     */
    fun getName(id: Int): String = cachedTitle?.takeIf { it.first == id }?.second ?: (
        categoryCache.getCachedCategory(id)?.name.orEmpty()
            .also { cachedTitle = id to it }
        )

    fun getParentId(id: Int?): Int? = categoryCache.getCachedCategory(id)?.parentCategory?.categoryId
}
