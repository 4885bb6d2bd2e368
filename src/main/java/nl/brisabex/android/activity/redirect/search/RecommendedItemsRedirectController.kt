/*
 * Copies the query parameters of a Uri into a map and hands it to the recommended-items screen
 * after tracking a similar-items page view. A Uri without a query opens the inherited home page.
 */
package nl.brisabex.android.activity.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.HashMap

import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.recommended.RecommendedItemsActivity
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class RecommendedItemsRedirectController(context: Context, homePageRedirectController: HomePageRedirectController) : BaseRedirectController(context, homePageRedirectController) {

    fun getRecommendedItemsPageRedirectIntent(data: Uri): Intent {
        return data.query?.let {
            val parameterNames = data.queryParameterNames
            val parameterNameValues = HashMap<String, String>()
            // For a repeated name, getQueryParameter returns the first value, so ?a=1&a=2 stores
            // only a=1.
            for (paramName in parameterNames) {
                val paramValue = data.getQueryParameter(paramName)
                if (paramValue != null) {
                    parameterNameValues[paramName] = paramValue
                }
            }
            MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/SIMILAR"), PageType.EMPTY)
            // The HashMap goes into the Intent as a Serializable extra under
            // RecommendedItemsActivity.PARAMS.
            Intent(context, RecommendedItemsActivity::class.java).putExtra(RecommendedItemsActivity.PARAMS, parameterNameValues)
        } ?: getHomePageIntent()
    }
}
