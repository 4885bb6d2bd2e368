/*
 * Turns a buy-it-now link into a search limited to one seller. The path must start with the
 * tenant's buyItNowPath, and the seller id is extracted from the full URI string. When an id is
 * found, a redirect event carrying that id is sent and the seller search Intent is returned. Every
 * other case returns the home page intent.
 */
package com.evtetec.android.feature.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.home.HomePageRedirectController

import java.util.regex.Pattern

import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.activity.search.LrpActivity

class BuyItNowRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    // Extracts the numeric sellerId parameter from the uri string
    private fun getSellerIdFrom(bundleUriString: String): String? {
        // Takes the first match anywhere in the string and accepts digits only:
        // "...?sellerId=123&x=1" gives "123", while "sellerId=abc" gives null.
        val matcher = Pattern.compile("sellerId=([0-9]+)").matcher(bundleUriString)
        return if (matcher.find()) {
            matcher.group(1)
        } else null
    }

    fun getBuyItNowRedirectIntent(uri: Uri): Intent {
        val path = uri.path
        if (path.isNullOrBlank()) {
            return homePageIntent
        }

        // startsWith is case-sensitive, so the path must use the same case as buyItNowPath.
        if (path.startsWith(TenantRedirectPaths.buyItNowPath)) {
            val sellerId = getSellerIdFrom(uri.toString())
            // The return inside let exits the whole method; a null id falls through to the home
            // page.
            sellerId?.let {
                analyticsTracker.sendEvent(GAEventCategory.REDIRECT, "transactionBin", it)
                return LrpActivity.startNewSearchForSeller(it, context)
            }
        }

        return homePageIntent
    }
}
