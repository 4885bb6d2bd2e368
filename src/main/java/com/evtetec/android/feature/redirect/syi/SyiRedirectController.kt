/*
 * Maps an SYI deep link to an intent. A shortcut query parameter first adds a navigation event,
 * whatever the target turns out to be. Then the path segments pick the target: no list at all
 * opens SYI plainly, and a second segment matching start or restart opens SYI with every query
 * parameter copied into a bundle. Anything else falls back to the base class's home-page intent.
 * Restart links also push the original ad's URN and status into the tracker.
 */
package com.evtetec.android.feature.redirect.syi

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.CustomDimension
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.RedirectQueryParams
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import nl.brisabex.android.activity.redirect.RedirectPaths
import nl.brisabex.android.activity.redirect.TenantRedirectPaths

class SyiRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getSyiRedirectIntent(data: Uri, pathSegments: List<String>?): Intent {
        // Only the parameter's presence matters, not its value.
        if (data.getQueryParameter(RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam) != null) {
            analyticsTracker.sendEvent(
                GAEventCategory.NAVIGATION,
                RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam,
                "SYI",
            )
        }

        // A null list is handled apart from an empty one: null opens SYI, while an empty or
        // single-segment list goes home.
        return if (pathSegments == null) {
            val redirectUrl = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/SYI")
            analyticsTracker.sendPageView(redirectUrl, AnalyticsPageType.EMPTY)
            NavigationActionsSyi.openSyi().clearTop()
        } else if (pathSegments.size > 1) {
            val paths: RedirectPaths = TenantRedirectPaths
            val syiStart = paths.syiStart
            val syiRestart = paths.syiReStart
            // Only index 1 is checked, so for segments ["x", "y"] the value "y" decides the target
            // and "x" is ignored.
            val isSyiStart = syiStart.supports(pathSegments[1])
            val isSyiReStart = syiRestart.supports(pathSegments[1])
            if (isSyiReStart) {
                val source = data.getQueryParameter("source")
                val originalAdUrn = data.getQueryParameter("urn")
                val originalAdStatus = data.getQueryParameter("status")
                // A missing urn or status is passed as null, and both dimensions are set before
                // the restart event is sent.
                analyticsTracker.set(CustomDimension.ORIGINAL_AD_URN, originalAdUrn)
                analyticsTracker.set(CustomDimension.ORIGINAL_AD_STATUS, originalAdStatus)
                analyticsTracker.sendEvent(GAEventCategory.MY_ADS, "PostAdRestart", source)
            }
            if (isSyiStart || isSyiReStart) {
                val redirectUrl = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/SYI")
                analyticsTracker.sendPageView(redirectUrl, AnalyticsPageType.EMPTY)
                NavigationActionsSyi.openSyi(data.toBundle()).clearTop()
            } else {
                homePageIntent
            }
        } else {
            homePageIntent
        }
    }
}
