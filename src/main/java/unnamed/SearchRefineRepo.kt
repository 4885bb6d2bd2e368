/*
 * Runs and refines searches for a search session identified by an integer ID. Each refine method
 * first records the selection in the search controller, which owns the session state. It then
 * calls search, which reads that session's current parameters back and sends them to the merged
 * API. The class also reads data for the refine screen: attribute values, the list of construction
 * years, popular brands from resources, recent searches and cached category counts.
 */
package unnamed

import nl.brisabex.android.apis.MergedApi as MarketApi
import android.content.res.Resources
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.core.utils.category.CategoryCache
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import java.util.Calendar
import nl.brisabex.android.datamodel.MpCategoryCount
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.SearchSession as SearchResult
import nl.brisabex.android.activity.search.SearchController as SearchSessionManager

class SearchRefineRepo(
    private val searchController: SearchSessionManager,
    private val categoryCache: CategoryCache,
    private val appResources: Resources,
    private val mergedApi: MarketApi,
    private val categoryCountCache: CategoryCountCache = CategoryCountCache.instance(),
    private val recentSearchesRepo: RecentSearchRepository,
    private val calendar: Calendar = Calendar.getInstance()
) {

    /**
     * The controller creates the session and returns its ID, which search then uses to load that
     * session's parameters.
     */
    suspend fun startNewSearch(searchParams: SearchParams): Resource<out SearchResult>? {
        val searchId = searchController.buildSearch(searchParams)
        return search(searchId)
    }

    suspend fun setCategorySelected(
        searchId: Int,
        categoryId: Int?,
        source: SearchRefineSource
    ): Resource<out SearchResult>? = getCachedCategory(categoryId)?.let {
        searchController.categorySelected(it, searchId, source)
        search(searchId)
    }

    suspend fun setAttributeSelected(
        searchId: Int,
        attribute: SearchAttribute?,
        selectedValues: List<SearchAttributeValue>,
        source: SearchRefineSource
    ): Resource<out SearchResult> {
        searchController.attributesSelected(attribute, selectedValues, searchId, source)
        return search(searchId)
    }

    /**
     * Applies a range filter to the search session and runs the search again.
     * @param searchId The search session ID
     * @param lower the lower bound (in cents for the price) or null
     * @param higher the higher bound (in cents for the price) or null
     * @param attr must be SearchNonAttributeEnum.ATTRIBUTE_PRICE or
     * SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR, otherwise a resource error is returned
     * */
    suspend fun setRangeAttributeSelected(
        searchId: Int,
        attr: SearchNonAttributeEnum,
        lower: Int? = null,
        higher: Int? = null,
        source: SearchRefineSource
    ): Resource<out SearchResult>? {

        // Only price and construction year are treated as ranges, and both bounds are passed to
        // the controller unchanged, including nulls.
        return when (attr) {
            SearchNonAttributeEnum.ATTRIBUTE_PRICE -> {
                searchController.priceRangeInCentsSelected(lower, higher, searchId, source)
                search(searchId)
            }

            SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR -> {
                searchController.constructionYearSelected(lower, higher, searchId, source)
                search(searchId)
            }

            else -> {
                // For any other attribute, the session is left unchanged and no request is made;
                // the caller gets an error resource and a breadcrumb is logged.
                val error = "The attribute $attr is not a valid range attribute"
                MpCrashAnalytics.leaveBreadcrumb(error)
                Resource.error(error)
            }
        }
    }

    /**
     * Finds the session attribute whose key equals the enum's key. The result is an empty list
     * when the session has no attributes or none of them match.
     */
    fun getAttributeValues(
        searchId: Int,
        attr: SearchNonAttributeEnum
    ): List<SearchAttributeValue> =
        getSearchSession(searchId).attributes
            ?.find { it.key == attr.key }
            ?.values ?: emptyList()

    fun getCachedCategory(categoryId: Int?): MpCategory? {
        return categoryCache.getCachedCategory(categoryId)
    }

    fun getConstructionYear(): List<Int> {
        // The range runs from 1900 up to and including the calendar's year. Because the Calendar
        // holds the time it was created with, that year does not move forward on its own. For a
        // year Y, the result is Y, Y-1, …, 1900, which is Y-1899 entries.
        val range = 1900..calendar.get(Calendar.YEAR)
        return range.toMutableList().sortedWith(DescendingIntComparator())
    }

    fun getCurrentSearchParams(searchId: Int): SearchParams {
        return searchController.getSearchParams(searchId)
    }

    fun getLastCategoriesWithTotalResults(): List<MpCategoryCount> {
        return categoryCountCache.get()
    }

    fun getNumOfSelectedFilters(searchId: Int): Int {
        return searchController.getNumOfSelectedFilters(searchId)
    }

    fun getPopularBrands(): Array<String> {
        return appResources.getStringArray(R.array.array_search_refine_popular_brands)
    }

    /**
     * Returns whole recent searches, not brand names, keeping only those whose main category
     * equals categoryId.
     */
    fun getRecentSearchBrands(categoryId: Int): List<SearchParams> {
        return recentSearchesRepo.getAllRecentSearches()
            .filter { it.mainCategoryId == categoryId }
    }

    fun getSearchSession(searchId: Int): SearchResult {
        return searchController.getSearchSession(searchId)
    }

    private suspend fun search(searchId: Int): Resource<out SearchResult> {
        // The parameters are read after the controller has been updated, so the request includes
        // the selection that was just made.
        val searchParams = getCurrentSearchParams(searchId)
        return mergedApi.flexibleSearch(
            searchId,
            searchParams,
            emptyArray()
        )
    }

    class DescendingIntComparator : Comparator<Int> {

        override fun compare(d1: Int, d2: Int): Int {
            // Swapping the operands reverses the natural order; compare(1900, 2000) is positive,
            // so 2000 sorts before 1900.
            return d2.compareTo(d1)
        }
    }
}
