/*
 * Builds the Intents for KIUW links: either a plain search-results screen started with the KIUW
 * action, or a search redirect produced by the given SearchResultsRedirectController and switched
 * to map visualisation. This class has no home page fallback of its own.
 */
package nl.brisabex.android.activity.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.RedirectIntent
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class KiuwRedirectController(private val context: Context) {

    fun getKIUWRedirectIntent(): Intent {
        MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/KIUW"), PageType.EMPTY)

        return Intent(context, AdSearchResultsActivity::class.java).apply { action = "actionKIUW" }
    }

    fun getKIUWSearchRedirectIntent(data: Uri, searchResultsRedirectController: SearchResultsRedirectController): RedirectIntent {
        return searchResultsRedirectController.processSearchRedirectIntent(data).apply {
            // The map extra is added only when the processed redirect holds an Intent; a redirect
            // without one is returned unchanged.
            intent?.putExtra("itemVisualisation", ItemsVisualisation.MAP)
        }
    }
}
