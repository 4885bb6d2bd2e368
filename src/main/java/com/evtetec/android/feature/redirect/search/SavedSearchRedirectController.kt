/*
 * Turns a saved-search deep link into a RedirectIntent. When the link has path segments and the
 * parser reports success, it sends a "/SAVEDSEARCH" page view, calls the API for the saved search
 * by id and timestamp, and returns neither an intent nor a home redirect. A failed parse returns
 * only a home redirect. A link with no segments sends a "/MYMP" page view and opens the MyMp
 * screen picked from the URI path, single-top.
 */
package com.evtetec.android.feature.redirect.search

import android.net.Uri

import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.RedirectIntent
import com.evtetec.android.feature.redirect.mymp.MyMpRedirectHelper
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import nl.brisabex.android.apis.MergedApi

/**
 * Class to handle saved search redirects
 */
class SavedSearchRedirectController(
    private val api: MergedApi,
    private val analyticsTracker: AnalyticsTracker,
) {

    fun getSavedSearchRedirectIntent(
        data: Uri,
        pathSegments: List<String>?,
        parser: SavedSearchUriParser,
    ): RedirectIntent {
        // A null segment list and an empty one both take the MyMp branch below.
        if (!pathSegments.isNullOrEmpty()) {
            return if (parser.hasSucceeded()) {
                analyticsTracker.sendPageView(
                    GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/SAVEDSEARCH"),
                    AnalyticsPageType.EMPTY,
                )
                api.getSavedSearch(parser.getSavedSearchId(), parser.getTimestamp())
                RedirectIntent(intent = null, isHomeIntent = false)
            } else {
                // A failed parse sends no page view.
                RedirectIntent(intent = null, isHomeIntent = true)
            }
        } else {
            analyticsTracker.sendPageView(
                GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/MYMP"),
                AnalyticsPageType.EMPTY,
            )
            // The screen name comes from the full URI path, not from pathSegments.
            return RedirectIntent(
                intent = NavigationActionsMyMp.openMyMpSingleTop(MyMpRedirectHelper.getMpScreenNameForPath(data.path)),
                isHomeIntent = false,
            )
        }
    }
}
