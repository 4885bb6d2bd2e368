/*
 * Turns an incoming redirect URI for an ad detail page into the Intent to launch next.
 * getVipRedirectIntent checks three cases in order: a failed parse falls back to the home page
 * intent from the base class, a buy-feature flag in the query opens the single ad screen with the
 * BUY_FEATURE action, and anything else opens the plain ad screen. The parser is asked
 * hasSucceeded first, so its adId is only read once parsing worked.
 */
package nl.brisabex.android.activity.redirect.vip

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.activity.redirect.RedirectQueryParams
import nl.brisabex.android.activity.search.VipUriParser
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.features.vip.VipFragment
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class VipRedirectController(
  context: Context,
  homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

  /**
   * Only the exact string "true" matches, so a missing parameter, "True" or "1" all count as
   * false.
   */
  private fun isBuyFeaturesUri(uri: Uri): Boolean {
    return "true" == RedirectQueryParams.redirectQueryParams.sVipBuyFeature.getQueryParameter(uri)
  }

  private fun isLegacyBuyFeaturesUri(uri: Uri): Boolean {
    return "true" == RedirectQueryParams.redirectQueryParams.myAdBuyFeatureLegacy.getQueryParameter(uri)
  }

  fun getVipRedirectIntent(data: Uri, action: String, parser: VipUriParser): Intent {
    return when {
      !parser.hasSucceeded() -> {
        getHomePageIntent()
      }

      // Either the legacy or the current flag is enough, and the legacy one is checked first.
      isLegacyBuyFeaturesUri(data) || isBuyFeaturesUri(data) -> {
        MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/VIP"), PageType.EMPTY)
        // The selected features value goes through unchanged as the fourth argument, next to the
        // BUY_FEATURE action name.
        val selectedFeatures = RedirectQueryParams.redirectQueryParams.selectedFeatures.getQueryParameter(data)
        SingleVipFragmentActivity.singleVipIntentWithAction(
          parser.adId,
          null,
          VipFragment.ActionTypes.BUY_FEATURE.name,
          selectedFeatures,
          context,
        )
      }

      else -> {
        // Start de singlevip activity
        MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/VIP"), PageType.EMPTY)
        // The caller's action string becomes the event action, with "showAd" as the label.
        MpAnalyticsTracker.trackEvent(GAEventCategory.VIP, action, "showAd")
        SingleVipFragmentActivity.createNewVipFor(parser.adId, context)
      }
    }
  }
}
