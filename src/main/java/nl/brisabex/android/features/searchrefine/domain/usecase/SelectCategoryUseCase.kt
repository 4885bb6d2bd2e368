/*
 * Applies a chosen category to a cached search session and then runs the search again. The session
 * is looked up first, and the category is resolved with a fallback to the root. Attributes are
 * cleared if the main category changes, the count cache is reset for L1 categories, and the
 * category and car flag are set. An analytics event and category dimensions are then sent, and the
 * maps API is called if needed. All changes go to the searchParams object read from the session,
 * which is then passed to the repository search.
 */
package nl.brisabex.android.features.searchrefine.domain.usecase

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import unnamed.Resource
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.utils.isAmountGreaterThanZero
import com.evtetec.android.core.utils.location.LocationProvider
import nl.brisabex.android.MpApplication
import nl.brisabex.android.activity.search.CategoryCountCache
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchSession
import nl.brisabex.android.activity.search.SearchSessionCache
import com.evtetec.android.core.datamodel.MpCategory
import nl.brisabex.android.features.search.repo.SearchRepository
import nl.brisabex.android.features.searchrefine.SearchRefineSource
import nl.brisabex.android.utils.CategoryCache
import nl.brisabex.android.utils.analytics.AnalyticsSearch

class SelectCategoryUseCase(
    private val searchRepository: SearchRepository,
    private val searchSessionCache: SearchSessionCache,
    private val categoryCache: CategoryCache,
    private val categoryCountCache: CategoryCountCache,
    private val locationProvider: LocationProvider,
    private val analyticsTracker: AnalyticsTracker,
    private val stringProvider: StringProvider = MpApplication.getInstance(),
    private val searchController: SearchController = SearchController.getInstance(),
) {
    suspend operator fun invoke(
        searchSessionId: Int,
        categoryId: Int,
        searchRefineSource: SearchRefineSource?,
    ): Resource<SearchSession> {
        val searchSession = searchSessionCache[searchSessionId]
        val searchParams = searchSession?.searchParams

        // A missing session or missing params returns an error resource with a translated message,
        // and no search runs.
        if (searchSession == null || searchParams == null) {
            return Resource.error(stringProvider.getTranslatedString(R.string.somethingWentWrongTryAgain))
        }

        // An id that is not in the cache falls back to the root category.
        val selectedCategory = categoryCache.getCachedCategory(categoryId) ?: categoryCache.rootCategory
        // This must run before setCategory, because the check compares against the previous
        // mainCategoryId.
        if (selectedCategory.isCategorySelectedChanged(searchParams)) {
            searchParams.clearAttributes()
        }
        if (selectedCategory.isL1()) {
            categoryCountCache.reset()
        }
        searchParams.setCategory(selectedCategory)
        // 91 is the main category id of cars
        searchParams.setIsCarSearch(searchParams.mainCategoryId == 91)
        // The action is "RefineSearchL1" or "RefineSearchL2", with "FromChips" appended when the
        // source is PILL, e.g. "RefineSearchL2FromChips".
        trackGAEvent(
            searchSession.isInMapSearch,
            searchParams,
            if (selectedCategory.isL1()) {
                "RefineSearchL1"
            } else {
                "RefineSearchL2"
            }.getActionLabelForGA(searchRefineSource == SearchRefineSource.PILL),
            selectedCategory.name,
        )

        AnalyticsSearch(analyticsTracker, locationProvider).setCategoryCustomDimensions(searchParams)

        // The maps API is triggered before the search request returns its result.
        searchController.callMapsApiIfNeeded(searchSessionId)

        return searchRepository.search(searchSession.id, searchParams)
    }

    /**
     * A non-positive id, such as the root's, always counts as a change. An L1 category compares
     * its own id, and a deeper one compares its parent's id. For example, with main category 91,
     * picking a child of 91 keeps the attributes.
     */
    private fun MpCategory.isCategorySelectedChanged(searchParams: SearchParams?): Boolean {
        return when {
            !this.categoryId.isAmountGreaterThanZero() -> true
            this.isL1 -> searchParams?.mainCategoryId != this.categoryId
            else -> searchParams?.mainCategoryId != parentCategory?.categoryId
        }
    }

    private fun String.getActionLabelForGA(isFromRefineBadge: Boolean): String = if (isFromRefineBadge) "${this}FromChips" else this

    /**
     * A null map flag is treated as false when the GA event category is chosen.
     */
    private fun trackGAEvent(isMapSearch: Boolean?, params: SearchParams?, action: String, label: String) =
        analyticsTracker.sendEvent(
            SearchParams.getGaEventCategory(isMapSearch ?: false, params),
            action,
            label,
        )
}
