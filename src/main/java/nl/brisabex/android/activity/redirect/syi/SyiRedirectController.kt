/*
 * Chooses the intent for an Syi deep link. A shortcut query parameter, when present, is logged
 * first as a navigation event. A null segment list opens Syi plainly. A second segment accepted by
 * TenantRedirectPaths.syiStart opens Syi with a bundle built from the uri. Anything else falls
 * back to the home page intent. Both Syi cases record the same page view and add
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package nl.brisabex.android.activity.redirect.syi

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.evtetec.android.core.navigation.feature.syi.NavigationActionsSyi

import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.activity.redirect.RedirectIntentUtil
import nl.brisabex.android.activity.redirect.RedirectQueryParams
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.datamodel.SyiWizardController
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class SyiRedirectController(context:Context, homePageRedirectController: HomePageRedirectController)
    : BaseRedirectController(context, homePageRedirectController) {

    fun getSyiRedirectIntent(data: Uri, pathSegments: List<String>?) : Intent {
        val util = RedirectIntentUtil(context)

        // Only the parameter's presence is checked; its value is ignored, and the parameter name
        // itself is sent as the event action.
        if(data.getQueryParameter(RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam) != null) {
            MpAnalyticsTracker.trackEvent(GAEventCategory.NAVIGATION, RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam, "SYI")
        }

        return when {
            // Null is handled apart from empty: an empty or one-segment list fails the size check
            // and goes to the home page.
            pathSegments == null -> {
                MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/SYI"), PageType.EMPTY)
                NavigationActionsSyi.openSyi().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            // The check uses the second segment, so for segments [a, b] it is b that syiStart must
            // support.
            pathSegments.size > 1 && TenantRedirectPaths.syiStart.supports(pathSegments[1]) -> {
                MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/SYI"), PageType.EMPTY)
                NavigationActionsSyi.openSyi(SyiWizardController.createSyiBundle(data)).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            }
            else -> getHomePageIntent()
        }
    }

}
