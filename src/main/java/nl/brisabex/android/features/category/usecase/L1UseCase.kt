/*
 * Builds the ordered sections of a category landing page from two sources: backend content from
 * L1Repo, and the recent searches and recently viewed ads the repo also supplies. getL1PageContent
 * loads the backend content once and then picks sections from it by type. The "LandingPageEv" tab
 * gets three EV sections, and every other tab gets recent search, favorites, recently viewed and
 * needs-based search. Absent sections are dropped, so the result can be empty.
 */
package nl.brisabex.android.features.category.usecase

import androidx.annotation.VisibleForTesting
import com.evtetec.android.core.datamodel.resource.ResourceStatus
import nl.brisabex.android.activity.search.SearchParams
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import nl.brisabex.android.datamodel.L1PageContent
import nl.brisabex.android.datamodel.L1PageContentRecentSearchItem
import nl.brisabex.android.datamodel.L1PageContentRecentViewedItem
import nl.brisabex.android.datamodel.L1PageContentType
import nl.brisabex.android.features.category.repo.L1Repo
import unnamed.AppResources
import com.evtetec.android.core.base.StringProvider
import java.util.Comparator

class L1UseCase(
    private val l1Repo: L1Repo,
    private val stringProvider: StringProvider,
) {

    companion object {
        /**
         * Only the newest matching recent search is shown unless a caller passes another
         * maxResults.
         */
        private const val RECENT_SEARCH_MAX_RESULTS = 1
        /**
         * Default cap on recently viewed items, applied after filtering by category.
         */
        private const val RECENT_VIEWED_CONTENT_MAX_RESULTS = 12
    }

    suspend fun getL1PageContent(
        l1CategoryId: Int,
        l2CategoryId: Int,
        tabSelected: String? = null,
    ): List<L1PageContent> {
        // Any status other than SUCCESS yields null, which makes every backend-derived section
        // below null so listOfNotNull drops it. Only ERROR also leaves a crash breadcrumb.
        val l1PageContentFromBackend =
            l1Repo.getL1PageContent(l1CategoryId, tabSelected).also {
                if (it.status == ResourceStatus.ERROR) {
                    MpCrashAnalytics.leaveBreadcrumb("[search-inspiration] - Failed to load inspirational content")
                }
            }
                .takeIf { it.status == ResourceStatus.SUCCESS }
                ?.data
                ?.content

        // This is an exact string match, so null or any other tab falls to the default branch. The
        // argument order of listOfNotNull fixes the display order.
        return if (tabSelected == "LandingPageEv") {
            val popularCarModels = l1PageContentFromBackend
                ?.firstOrNull { it.type == L1PageContentType.EV_POPULAR_CAR_MODELS.value }
            val basedOnNeed = l1PageContentFromBackend
                ?.firstOrNull { it.type == L1PageContentType.EV_BASED_ON_NEED.value }
            val popularCarBrands = l1PageContentFromBackend
                ?.firstOrNull { it.type == L1PageContentType.EV_POPULAR_CAR_BRANDS.value }

            listOfNotNull(
                popularCarModels,
                basedOnNeed,
                popularCarBrands,
            )
        } else {
            // The recent search and recently viewed sections come from the repo's local lists, so
            // they still appear when the backend call fails.
            val recentSearch = getRecentSearch(l1CategoryId, l2CategoryId)
            // If the backend sends several entries of one type, only the first is used.
            val favorites = l1PageContentFromBackend
                ?.firstOrNull { it.type == L1PageContentType.USER_FAVORITES.value }
            val recentViewed = getRecentViewedContent(l1CategoryId)
            val needsBasedSearch = l1PageContentFromBackend
                ?.firstOrNull { it.type == L1PageContentType.NEEDS_BASED_SEARCH.value }

            listOfNotNull(
                recentSearch,
                favorites,
                recentViewed,
                needsBasedSearch,
            )
        }
    }

    @VisibleForTesting
    fun getRecentSearch(
        l1CategoryId: Int,
        l2CategoryId: Int,
        maxResults: Int = RECENT_SEARCH_MAX_RESULTS,
    ): L1PageContent? {
        // A null list from the repo makes the whole chain null. Matching searches are sorted
        // newest start date first and cut to maxResults. In the display title, "<::>" and "|" both
        // become " · " and one trailing "· " is removed, so "A|B|" becomes "A · B " with its
        // trailing space kept.
        l1Repo.getRecentSearches()
            ?.filter { recentSearch ->
                // Without an L2 category, match on the L1 category only
                if (l2CategoryId == -1) {
                    recentSearch.mainCategoryId == l1CategoryId
                } else {
                    // With l1CategoryId 3 and l2CategoryId 5, a search in main 3 and sub 5 is
                    // kept, while one in main 3 and sub 7 is not.
                    recentSearch.mainCategoryId == l1CategoryId && recentSearch.subCategoryId == l2CategoryId
                }
            }
            ?.sortedWith(StartDateDescendingComparator())
            ?.take(maxResults)
            ?.takeIf { list -> list.isNotEmpty() }
            ?.let { list ->
                return L1PageContent(
                    type = L1PageContentType.RECENT_SEARCHES.value,
                    displayTitle = stringProvider.getTranslatedString(
                        AppResources.StringIds.l1VehicleFeedSectionHeaderRecentSearches,
                    ),
                    items = list.map { recentSearch ->
                        L1PageContentRecentSearchItem(
                            key = recentSearch.id,
                            displaySubTitle = recentSearch.mostDetailedCategory ?: "",
                            displayTitle = recentSearch.displayString
                                .replace("<::>", " · ")
                                .replace("|", " · ")
                                .removeSuffix("· "),
                            analyticsLabel = "continue_search",
                            searchParam = recentSearch,
                        )
                    },
                )
            }

        // This is reached when the repo returns null, when nothing matches, or when maxResults is
        // zero or less. The non-null case returns from inside let.
        return null
    }

    @VisibleForTesting
    fun getRecentViewedContent(
        l1CategoryId: Int,
        maxResults: Int = RECENT_VIEWED_CONTENT_MAX_RESULTS,
    ): L1PageContent? {
        // This keeps the repo's order without sorting, unlike recent searches. An empty result
        // after filtering and taking gives null, so the section is dropped.
        return l1Repo.getRecentViewed()
            .filter { it.l1CategoryId == l1CategoryId }
            .take(maxResults)
            .takeIf { it.isNotEmpty() }
            ?.let { recent ->
                L1PageContent(
                    type = L1PageContentType.RECENT_VIEWED.value,
                    displayTitle = stringProvider.getTranslatedString(AppResources.StringIds.recentlyViewedFeedTitle),
                    items = recent.map { recentViewed ->
                        L1PageContentRecentViewedItem(
                            key = recentViewed.adId,
                            displayTitle = recentViewed.title,
                            displaySubTitle = recentViewed.displayPrice,
                            logoUrl = recentViewed.imageResource,
                            analyticsLabel = "recently_viewed_carousel",
                            adId = recentViewed.adId,
                        )
                    },
                )
            }
    }

    /**
     * compareValues treats null as smaller, so with the arguments swapped, searches with a null
     * fromStartDate sort after dated ones.
     */
    private class StartDateDescendingComparator : Comparator<SearchParams> {
        override fun compare(a: SearchParams, b: SearchParams): Int {
            return compareValues(b.fromStartDate, a.fromStartDate)
        }
    }

}
