/*
 * Handles search deep links in two stages that share the newAttributes list.
 * processSearchRedirectIntent sends a page view and collects the second comma-separated token of
 * each "attributes" query value. If any token was collected, it starts an API search with listings
 * hidden and returns no intent. Otherwise it returns the search intent directly. When results come
 * back, getSearchResultsRedirectIntent matches those collected ids against the session's attribute
 * values and writes the matches into the intent's search params. The processing call must
 * therefore run first on the same instance.
 */
package com.evtetec.android.feature.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.crash.MpCrashAnalytics
import com.evtetec.android.feature.redirect.RedirectIntent
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import nl.brisabex.android.activity.search.LrpActivity
import nl.brisabex.android.activity.search.SearchController
import com.evtetec.android.core.datamodel.search.SearchParams
import nl.brisabex.android.activity.search.SearchUriParser
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.event.SearchResultsReceivedEvent

/**
 * Class to handle search results redirect
 */
class SearchResultsRedirectController(
    private val searchController: SearchController,
    private val mergedApi: MergedApi,
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * Written by checkIfSearchNeedsMapping and read by getSearchResultsRedirectIntent. It is
     * cleared at each check, so it holds ids from the last processed URI only.
     */
    private val newAttributes = ArrayList<String>()

    private fun checkIfSearchNeedsMapping(data: Uri): Boolean {
        newAttributes.clear()
        // Check if search has new attributes that needs to be mapped
        if (LrpActivity.isValidSearchRequest(data.path)) {
            val attributes = data.getQueryParameters("attributes")
            for (attribute in attributes) {
                // Example: "12,345" splits to ["12","345"] and "345" is collected. Trailing empty
                // pieces are dropped, so "12," leaves one token and is skipped.
                val tokens = attribute.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
                if (tokens.size >= 2) { // Check if the format matches old 0,new1
                    val newAttributeId = tokens[1]
                    newAttributes.add(newAttributeId)
                }
            }
        }
        // True if any id was collected from this uri.
        return newAttributes.isNotEmpty()
    }

    fun getSearchResultsRedirectIntent(
        data: Uri?,
        searchResultsReceivedEvent: SearchResultsReceivedEvent,
    ): Intent? {
        // Redirect the intent if there are updated attribute ids
        val updatedOldAttributes = HashMap<String, ArrayList<String>>()
        val sessionId = searchResultsReceivedEvent.sessionId
        // Without a session id no mapping is built, and the intent below is returned unchanged.
        if (sessionId != null) {
            val capiDescriptor = searchController.getSearchSession(sessionId.toInt()).capiAttributes
            // Map old attribute ids to new attribute ids that was found in the session
            for (attribute in capiDescriptor) {
                val mappedValueIds = ArrayList<String>()
                val values = attribute.values
                if (values != null) {
                    for (value in values) {
                        // Example: if newAttributes holds "345" and an attribute has values "345"
                        // and "346", the map gets that attribute's id -> ["345"].
                        if (newAttributes.contains(value.id)) {
                            mappedValueIds.add(value.id)
                        }
                    }
                }
                // Attributes with no matched value are left out, so an empty map means nothing to
                // rewrite.
                if (mappedValueIds.isNotEmpty()) {
                    updatedOldAttributes[attribute.id] = mappedValueIds
                }
            }
        }

        // The mapping above is built before this check, so a null data still does the session
        // lookup and then returns null.
        if (data == null) return null
        val intent = LrpActivity.handleSearchUri(data, context) ?: return null
        if (!updatedOldAttributes.isEmpty()) {
            // Precondition: the intent carries a SearchParams extra under "searchParams", or this
            // non-null cast throws. The mapped map replaces the whole attributes value.
            val searchParams = intent.getSerializableExtra("searchParams") as SearchParams
            searchParams.attributes = updatedOldAttributes
        }
        return intent
    }

    fun processSearchRedirectIntent(data: Uri): RedirectIntent {
        analyticsTracker.sendPageView(
            GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/SEARCH"),
            AnalyticsPageType.EMPTY,
        )

        // This must run before the results callback, because it refills newAttributes for this
        // URI.
        val needsMapping = checkIfSearchNeedsMapping(data)
        MpCrashAnalytics.leaveBreadcrumb("Search redirect for uri: $data needsMapping: $needsMapping")
        return if (needsMapping) {
            val params = SearchUriParser.parse(data)
            params.showListings = false
            val buildSearch = searchController.buildSearch(params)
            // The search runs on the params with listings hidden, while the URI itself is not
            // opened here.
            mergedApi.doSearch(buildSearch, params)
            RedirectIntent(intent = null, isHomeIntent = false)
        } else {
            // handleSearchUri can yield null, as the elvis check above shows, and that null is
            // passed through as the intent.
            RedirectIntent(
                intent = LrpActivity.handleSearchUri(data, context),
                isHomeIntent = true,
            )
        }
    }
}
