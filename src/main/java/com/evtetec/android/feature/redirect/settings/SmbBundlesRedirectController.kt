/*
 * Builds the intent for an SMB bundles redirect: it logs a page view under an external redirection
 * URL, then opens settings with an extra that asks for the bundles view. The context and home-page
 * controller are only passed on to the base class.
 */
package com.evtetec.android.feature.redirect.settings

import android.content.Context
import android.content.Intent

import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

class SmbBundlesRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getSmbBundlesRedirect(): Intent {
        val redirectUrl = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl(
            "/SMB_BUNDLES",
        )
        analyticsTracker.sendPageView(redirectUrl, AnalyticsPageType.SMB_BUNDLES)

        return NavigationActionsSettings.openSettings().apply {
            // This boolean extra is all that sets the intent apart from a plain open-settings
            // intent.
            putExtra("smbBundles", true)
        }
    }
}
