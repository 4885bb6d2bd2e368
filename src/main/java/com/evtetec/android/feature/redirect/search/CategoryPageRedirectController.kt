/*
 * Opens a category feed for a theme link whose last path segment is an integer. A blank or
 * non-numeric segment returns the home page without tracking. Only a valid id sends the /THEMEPAGE
 * page view.
 */
package com.evtetec.android.feature.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

class CategoryPageRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getCategoryPageRedirectIntent(data: Uri): Intent {
        var theme: Int
        val themeId = data.lastPathSegment

        if (themeId.isNullOrBlank()) {
            return homePageIntent
        }

        try {
            // toInt also throws NumberFormatException on overflow, so "99999999999" goes to the
            // home page.
            theme = themeId.toInt()
        } catch (ex: NumberFormatException) {
            // not a numeric theme id, route to home page
            return homePageIntent
        }

        analyticsTracker.sendPageView(
            GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/THEMEPAGE"),
            AnalyticsPageType.EMPTY,
        )

        // The round trip through Int normalises the id: "0042" is passed on as "42".
        return NavigationActions.openCategoryFeed(theme.toString())
    }
}
