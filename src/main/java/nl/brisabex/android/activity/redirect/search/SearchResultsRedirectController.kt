/*
 * Handles search deep links in two phases that share newAttributes. First,
 * processSearchRedirectIntent checks whether the uri's attributes query values need mapping. If
 * they don't, it returns the search results intent at once. If they do, it starts a search without
 * listings and returns an empty RedirectIntent. Later, when a SearchResultsReceivedEvent arrives,
 * getSearchResultsRedirectIntent keeps only the session attribute values whose ids were collected.
 * It then builds the results intent from the calling intent's uri with those attributes. Mapping
 * only works when processSearchRedirectIntent runs first.
 */
package nl.brisabex.android.activity.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.RedirectIntent
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.activity.search.SearchController
import nl.brisabex.android.activity.search.SearchParams
import nl.brisabex.android.activity.search.SearchUriParser
import nl.brisabex.android.event.SearchResultsReceivedEvent
import nl.brisabex.android.utils.MpCrashAnalytics
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class SearchResultsRedirectController (private val searchController: SearchController, private val callingIntent: Intent?, private val context: Context) {
    /**
     * Value ids collected by checkIfSearchNeedsMapping and read by getSearchResultsRedirectIntent;
     * the list is never cleared, so repeated checks add to it.
     */
    private val newAttributes = ArrayList<String>()

    /**
     * Returns true at the first attributes value that has at least two comma-separated parts,
     * storing the second part. For example, "foo,123" stores "123", while "foo" is skipped.
     */
    private fun checkIfSearchNeedsMapping(data: Uri): Boolean {
        if (AdSearchResultsActivity.isValidSearchRequest(data.path)) {
            // This local shadows the field, which is why the add below goes through this.
            var newAttributes: Array<String>

            val queryAttributes = data.getQueryParameters("attributes")
            for (attr in queryAttributes) {
                // dropLastWhile removes trailing empty parts, so "foo," yields one part and does
                // not count.
                newAttributes = attr.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (newAttributes.size >= 2) {
                    this.newAttributes.add(newAttributes[1])
                    return true
                }
            }
        }
        return false
    }

    fun getSearchResultsRedirectIntent(searchResultsReceivedEvent: SearchResultsReceivedEvent): Intent? {
        var searchParams: SearchParams
        val map = HashMap<String, ArrayList<String>>()

        val sessionId = searchResultsReceivedEvent.sessionId
        if (null != sessionId) {
            val session = searchController.getSearchSession(sessionId)
            // An attribute enters the map only if at least one of its value ids was collected;
            // attributes with null values are skipped.
            if (null != session.attributes) {
                for (attribute in session.attributes) {
                    val validAttribute = ArrayList<String>()
                    if (null != attribute.values) {
                        for (value in attribute.values) {
                            if (newAttributes.contains(value.id)) {
                                validAttribute.add(value.id)
                            }
                        }
                    }
                    if (validAttribute.isNotEmpty()) {
                        map[attribute.id] = validAttribute
                    }
                }

            }
        }
        // Without a calling intent or its data, the result is null even when the map has entries.
        if (null != callingIntent) {
            val data = callingIntent.data
            if (null != data) {
                val intent = AdSearchResultsActivity.handleSearchUri(data, context)
                if (intent != null) {
                    if (!map.isEmpty()) {
                        // The matched attributes are set on the SearchParams read from the
                        // intent's "searchParams" extra only when something matched.
                        searchParams = intent.getSerializableExtra("searchParams") as SearchParams
                        searchParams.setAttributes(map)
                    }
                    return intent
                }
            }
        }
        return null
    }

    fun processSearchRedirectIntent(data: Uri): RedirectIntent {

        MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/SEARCH"), PageType.EMPTY)

        val needsMapping = checkIfSearchNeedsMapping(data)

        // Records the uri and the mapping decision for crash reports.
        MpCrashAnalytics.leaveBreadcrumb("Search redirect for uri: " + data.toString() + " needsMapping: " + needsMapping)
        if (needsMapping) {
            val params = SearchUriParser.parse(data)
            // The search runs without listings, and its results come back through the event, so
            // this path returns an empty RedirectIntent.
            params.setShowListings(false)
            searchController.startNewSearch(params)
        } else {
            // The intent from handleSearchUri may be null; it is returned with the flag true.
            return RedirectIntent(AdSearchResultsActivity.handleSearchUri(data, context), true)
        }

        return RedirectIntent(null, false)
    }

}
