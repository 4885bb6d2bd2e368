/*
 * Builds the intent that sends a redirect to the springboard activity, using RedirectIntentUtil,
 * which adds the clear-top flag. Every time an intent is built, a page view for the external
 * redirection path "/HOME" is tracked first. When a deep link has the feed-type query parameter,
 * the intent also gets an extra naming the feed to select.
 */
package nl.brisabex.android.activity.redirect

import android.content.Context
import android.content.Intent
import android.net.Uri
import nl.brisabex.android.features.homepage.SpringboardActivity
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class HomePageRedirectController(context: Context) {
    private val redirectIntentUtil: RedirectIntentUtil = RedirectIntentUtil(context)

    // Always redirect to the Springboard
    val homePageRedirectIntent: Intent
        get() {
            MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/HOME"), PageType.EMPTY)
            return redirectIntentUtil.intentWithoutParametersForClass(SpringboardActivity::class.java)
        }

    fun getHomePageRedirectIntent(deeplinkUri: Uri? = null): Intent {
        // A null URI or a missing parameter gives a null feedType, which falls back to the plain
        // home intent.
        val feedType: String? = deeplinkUri?.getQueryParameter(RedirectQueryParams.redirectQueryParams.feedType)
        if (feedType != null) {
            // Only the exact value NEARBY_VALUE selects NEARBY_ID; any other value, such as
            // type=foo, selects FOR_YOU_ID.
            val isNearbyFeed: Boolean = feedType == NEARBY_VALUE
            val feedId: String = if (isNearbyFeed) NEARBY_ID else FOR_YOU_ID
            MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/HOME"), PageType.EMPTY)
            val intent: Intent = redirectIntentUtil.intentWithoutParametersForClass(SpringboardActivity::class.java)
            intent.putExtra("selectedFeedId-hp", feedId)
            return intent
        } else {
            return homePageRedirectIntent
        }
    }

    companion object {
        private const val NEARBY_ID = "f2"
        private const val FOR_YOU_ID = "f8"
        private const val NEARBY_VALUE = "inyourneighbourhood"
    }
}
