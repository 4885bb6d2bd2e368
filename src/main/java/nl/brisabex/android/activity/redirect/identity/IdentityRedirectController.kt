/*
 * Maps an identity deep-link Uri to the Intent that should open, with the inherited home page
 * Intent as the fallback whenever the path does not fit. getIdentityRedirectIntent picks
 * activation, login or My Brisabex from the last path segment. The login case goes on to
 * getLoginAccountRedirect, which checks the caller's segment list again through isLoginPath before
 * building the Springboard Intent.
 */
package nl.brisabex.android.activity.redirect.identity

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.BaseRedirectController
import nl.brisabex.android.activity.redirect.HomePageRedirectController
import nl.brisabex.android.activity.redirect.RedirectQueryParams
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.features.homepage.SpringboardActivity
import nl.brisabex.android.features.placing.mymp.core.MyMpActivity
import nl.brisabex.android.intentdata.AccountActivationData
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class IdentityRedirectController(context: Context, homePageRedirectController: HomePageRedirectController) : BaseRedirectController(context, homePageRedirectController) {

    /**
     * Returns true only when there are at least two segments and the one at index 1 is accepted by
     * the account-login path; a one-element list gives false without being indexed.
     */
    private fun isLoginPath(pathSegments: List<String>): Boolean =
            pathSegments.size > 1 && TenantRedirectPaths.accountLogin.supports((pathSegments.get(index = 1)))

    /**
     * A blank path or a missing last segment leads to the home page. Activation is checked before
     * login, and any other last segment goes to My Brisabex.
     */
    fun getIdentityRedirectIntent(data: Uri, pathSegments: List<String>?): Intent {
        val path = data.path
        if (path != null && !path.isBlank()) {
            val lastPathSegment = data.lastPathSegment

            if (lastPathSegment != null) {
                if (TenantRedirectPaths.activateAccountAction.supports(lastPathSegment, true)) {
                    MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/MYMP"), PageType.EMPTY)
                    // The activation bundle is built from the whole Uri, not just the matched
                    // segment.
                    return redirectIntentUtil.intentWithParametersForClass(SpringboardActivity::class.java,
                            AccountActivationData.forUri(data).toBundle())
                } else if (TenantRedirectPaths.accountLogin.supports(lastPathSegment, true)) {
                    // A match on the last segment is not enough: getLoginAccountRedirect also
                    // requires the match at index 1, so a login segment deeper in the path ends on
                    // the home page.
                    return getLoginAccountRedirect(data, pathSegments)
                } else {
                    MpAnalyticsTracker.trackPageView(GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/MYMP"), PageType.EMPTY)
                    // The page view is already tracked when forPath returns null and the home page
                    // opens instead.
                    return MyMpActivity.forPath(path, context) ?: getHomePageIntent()
                }
            }
        }

        return getHomePageIntent()
    }

    /**
     * Builds a Springboard Intent flagged to launch with login; null segments or a failed
     * isLoginPath check give the home page Intent.
     */
    fun getLoginAccountRedirect(data: Uri, pathSegments: List<String>?): Intent {
        if (pathSegments != null) {
            if (isLoginPath(pathSegments)) {
                val accountEmail = RedirectQueryParams.redirectQueryParams.accountEmail

                val intent = redirectIntentUtil.intentWithoutParametersForClass(SpringboardActivity::class.java).apply {
                    putExtra("launchWithLogin", true)
                    // The emailAddress extra is set only when the Uri carries the account-email
                    // query parameter, so the receiver must treat it as optional.
                    if (accountEmail.isContainedBy(data.queryParameterNames)) {
                        putExtra("emailAddress", accountEmail.getQueryParameter(data))
                    }
                }
                return intent
            }
        }

        return getHomePageIntent()
    }
}
