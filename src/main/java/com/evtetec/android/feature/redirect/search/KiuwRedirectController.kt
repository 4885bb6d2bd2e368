/*
 * Builds the intents for KIUW links. The property returns an LrpActivity intent flagged with
 * "KIUW". The search variant delegates parsing to SearchResultsRedirectController and then
 * requests the map visualisation. This class has no home page fallback of its own.
 */
package com.evtetec.android.feature.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.RedirectIntent
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import nl.brisabex.android.activity.search.ItemsVisualisation
import nl.brisabex.android.activity.search.LrpActivity

class KiuwRedirectController(
    private val context: Context,
    private val analyticsTracker: AnalyticsTracker,
) {

    /**
     * Being a custom getter, every read sends a new page view and builds a new Intent.
     */
    val kIUWRedirectIntent: Intent
        get() {
            analyticsTracker.sendPageView(
                GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/KIUW"),
                AnalyticsPageType.EMPTY,
            )
            return Intent(context, LrpActivity::class.java).apply {
                putExtra("KIUW", true)
            }
        }

    /**
     * The search controller is passed in per call rather than held by this class.
     */
    fun getKIUWSearchRedirectIntent(data: Uri, searchResultsRedirectController: SearchResultsRedirectController): RedirectIntent {
        val redirectIntent = searchResultsRedirectController.processSearchRedirectIntent(data)
        // When the delegated result has no intent, it is returned unchanged without the map extra.
        redirectIntent.intent?.putExtra("itemVisualisation", ItemsVisualisation.MAP)

        return redirectIntent
    }
}
