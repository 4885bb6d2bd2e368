/*
 * Opens a themed-categories landing screen from a deep link and passes the link's last path
 * segment to the launch intent. A missing or blank segment sends the user to the base class's home
 * page with no analytics. Otherwise a fixed page view is logged before the intent is built.
 */
package com.evtetec.android.feature.redirect.theme

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.feature.themelanding.NavigationActionsThemeLanding
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

class ThemeCategoriesRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getThemePageRedirectIntent(data: Uri): Intent {
        // For a path /themes/abc this is "abc", and earlier segments are ignored.
        val themedCategoriesUrnSingleTabbed = data.lastPathSegment
        return if (themedCategoriesUrnSingleTabbed.isNullOrBlank()) {
            getHomePageIntent()
        } else {
            val redirectUrl = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/THEMED_CATEGORIES")
            analyticsTracker.sendPageView(redirectUrl, AnalyticsPageType.EMPTY)
            NavigationActionsThemeLanding.getLaunchIntent(themedCategoriesUrnSingleTabbed)
        }
    }
}
