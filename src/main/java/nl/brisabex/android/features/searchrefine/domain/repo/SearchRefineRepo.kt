/*
 * Routes search-refinement actions to the search controller, the caches and the API. Each
 * selection method first records the change in the controller for a session id, then calls search.
 * search reads that session's params back from the controller and sends them through
 * mergedApi.doSearch, so the request carries the params just updated. Read-only helpers expose
 * session state, cached categories and counts, brand lists and a year range.
 */
package nl.brisabex.android.features.searchrefine.domain.repo

import android.content.res.Resources
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.search.data.SearchAttribute
import com.evtetec.android.feature.search.data.SearchAttributeValue
import java.util.Calendar
import nl.brisabex.android.R
import nl.brisabex.android.activity.search.CategoryCountCache
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.apis.MergedApi
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.datamodel.MpCategoryCount
import nl.brisabex.android.datamodel.RecentSearchesRepo
import nl.brisabex.android.datamodel.SearchNonAttributeEnum
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.utils.CategoryCache

/**
 * categoryCountCache and calendar have defaults that callers may replace.
 */
class SearchRefineRepo(
    private val searchController: SearchController,
    private val categoryCache: CategoryCache,
    private val appResources: Resources,
    private val mergedApi: MergedApi,
    private val categoryCountCache: CategoryCountCache = CategoryCountCache.instance(),
    private val recentSearchesRepo: RecentSearchesRepo,
    private val calendar: Calendar = Calendar.getInstance(),
) {

    fun getSearchSession(id: Int): SearchSession = searchController.getSearchSession(id)

    fun getLastCategoriesWithTotalResults(): List<MpCategoryCount> = categoryCountCache.get()

    fun getCachedCategory(id: Int?): MpCategory? = categoryCache.getCachedCategory(id)

    fun getCurrentSearchParams(searchSessionId: Int): SearchParams = searchController.getSearchParams(searchSessionId)

    /**
     * buildSearch returns the new session id, which is searched at once and then returned to the
     * caller.
     */
    fun startNewSearch(searchParams: SearchParams) = searchController.buildSearch(searchParams).also {
        search(it)
    }

    private fun search(searchSessionId: Int) {
        val searchRequestModel = getCurrentSearchParams(searchSessionId)
        mergedApi.doSearch(searchSessionId, searchRequestModel)
    }

    fun getNumOfSelectedFilters(searchSessionId: Int) = searchController.getNumOfSelectedFilters(searchSessionId)

    /**
     * Returns an empty list when the session has no attributes, none has the enum's key, or the
     * first match has null values.
     */
    fun getAttributeValues(searchSessionId: Int, attr: SearchNonAttributeEnum): List<SearchAttributeValue> =
        getSearchSession(searchSessionId).attributes?.firstOrNull {
            it.key == attr.key
        }?.values ?: emptyList()

    /**
     * Both ends are included, one entry per year. The year comes from the Calendar held since
     * construction, so it does not advance while this repo lives.
     */
    fun getConstructionYear() = (1900..calendar.get(Calendar.YEAR)).toList()

    fun getPopularBrands(): Array<String> = appResources.getStringArray(R.array.array_search_refine_popular_brands)

    /**
     * Returns whole recent-search entries whose main category equals categoryId.
     */
    fun getRecentSearchBrands(categoryId: Int) = recentSearchesRepo.getAllRecentSearches().filter { it.mainCategoryId == categoryId }

    /**
     * If the cache yields no category for the id, nothing is recorded and no search runs.
     */
    fun setCategorySelected(searchSessionId: Int, categoryId: Int?, searchRefineSource: SearchRefineSource) {
        val category = getCachedCategory(categoryId)
        if (category != null) {
            searchController.categorySelected(category, searchSessionId, searchRefineSource)
            search(searchSessionId)
        }
    }

    /**
     * The attribute may be null. It goes to the controller unchanged, and a search always follows.
     */
    fun setAttributeSelected(searchSessionId: Int, attribute: SearchAttribute?, attrValues: List<SearchAttributeValue>, searchRefineSource: SearchRefineSource) {
        searchController.attributesSelected(attribute, attrValues, searchSessionId, searchRefineSource)
        search(searchSessionId)
    }

    /**
     * Only the price and construction-year-from keys are handled. Each forwards the same from and
     * to values before searching.
     */
    fun setRangeAttributeSelected(searchSessionId: Int, attrKey: SearchNonAttributeEnum, from: Int? = null, to: Int? = null, searchRefineSource: SearchRefineSource) {
        when (attrKey) {
            SearchNonAttributeEnum.ATTRIBUTE_PRICE -> {
                searchController.priceRangeInCentsSelected(from, to, searchSessionId, searchRefineSource)
                search(searchSessionId)
            }
            SearchNonAttributeEnum.ATTRIBUTE_CONSTRUCTION_YEAR_FROM -> {
                searchController.constructionYearSelected(from, to, searchSessionId, searchRefineSource)
                search(searchSessionId)
            }
            else -> MpCrashAnalytics.leaveBreadcrumb("The attribute $attrKey is not a valid range attribute")
        }
    }
}
