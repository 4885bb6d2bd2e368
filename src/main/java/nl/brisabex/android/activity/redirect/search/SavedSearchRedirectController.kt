/*
 * Turns a saved-search deep link into a RedirectIntent. With path segments and a successful parse,
 * it tracks a page view and asks the api for the saved search by id and timestamp, then returns no
 * intent. A failed parse returns no intent with the flag set to true. With no segments, it tracks
 * a different page view and opens MyMpActivity for the uri path.
 */
package nl.brisabex.android.activity.redirect.search

import android.content.Context
import android.net.Uri

import nl.brisabex.android.activity.redirect.RedirectIntent
import nl.brisabex.android.activity.search.SavedSearchUriParser
import nl.brisabex.android.apis.MergedApi
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class SavedSearchRedirectController(private val context: Context, private val api: MergedApi) {


    /**
     * Returns the RedirectIntent for the given path and data uri. Its intent may be null, when an api request is
     * scheduled instead.
     */

    fun getSavedSearchRedirectIntent(data: Uri, pathSegments: List<String>?, parser: SavedSearchUriParser) : RedirectIntent {

        // A null list and an empty list both take the else branch, so a uri with no segments
        // always goes to MyMpActivity.
        if (pathSegments != null && pathSegments.isNotEmpty()) {

            if (parser.hasSucceeded()) {
                MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/SAVEDSEARCH"), PageType.EMPTY)
                // The call's result is not used here, so control falls through to the final return
                // with a null intent and false.
                api.getSavedSearch(parser.id, parser.timestamp)
            } else {
                // This differs from the success case only in the second argument, which is true
                // here.
                return RedirectIntent(null, true)
            }

        } else {
            MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/MYMP"), PageType.EMPTY)
            // data.path is passed as it is, even when the uri has no path.
            return RedirectIntent(MyMpActivity.forPath(data.path, context), false)
        }

        return RedirectIntent(null, false)
    }

}
