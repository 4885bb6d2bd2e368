/*
 * Turns an incoming MyMp deep link into an Intent. If the shortcut query parameter is present it
 * first sends a navigation event, then tests the path against the tenant redirect paths in a fixed
 * order: profile, ad extend, ad buy-feature, and finally a MyMp screen chosen by
 * MyMpRedirectHelper. Each branch that picks a destination sends a page view before returning. A
 * blank path, a missing segment or an unknown screen name falls back to the base class's
 * homePageIntent.
 */
package com.evtetec.android.feature.redirect.mymp

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp
import com.evtetec.android.core.navigation.feature.myprofile.NavigationActionsMyProfile
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.RedirectQueryParams
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import java.util.Locale

import nl.brisabex.android.activity.redirect.RedirectPaths
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.intentdata.AccountActivationData

class MyMpRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getMyMpRedirectIntent(data: Uri, pathSegments: List<String>): Intent {
        // The shortcut event is sent before any routing, so it fires even when the link ends up on
        // the home page.
        if (data.getQueryParameter(RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam) != null) {
            analyticsTracker.sendEvent(GAEventCategory.NAVIGATION, RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam, "MyMp")
        }
        val path = data.path
        val redirectPaths: RedirectPaths = TenantRedirectPaths
        // data.path can be null; a null or blank path returns home before any page view is sent.
        if (path.isNullOrBlank()) {
            // Branch order matters: a path that matches both myProfile and a later pattern is
            // always routed to the profile.
            return homePageIntent
        } else if (redirectPaths.myProfile.isContainedBy(path.lowercase(Locale.getDefault()))) {
            // route user to myprofile
            val action = data.lastPathSegment ?: return homePageIntent
            // This page view is sent only once lastPathSegment is known to be non-null.
            analyticsTracker.sendPageView(
                GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/MYMP"),
                AnalyticsPageType.EMPTY,
            )
            // Account activation opens the home page rather than the profile, carrying the
            // activation data as extras.
            return if (redirectPaths.activateAccount.supports(action, true)) {
                val intent = NavigationActions.openHomePage()
                // The activation data is built from the whole URI, not just the last segment.
                val params = AccountActivationData.forUri(data).toBundle()
                // The value returned by addParametersToIntent is what this branch returns.
                redirectIntentUtil.addParametersToIntent(intent, params)
            } else if (redirectPaths.ndfc.supports(action, true)) {
                // Both the ndfc and the plain profile routes tag the navigation with the MP_LINK
                // tracking label.
                NavigationActionsMyProfile.openMyProfileForNdfc(GAEventCategory.MP_LINK.labelForTracking)
            } else {
                NavigationActionsMyProfile.openMyProfile(GAEventCategory.MP_LINK.labelForTracking)
            }
        } else if (redirectPaths.myAdExtend.isContainedBy(path.lowercase(Locale.getDefault()))) {
            // The page view is sent before the segment check, so a link that falls back to home is
            // still tracked as /VIP.
            analyticsTracker.sendPageView(
                GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/VIP"),
                AnalyticsPageType.EMPTY,
            )
            // The path segment before the last is passed on; with fewer than two segments the
            // home page opens.
            return SingleVipFragmentActivity.singleVipIntentWithAction(pathSegments.getOrNull(pathSegments.size - 2) ?: return homePageIntent, null, VipFragment.ActionTypes.EXTEND.name, null, context)
        } else if (redirectPaths.myAdBuyFeature.isContainedBy(pathSegments)) {
            // This branch matches against the raw segment list, not the lowercased path string
            // used by the branches above.
            analyticsTracker.sendPageView(
                GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/VIP"),
                AnalyticsPageType.EMPTY,
            )
            // The segment before the last is passed on; for example, segments [x, 123, y] pass
            // "123".
            return SingleVipFragmentActivity.singleVipIntentWithAction(pathSegments[pathSegments.size - 2], null, VipFragment.ActionTypes.BUY_FEATURE.name, null, context)
        } else { // in all other cases, just route user to mymp
            // This page view is sent before the screen name is looked up, so links that end on the
            // home page are tracked as /MYMP as well.
            analyticsTracker.sendPageView(
                GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl("/MYMP"),
                AnalyticsPageType.EMPTY,
            )
            // The raw path is passed here because the helper lowercases it itself.
            val screenName = MyMpRedirectHelper.getMpScreenNameForPath(data.path)
            // A null result means that no keyword set matched.
            return if (screenName.isNullOrEmpty()) {
                homePageIntent
            } else {
                NavigationActionsMyMp.openMyMpSingleTop(screenName)
            }
        }
    }
}
