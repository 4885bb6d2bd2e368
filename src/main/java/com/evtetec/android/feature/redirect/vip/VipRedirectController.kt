package com.evtetec.android.feature.redirect.vip

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.RedirectQueryParams
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder
import nl.brisabex.android.activity.redirect.VipUriParseResult
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.features.vip.VipFragment

/**
 * This class is responsible for converting incoming vip redirect uris
 * to the intent that opens the intended activity.
 */
class VipRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    /**
     * Verify if the incoming uri asks to open the buy features page.
     *
     * @param param the parameters of the incoming intent.
     * @return true if the started activity needs to be opened directly at the
     *              buy features page.
     */
    private fun isBuyFeaturesUri(param: Uri) =
        "true" == RedirectQueryParams.getRedirectQueryParams().sVipBuyFeature.getQueryParameter(param)

    /**
     * This is the older query parameter. Either it or the newer sVipBuyFeature parameter being
     * exactly "true" opens the buy features action.
     */
    private fun isLegacyBuyFeaturesUri(param: Uri) =
        "true" == RedirectQueryParams.getRedirectQueryParams().myAdBuyFeatureLegacy.getQueryParameter(param)

    /**
     * This sets data on the same Intent and returns it, so it can follow the whole if/else
     * expression below.
     */
    private fun Intent.withData(data: Uri): Intent {
        this.data = data
        return this
    }

    /**
     * Open VIP page.
     *
     * @param data the url as sent from the redirect link.
     * @param action the action sent with the tracking event.
     * @param vipUriParseResult the parse result of the incoming vip uri.
     *
     * @return returns an Intent with the source data attaches.
     */
    fun getVipRedirectIntent(data: Uri, action: String, vipUriParseResult: VipUriParseResult): Intent =
        if (!vipUriParseResult.successful) {
            // A failed parse falls back to the home page intent. No page view is tracked, and the
            // incoming uri is not attached.
            homePageIntent
        } else {
            // Both branches send the same page view, "/EXT_REDIRECT/VIP". Only the plain show-ad
            // branch also sends a VIP event.
            if (isLegacyBuyFeaturesUri(data) || isBuyFeaturesUri(data)) {
                analyticsTracker.sendPageView(
                    GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/VIP"),
                    AnalyticsPageType.EMPTY,
                )
                // This is null when the parameter is absent, and it is passed on unchanged.
                val selectedFeature = RedirectQueryParams.getRedirectQueryParams().selectedFeatures.getQueryParameter(data)

                SingleVipFragmentActivity.singleVipIntentWithAction(
                    vipUriParseResult.adId,
                    null,
                    VipFragment.ActionTypes.BUY_FEATURE.name,
                    selectedFeature,
                    context,
                )
            } else {
                analyticsTracker.sendPageView(
                    GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/VIP"),
                    AnalyticsPageType.EMPTY,
                )
                analyticsTracker.sendEvent(GAEventCategory.VIP, action, "showAd")
                // withData applies to whichever intent the if/else yields, so both branches carry
                // the original redirect uri.
                SingleVipFragmentActivity.createNewVipFor(vipUriParseResult.adId, context)
            }.withData(data)
        }
}
