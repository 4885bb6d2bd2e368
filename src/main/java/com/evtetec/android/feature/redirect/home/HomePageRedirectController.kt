/*
 * Turns a redirect into an intent that reopens the home page with FLAG_ACTIVITY_CLEAR_TOP, logging
 * a "/HOME" external-redirect page view first. The no-argument overload is the plain fallback. The
 * Uri overload reads the feed-type query parameter, maps it to a feed id and passes that id as an
 * extra. When the Uri or the parameter is absent, it delegates to the fallback, so each call sends
 * exactly one page view.
 */
package com.evtetec.android.feature.redirect.home

import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.RedirectQueryParams
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

class HomePageRedirectController(
    private val analyticsTracker: AnalyticsTracker,
) {

    companion object {
        private const val FOR_YOU_ID = "f8"
        private const val NEARBY_VALUE = "inyourneighbourhood"
    }

    fun getHomePageRedirectIntent(): Intent {
        with(analyticsTracker) {
            sendPageView(
                url = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/HOME"),
                pageType = AnalyticsPageType.EMPTY,
            )
        }

        val intent = NavigationActions.openHomePage()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

        return intent
    }

    fun getHomePageRedirectIntent(deeplinkUri: Uri?): Intent {
        // A parameter that is present but empty still enters this branch, and the else arm then
        // selects FOR_YOU_ID; only an exact NEARBY_VALUE match picks the other feed.
        deeplinkUri?.getQueryParameter(RedirectQueryParams.getRedirectQueryParams().feedType)?.let { feedType ->
            val feedId = when (feedType) {
                NEARBY_VALUE -> "f2"
                else -> FOR_YOU_ID
            }
            with(analyticsTracker) {
                sendPageView(
                    url = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/HOME"),
                    pageType = AnalyticsPageType.EMPTY,
                )
            }

            val intent = NavigationActions.openHomePage()
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("selectedFeedId-hp", feedId)
            return intent
        }

        return getHomePageRedirectIntent()
    }
}
