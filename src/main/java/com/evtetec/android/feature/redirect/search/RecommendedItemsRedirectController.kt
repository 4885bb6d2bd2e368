/*
 * Opens the recommended-items screen, passing every query parameter along as a HashMap extra. A
 * link without a query string goes to the home page. The /SIMILAR page view is sent only when the
 * screen is actually opened.
 */
package com.evtetec.android.feature.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import nl.brisabex.android.features.recommended.RecommendedItemsActivity

class RecommendedItemsRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getRecommendedItemsPageRedirectIntent(data: Uri): Intent {
        val query = data.query

        return if (query != null) {
            val queryParams = HashMap<String, String>()
            // getQueryParameter returns the first decoded value, so a repeated key such as a=1&a=2
            // keeps only "1".
            for (name in data.queryParameterNames) {
                data.getQueryParameter(name)?.let { queryParams[name] = it }
            }
            val url = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/SIMILAR")

            analyticsTracker.sendPageView(url, AnalyticsPageType.EMPTY)

            // A HashMap is Serializable, so putExtra stores it as a serializable extra under
            // RecommendedItemsActivity.PARAMS.
            Intent(context, RecommendedItemsActivity::class.java).putExtra(RecommendedItemsActivity.PARAMS, queryParams)
        } else {
            homePageIntent
        } ?: homePageIntent
    }
}
