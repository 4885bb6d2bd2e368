/*
 * Describes the search an ad request targets and can rebuild the app's SearchParams from it, using
 * a CategoryCache obtained from Koin.
 */
package nl.brisabex.android.nativead.model

import com.fasterxml.jackson.annotation.JsonIgnore
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.utils.CategoryCache
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

class NativeAdSearchRequest(
    val parentCategoryId: Int = -1,
    val categoryId: Int = -1,
    val query: String? = null,
    val filters: NativeAdSearchFilters? = null
) : KoinComponent {

    private fun getCategory(categoryId: Int): MpCategory? = get<CategoryCache>().getCachedCategory(categoryId)

    /**
     * Keeps Jackson from writing this getter out as a JSON property.
     */
    @JsonIgnore
    fun getSearchParams(): SearchParams? {
        // Returns null when the category is not in the cache, so the default id of -1 usually
        // gives null.
        return getCategory(categoryId)?.let { cat ->
            val params = SearchParams()
            params.searchTerm = query
            params.setCategory(cat)
            filters?.attributes?.forEach {
                // A null value list becomes an empty list, so the key is still added.
                params.addAttribute(it.key, it.values ?: arrayListOf())
            }
            params
        }
    }
}
