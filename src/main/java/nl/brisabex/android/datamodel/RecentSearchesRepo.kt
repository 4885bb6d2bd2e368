/*
 * Wraps BrisabexDbAdapter's recent-search table and sends an analytics event before each delete.
 */
package nl.brisabex.android.datamodel

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.persistence.BrisabexDbAdapter

class RecentSearchesRepo(
    val dbAdapter: BrisabexDbAdapter,
    val tracker: AnalyticsTracker
) {
    fun addRecentSearch(searchParams: SearchParams) {
        // Writes the value returned by the adapter back into searchParams as its id, as a string.
        searchParams.id = dbAdapter.createRecentSearch(searchParams).toString()
    }

    fun deleteAllRecentSearches(source: GAEventCategory) {
        tracker.sendEvent(
            source,
            "Delete_All_recent_searches",
            "Success")
        // The event is sent before the delete runs, so it is recorded even if the delete fails.
        dbAdapter.deleteAllRecentSearches()
    }

    fun deleteRecentSearch(searchParams: SearchParams) {
        // Unlike the delete-all call, the category here is fixed to MYMP.
        tracker.sendEvent(
            GAEventCategory.MYMP,
            "Delete_Single_recent_search",
            "Success")
        dbAdapter.deleteRecentSearch(searchParams)
    }

    fun getAllRecentSearches(): List<SearchParams> =
        dbAdapter.allRecentSearches

    fun getRecentSearchById(rowid: String): SearchParams =
        dbAdapter.getRecentSearchById(rowid)
}
