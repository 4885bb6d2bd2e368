/*
 * Resolves account and identity deep links into intents, and each entry point falls back to the
 * base class's home-page intent when nothing matches. Both public entry points share the login
 * check, which reads the second path segment. getIdentityRedirectIntent also matches the last
 * segment with isPrefix for account activation and phone verification, in a fixed order where the
 * first match wins. Login intents open the home page with a login flag and an optional email
 * extra. Activation and confirmation data travel as bundles merged by the redirect intent utility,
 * and the phone-verification route carries prebuilt analytics events for the 2FA screen to send
 * later.
 */
package com.evtetec.android.feature.redirect.identity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.core.os.bundleOf

import com.evtetec.android.core.navigation.NavigationActions
import com.evtetec.android.core.navigation.feature.mymp.NavigationActionsMyMp
import com.evtetec.android.core.navigation.feature.twofactorauthentication.NavigationActionsTwoFactorAuthentication
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import com.evtetec.android.feature.redirect.BaseRedirectController
import com.evtetec.android.feature.redirect.RedirectQueryParams
import com.evtetec.android.feature.redirect.home.HomePageRedirectController
import com.evtetec.android.feature.redirect.mymp.MyMpRedirectHelper
import com.evtetec.android.feature.redirect.util.GoogleAnalyticsRedirectUrlBuilder

import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.intentdata.AccountActivationData
import nl.brisabex.android.intentdata.TwoFactorConfirmationData

