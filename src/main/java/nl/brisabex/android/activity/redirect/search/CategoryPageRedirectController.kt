/*
 * Opens the category feed for a Uri whose last path segment is a whole number, after tracking a
 * theme-page redirection view, and opens the inherited home page otherwise.
 */
package nl.brisabex.android.activity.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.features.feeds.category.CategoryFeedActivity
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class CategoryPageRedirectController(context: Context, homePageRedirectController: HomePageRedirectController) : BaseRedirectController(context, homePageRedirectController) {

    fun getCategoryPageRedirectIntent(data: Uri): Intent {
        val id = data.lastPathSegment

        if (id != null && !id.isBlank()) {
            try {
                // The parsed value is turned back into a string, so 007 is passed on as 7; a
                // non-numeric or out-of-range segment throws and falls through to the home page.
                val idInt = Integer.parseInt(id)
                MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/THEMEPAGE"), PageType.EMPTY)
                return CategoryFeedActivity.getIntent(context, idInt.toString())
            } catch (e: NumberFormatException) {
                // Do nothing, return homepage intent
            }
        }

        return getHomePageIntent()
    }
}
