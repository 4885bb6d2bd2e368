/*
 * Routes a sponsored-content deep link whose last path segment is the ad unit id. A missing or
 * blank id goes home without tracking; otherwise a page view is logged. Links flagged as internal
 * redirects are started directly from the given activity, single-top and without a transition, and
 * the method returns null. Other links get the intent returned for the caller to start.
 */
package com.evtetec.android.feature.redirect.theme

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.feature.sponsoredcontent.NavigationActionsSponsoredContent
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import nl.brisabex.android.activity.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.RedirectQueryParams
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

class SponsoredPageRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    /**
     * Returns null when the link has no native_source parameter, and that null is passed on to the
     * navigation action.
     */
    private fun getEventSource(dataUri: Uri): String? = dataUri.getQueryParameter(nativeSource)

    fun getSponsoredPageRedirectIntent(
        data: Uri,
        activity: Activity,
    ): Intent? {
        val sponsoredAdUnitId = data.lastPathSegment
        if (sponsoredAdUnitId.isNullOrBlank()) return getHomePageIntent()

        trackRedirectPageView(sponsoredAdUnitId)
        val eventSource = getEventSource(data)

        if (data.isInternalRedirect) {
            // Zero for both resources turns off the animation for the launch that follows.
            activity.overridePendingTransition(0, 0)
            val intent = getSponsoredContentLaunchIntent(
                internalRedirect = true,
                adUnitId = sponsoredAdUnitId,
                eventSource = eventSource,
            )
            activity.startActivity(intent)

            // Null tells the caller that the activity has already been started here.
            return null
        }

        return getSponsoredContentLaunchIntent(
            internalRedirect = false,
            adUnitId = sponsoredAdUnitId,
            eventSource = eventSource,
        )
    }

    private fun getSponsoredContentLaunchIntent(
        internalRedirect: Boolean,
        adUnitId: String,
        eventSource: String?,
    ): Intent = if (internalRedirect) {
        NavigationActionsSponsoredContent.openSponsoredContent(adUnitId, eventSource).apply {
            // If the sponsored screen is already on top, it is reused rather than stacked again.
            addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
        }
    } else {
        NavigationActionsSponsoredContent.openSponsoredContent(adUnitId, eventSource)
    }

    private fun trackRedirectPageView(sponsoredAdUnitId: String?) {
        analyticsTracker.sendPageView(
            GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl(
                "/SPONSORED_CONTENT/" + sponsoredAdUnitId
            ),
            AnalyticsPageType.SPONSORED_CONTENT
        )
    }

    private val Uri.isInternalRedirect: Boolean
        get() = getQueryParameter(RedirectQueryParams.redirectQueryParams.internalRedirect)
            .equals("true", ignoreCase = true)

    companion object {
        private const val nativeSource = "native_source"
    }
}