class IdentityRedirectController(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController,
) : BaseRedirectController(context, homePageRedirectController) {

    fun getAccountRedirectIntent(
        data: Uri,
        pathSegments: List<String>?,
    ): Intent {
        // Null segments skip all matching; the Uri alone is not inspected to recover a route.
        if (pathSegments == null) {
            return getHomePageIntent()
        }

        var intent: Intent? = null
        // Login is tested before confirmation, so a second segment accepted by both checks yields
        // the login intent.
        if (isLoginPath(pathSegments)) {
            intent = getLoginIntent(data)
        } else if (isConfirmPath(pathSegments)) {
            intent = getConfirmIntent(data)
        }

        return intent ?: getHomePageIntent()
    }

    fun getIdentityRedirectIntent(
        data: Uri,
        pathSegments: List<String>,
    ): Intent {
        val path = data.path
        if (path.isNullOrBlank()) {
            return getHomePageIntent()
        }

        // A path such as "/" passes the blank check but has no last segment, so it also falls back
        // to the home page here.
        val lastPathSegment = data.lastPathSegment ?: return getHomePageIntent()

        // Activation takes priority over login and phone verification because it is tested first.
        // It matches the last segment with isPrefix = true, and it logs a "/MYMP" page view, which
        // the login and 2FA branches do not.
        if (TenantRedirectPaths.activateAccountAction.supports(path = lastPathSegment, isPrefix = true)) {
            analyticsTracker.sendPageView(
                url = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl(
                    "/MYMP",
                ),
                pageType = AnalyticsPageType.EMPTY,
            )

            return getRedirectIntentUtil().addParametersToIntent(
                startIntent = NavigationActions.openHomePage(),
                bundle = AccountActivationData.forUri(data).toBundle(),
            )
        } else if (isLoginPath(pathSegments)) {
            // Login here still looks at the second entry of the given list, not at the last
            // segment used by the other two checks.
            return getLoginIntent(data)
        } else if (TenantRedirectPaths.verifyPhoneNumber.supports(path = lastPathSegment, isPrefix = true)) {
            return create2FAIntent()
        }

        // Reached for every unmatched path, so this page view is sent even when the result ends up
        // being the home-page intent.
        analyticsTracker.sendPageView(
            url = GoogleAnalyticsRedirectUrlBuilder.buildExternalRedirectionUrl(
                "/MYMP",
            ),
            pageType = AnalyticsPageType.EMPTY,
        )

        val screenNameForPath: String? = MyMpRedirectHelper.getMpScreenNameForPath(data.path)
        // Both null and empty screen names fall through to the home page.
        if (!screenNameForPath.isNullOrEmpty()) {
            return NavigationActionsMyMp.openMyMpSingleTop(screenNameForPath)
        }

        return getHomePageIntent()
    }

    /**
     * Lists with fewer than two segments never match, which also keeps the index access in range.
     */
    private fun isLoginPath(pathSegments: List<String>): Boolean {
        return pathSegments.size > 1 &&
            TenantRedirectPaths.accountLogin.supports(path = pathSegments[1])
    }

    private fun isConfirmPath(pathSegments: List<String>): Boolean {
        return pathSegments.size > 1 &&
            TenantRedirectPaths.activateAccountAction.supports(path = pathSegments[1])
    }

    /**
     * The launchWithLogin flag is always set; the email extra is added only when the Uri's query
     * actually names the account-email parameter.
     */
    private fun getLoginIntent(uri: Uri): Intent {
        val emailAddress = RedirectQueryParams.getRedirectQueryParams().accountEmail

        val intent = NavigationActions.openHomePage()
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.putExtra("launchWithLogin", true)

        if (emailAddress.isContainedBy(uri.queryParameterNames)) {
            intent.putExtra("emailAddress", emailAddress.getQueryParameter(uri))
        }

        return intent
    }

    private fun getConfirmIntent(uri: Uri): Intent {
        val data = TwoFactorConfirmationData.forUri(uri)
        return getRedirectIntentUtil().addParametersToIntent(
            startIntent = NavigationActions.openHomePage(),
            bundle = data.toBundle(),
        )
    }

    private fun create2FAIntent(): Intent {
        // The wall-shown event is sent as soon as the intent is built, before the
        // phone-verification screen opens.
        analyticsTracker.sendEvent(
            GAEventCategory.TWO_FA_PHONE,
            GoogleAnalyticsEvents.TWO_FA_WALL_SHOWN.value,
            ANALYTICS_LABEL,
        )
        return NavigationActionsTwoFactorAuthentication.openPhoneVerificationDeepLink(createEventsFor2FAWallForDeepLink())
    }

    /**
     * Packs six ready-made events under fixed extra keys, so the 2FA flow can send them at each
     * step without rebuilding them. All six share the TWO_FA_PHONE category, and four carry the
     * DeepLink label. The two skip events share one action and differ only by label, which tells
     * whether the user skipped at number entry or at code entry.
     */
    private fun createEventsFor2FAWallForDeepLink(): Bundle {
        val eventSendClickPhoneNumber = SendEventCommand(
            category = GAEventCategory.TWO_FA_PHONE,
            action = GoogleAnalyticsEvents.TWO_FA_NEW_BEGIN.value,
            label = ANALYTICS_LABEL,
        )
        val eventClickVerifyCode = SendEventCommand(
            category = GAEventCategory.TWO_FA_PHONE,
            action = "2FACodeEntered",
            label = ANALYTICS_LABEL,
        )
        val eventClickVerifyCodeSuccess = SendEventCommand(
            category = GAEventCategory.TWO_FA_PHONE,
            action = GoogleAnalyticsEvents.TWO_FA_NEW_SUCCESS.value,
            label = ANALYTICS_LABEL,
        )
        val eventClickResendCode = SendEventCommand(
            category = GAEventCategory.TWO_FA_PHONE,
            action = GoogleAnalyticsEvents.TWO_FA_NEW_CODE_REQUEST.value,
            label = ANALYTICS_LABEL,
        )
        val eventClickSkip = SendEventCommand(
            category = GAEventCategory.TWO_FA_PHONE,
            action = GoogleAnalyticsEvents.TWO_FA_WALL_SKIPPED.value,
            label = "2FADeepLinkEnterNumber",
        )
        val eventClickSkipOnVerifyCode = SendEventCommand(
            category = GAEventCategory.TWO_FA_PHONE,
            action = GoogleAnalyticsEvents.TWO_FA_WALL_SKIPPED.value,
            label = "2FADeepLinkEnterCode",
        )
        return bundleOf(
            Pair("EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT", eventSendClickPhoneNumber),
            Pair("EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT", eventClickVerifyCode),
            Pair("EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT", eventClickVerifyCodeSuccess),
            Pair("EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT", eventClickResendCode),
            Pair("EXTRA_ANALYTICS_CLICK_SKIP_BUTTON", eventClickSkip),
            Pair("EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON", eventClickSkipOnVerifyCode),
        )
    }

    companion object {
        /**
         * Shared by the wall-shown event and by four of the six bundled events.
         */
        private const val ANALYTICS_LABEL = "DeepLink"
    }
}
