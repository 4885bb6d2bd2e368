/*
 * Sends a buy-it-now deep link to a search of one seller's items when the path starts with the
 * buy-it-now path and the Uri text contains a numeric sellerId. Any other link opens the inherited
 * home page. The seller id is tracked as a redirect event before the search Intent is returned.
 */
package nl.brisabex.android.activity.redirect.search

import android.content.Context
import android.content.Intent
import android.net.Uri

import java.util.regex.Pattern

import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.activity.search.LrpActivity as AdSearchResultsActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker

class BuyItNowRedirectController(context: Context, homePageRedirectController: HomePageRedirectController) : BaseRedirectController(context, homePageRedirectController) {

    private fun getSellerIdFrom(uriString: String): String? {
        // The whole Uri string is searched, not just its query, and the first run of digits after
        // sellerId= is kept; for ?sellerId=123&x=1 this returns 123, and a non-numeric value gives
        // null.
        val pattern = Pattern.compile("sellerId=([0-9]+)")
        val matcher = pattern.matcher(uriString)
        return if (matcher.find()) matcher.group(1) else null
    }

    fun getBuyItNowRedirectIntent(uri: Uri): Intent {
        val path = uri.path

        if (path == null || path.isBlank()) {
            return getHomePageIntent()
        }

        if (path.startsWith(TenantRedirectPaths.buyItNowPath)) {
            val uriString = uri.toString()

            getSellerIdFrom(uriString)?.let {
                MpAnalyticsTracker.trackEvent(GAEventCategory.REDIRECT, "transactionBin", it)
                return AdSearchResultsActivity.startNewSearchForSeller(it, context)
            }
        }

        return getHomePageIntent()
    }
}
