/*
 * Applies a category choice to an existing search session and reruns the search. invoke resolves
 * the session and the category, clears attributes when the selection counts as changed, and sets
 * the category and the car-search flag. It then adds a default attribute for car searches, sends
 * analytics, asks the session manager for a maps call if needed, and returns the repository
 * result.
 */
package unnamed

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.MpCategory
import com.evtetec.android.core.datamodel.search.SearchParams
import com.evtetec.android.core.utils.category.CategoryCache
import nl.brisabex.android.features.search.repo.SearchRepository
import nl.brisabex.android.features.searchrefine.SearchRefineSource

class SelectCategoryUseCase(
    private val searchRepository: SearchRepository,
    private val searchSessionCache: SearchSessionManager2,
    private val categoryCache: CategoryCache,
    private val categoryCountCache: CategoryCountCache,
    private val locationProvider: LocationProvider,
    private val analyticsTracker: AnalyticsTracker2,
    private val cdAttributesFormatter: CdAttributesFormatter,
    private val automotiveActionsTracker: AutomotiveActionsTracker,
    private val stringProvider: StringProvider = MpApplication.getInstance(),
    private val searchController: SearchSessionManager = SearchSessionManager.getInstance()
) {

    /**
     * Decides whether the current attributes get cleared. When the id passes
     * isAmountGreaterThanZero, an L1 category counts as changed only if its id differs from
     * mainCategoryId. A lower category counts as changed if it has no parent or its parent id
     * differs. Otherwise the result is always true. Example: mainCategoryId 91 with a child of 91
     * gives false, so the attributes survive.
     */
    private fun isCategorySelectedChanged(
        searchParams: SearchParams,
        newCategory: MpCategory?
    ): Boolean {
        val amountGreaterThanZero = newCategory?.categoryId.isAmountGreaterThanZero()
        return if (amountGreaterThanZero) {
            if(newCategory?.isL1 == true) {
                searchParams.mainCategoryId != newCategory.categoryId
            } else {
                (newCategory?.parentCategory == null || searchParams.mainCategoryId != newCategory.parentCategory?.categoryId)
            }
        } else {
            true
        }
    }

    /**
     * Pill taps get a suffix, so RefineSearchL1 becomes RefineSearchL1FromChips.
     */
    private fun getActionLabelForGA(actionLabel: String, isPillTapped: Boolean): String {
        return if (isPillTapped) "${actionLabel}FromChips" else actionLabel
    }

    /**
     * True when either the requested id or the new category's parent id is 91, the same id that
     * sets the car-search flag.
     */
    private fun isCarCategory(categoryId: Int, newCategory: MpCategory): Boolean {
        return categoryId == 91
                || newCategory.parentCategory?.categoryId == 91
    }

    private fun isPriceTypeSelected(searchParams: SearchParams): Boolean {
        return searchParams.attributes.keys.find { it == "2162" } != null
    }

    private fun trackGAEvent(
        isInMapSearch: Boolean?,
        searchParams: SearchParams,
        actionLabel: String,
        id: String
    ) {
        // A null map-search flag is sent as false.
        analyticsTracker.sendEvent(
            GaEventCategoryHelper.getGaEventCategory(
                isInMapSearch = isInMapSearch ?: false,
                searchParams = searchParams
            ),
            actionLabel,
            id
        )
    }


    suspend operator fun invoke(
        sessionId: Int,
        categoryId: Int,
        clickSource: SearchRefineSource?
    ): Resource<SearchResult> {
        val session = searchSessionCache.get(sessionId)
        val searchParams = session?.searchParams

        // A missing session or missing SearchParams ends the call with a translated error, and no
        // search runs.
        if (session == null || searchParams == null) {
            return Resource.error(stringProvider.getTranslatedString(AppResources.StringIds.somethingWentWrongTryAgain))
        }

        // An uncached id falls back to the root category, so newCategory is non-null from here on.
        val newCategory = categoryCache.getCachedCategory(categoryId) ?: categoryCache.getRootCategory()

        // This must run before the category is reassigned, because it compares against the current
        // mainCategoryId.
        if (isCategorySelectedChanged(searchParams, newCategory)) {
            searchParams.clearAttributes()
        }

        if(newCategory.isL1) {
            categoryCountCache.reset()
        }

        searchParams.category = newCategory
        // The car flag is derived after the category is set, so it follows the new main category.
        searchParams.apply { setIsCarSearch(mainCategoryId == 91) }

        // The default is added after the clearing step, so clearing cannot remove it. An existing
        // "2162" entry is left as it is.
        if (isCarCategory(categoryId, newCategory) && !isPriceTypeSelected(searchParams)) {
            searchParams.addAttribute("2162", arrayListOf("10882"))
        }

        val isPillTapped: Boolean = clickSource == SearchRefineSource.PILL
        trackGAEvent(
            isInMapSearch = session.isInMapSearch,
            searchParams = searchParams,
            actionLabel = getActionLabelForGA(if(newCategory.isL1) "RefineSearchL1" else "RefineSearchL2", isPillTapped),
            id = newCategory.name
        )

        SearchAnalyticsTracker(
            analyticsTracker = analyticsTracker,
            locationProvider = locationProvider,
            categoryAttributesFormatter = cdAttributesFormatter,
            automotiveActionsTracker = automotiveActionsTracker
        ).setCategoryCustomDimensions(searchParams)

        searchController.callMapsApiIfNeeded(sessionId)

        return searchRepository.search(session.id ,searchParams)
    }
}
