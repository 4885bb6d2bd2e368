/*
 * Builds the intent for a seller-profile link. The Android Uri is reparsed as a java.net.URI, and
 * the extractor takes the seller id from its path. When an id is found, a SELLER_PROFILE page view
 * is sent and that seller's profile opens. Otherwise the home intent from BaseRedirectController
 * is returned.
 */
package com.evtetec.android.feature.redirect.sellerprofile

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.feature.sellerprofile.NavigationActionsSellerProfile
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import java.net.URI
import java.net.URISyntaxException

class SellerProfileRedirectController(
    context: Context,
    homePageRedirectController: HomePageRedirectController,
    private val analyticsTracker: AnalyticsTracker,
    private val sellerIdExtractor: RedirectSellerIdExtractor = RedirectSellerIdExtractor(),
) : BaseRedirectController(context, homePageRedirectController) {

    private fun trackPageView() {
        val url = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/SELLERPROFILE")

        analyticsTracker.sendPageView(url, AnalyticsPageType.SELLER_PROFILE)
    }

    /**
     * The page view is sent only when a seller profile opens; without a seller id this falls back
     * to home, as does a link that java.net.URI rejects.
     */
    fun getSellerProfileRedirect(data: Uri): Intent {
        // Turning the parse exception into null lets the safe call skip extraction, so both
        // failures reach the same home fallback.
        val sellerId = try { URI(data.toString()) } catch (e: URISyntaxException) { null }
            ?.let { sellerIdExtractor.sellerIdOrNull(it) }
        return if (sellerId != null) {
            // The page view is sent before the profile intent is built, and only on this branch.
            trackPageView()
            NavigationActionsSellerProfile.openSellerProfileForUser(sellerId)
        } else {
            getHomePageIntent()
        }
    }
}
