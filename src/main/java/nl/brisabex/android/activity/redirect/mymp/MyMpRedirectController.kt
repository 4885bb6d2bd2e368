/*
 * Maps a My Brisabex deep-link Uri to an Intent by testing its path against tenant paths and
 * opening the profile, an ad action on the single VIP screen, or a generic My Brisabex screen. The
 * profile and extend checks test the lowercased path string, while buy-feature tests the segment
 * list passed by the caller. Branches that open a screen first record an external-redirection page
 * view, and an unusable path falls back to the inherited home page Intent.
 */
package nl.brisabex.android.activity.redirect.mymp

import android.content.Context
import android.content.Intent
import android.net.Uri

import ecg.horizon.android.NavigationActions

import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.activity.redirect.RedirectQueryParams
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.activity.vip.SingleVipFragmentActivity
import nl.brisabex.android.features.homepage.SpringboardActivity
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity
import nl.brisabex.android.features.vip.VipFragment
import nl.brisabex.android.intentdata.AccountActivationData
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class MyMpRedirectController(context: Context, homePageRedirectController: HomePageRedirectController) : BaseRedirectController(context, homePageRedirectController) {

    fun getMyMpRedirectIntent(data: Uri, pathSegments: List<String>): Intent {
        // Only the presence of the shortcut parameter matters, not its value, and the event is
        // tracked before any path check, even when the home page ends up opening.
        if (data.getQueryParameter(RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam) != null) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.NAVIGATION, RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam, "MyMp")
        }

        val path = data.path

        if (path == null || path.isBlank()) {
            return getHomePageIntent()
        }

        // The first two checks match the lowercased path. Order matters: profile, then extend,
        // then buy-feature, then the generic My Brisabex fallback.
        if (TenantRedirectPaths.myProfile.isContainedBy(path.lowercase(java.util.Locale.getDefault()))) {
            val lastPathSegment = data.lastPathSegment
            // Without a last segment the home page opens and no page view is recorded.
            if (lastPathSegment != null) {
                MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/MYMP"), PageType.EMPTY)

                // Activation inside a profile path goes to the Springboard with activation data
                // from the whole Uri; every other profile link opens the profile through
                // NavigationActions with the MP link tracking label.
                return if (TenantRedirectPaths.activateAccount.supports(lastPathSegment, true)) {
                    redirectIntentUtil.intentWithParametersForClass(SpringboardActivity::class.java,
                            AccountActivationData.forUri(data).toBundle())
                } else {
                    NavigationActions.openMyProfile(GAEventCategory.MP_LINK.labelForTracking)
                }
            }

            return getHomePageIntent()
        }

        // The segment before the last is passed as the first argument, so for /a/b/c that is "b".
        // With fewer than two segments the home page opens.
        if (TenantRedirectPaths.myAdExtend.isContainedBy(path.lowercase(java.util.Locale.getDefault()))) {
            // The VIP page view is recorded before the segment count is checked, so a path that is
            // too short is tracked and still ends on the home page.
            MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/VIP"), PageType.EMPTY)

            return SingleVipFragmentActivity.singleVipIntentWithAction(
                    pathSegments.getOrNull(pathSegments.size - 2) ?: return getHomePageIntent(), null, VipFragment.ActionTypes.EXTEND.name, null, context)
        }

        // This check matches the caller's segment list rather than the lowercased path string used
        // above.
        if (TenantRedirectPaths.myAdBuyFeature.isContainedBy(pathSegments)) {
            MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/VIP"), PageType.EMPTY)

            // As with extend, the second-to-last segment is the first argument; for segments a, b,
            // c that is b.
            return SingleVipFragmentActivity.singleVipIntentWithAction(
                    pathSegments[pathSegments.size - 2], null, VipFragment.ActionTypes.BUY_FEATURE.name, null, context)
        }

        // Any path not caught above gets the generic My Brisabex page view.
        MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/MYMP"), PageType.EMPTY)

        // forPath receives the original path, not the lowercased one; a null result gives the home
        // page.
        return MyMpActivity.forPath(path, context) ?: getHomePageIntent()

    }
}
