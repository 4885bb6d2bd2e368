/*
 * Turns an incoming deep link Uri into an Intent, and returns the home page intent whenever the
 * link matches nothing. Account links are routed by their second path segment, and identity links
 * mostly by their last segment. Each branch builds its Intent from the inherited openHomePage or
 * openMyMpSingleTop, sometimes adding Uri-derived extras through redirectIntentUtil. The
 * activation and default identity branches send a page view first. The phone verification branch
 * sends one event and hands a bundle of pending analytics commands to the verification flow.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.os.bundleOf
import com.evtetec.android.core.tracking.analytics.AnalyticsPageType
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsEvents
import com.evtetec.android.core.tracking.analytics.SendEventCommand
import nl.brisabex.android.intentdata.AccountActivationData
import nl.brisabex.android.intentdata.TwoFactorConfirmationData

class DeepLinkRedirector(
    context: Context,
    private val analyticsTracker: AnalyticsTracker,
    homePageRedirectController: HomePageRedirectController
) : HomePageRedirector(context, homePageRedirectController) {

    /**
     * Login is tested before confirm, so a segment matching both opens login. A null list or no
     * match returns homePageIntent.
     */
    fun getAccountRedirectIntent(data: Uri, pathSegments: List<String>?): Intent {
        if (pathSegments == null) return homePageIntent
        return when {
            isLoginPath(pathSegments) -> getLoginIntent(data)
            isConfirmPath(pathSegments) -> getConfirmIntent(data)
            else -> null
        } ?: homePageIntent
    }

    /**
     * Only the second segment is checked, so ["account", "x"] tests "x". Lists of size 0 or 1 are
     * never confirm paths.
     */
    private fun isConfirmPath(pathSegments: List<String>): Boolean =
        if (pathSegments.size > 1) DomainHosts.activateAccountAction.supports(pathSegments[1]) else false

    private fun isLoginPath(pathSegments: List<String>): Boolean =
        if (pathSegments.size > 1) DomainHosts.accountLogin.supports(pathSegments[1]) else false

    /**
     * Branch order matters. Activation and verify match the last path segment, while login matches
     * pathSegments[1]. A link whose last segment is an activation action therefore opens
     * activation even if it would also qualify as login.
     */
    fun getIdentityRedirectIntent(data: Uri, pathSegments: List<String>): Intent {
        if (data.path.isNullOrBlank()) return homePageIntent

        // A null last segment also falls back to the home page.
        val redirectPath = data.lastPathSegment ?: return homePageIntent
        return when {
            // activation
            DomainHosts.activateAccountAction.supports(redirectPath, true) -> {
                analyticsTracker.sendPageView(
                    ExternalRedirectUrlBuilder.buildExternalRedirectionUrl("/MYMP"),
                    AnalyticsPageType.EMPTY
                )
                // Activation parameters read from the Uri travel as extras on the home page
                // intent.
                redirectIntentUtil.addParametersToIntent(
                    openHomePage(),
                    AccountActivationData.forUri(data).toBundle()
                )
            }
            // login
            isLoginPath(pathSegments) -> getLoginIntent(data)
            // verify phone number
            DomainHosts.verifyPhoneNumber.supports(redirectPath, true) -> {
                create2FAIntent()
            }
            // default my mp page
            else -> {
                analyticsTracker.sendPageView(
                    ExternalRedirectUrlBuilder.buildExternalRedirectionUrl("/MYMP"),
                    AnalyticsPageType.EMPTY
                )
                // The whole path, not just its last segment, selects the screen. A null or empty
                // result gives the plain home page intent.
                val screenName = MpScreenNameResolver.getMpScreenNameForPath(data.path)
                if (screenName.isNullOrEmpty()) homePageIntent else openMyMpSingleTop(screenName)
            }
        }
    }

    private fun create2FAIntent(): Intent {
        // This wall-shown event is sent now, unlike the commands bundled next, which are only
        // built.
        analyticsTracker.sendEvent(
            GAEventCategory.TWO_FA_PHONE,
            GoogleAnalyticsEvents.TWO_FA_WALL_SHOWN.value,
            "DeepLink"
        )
        val bundleEvents = createEventsFor2FAWallForDeepLink()
        return NavigationActionsTwoFactorAuthentication.openPhoneVerificationDeepLink(bundleEvents)
    }

    /**
     * The two skip entries share one action and differ only by label, which separates skipping at
     * the number step from closing at the code step.
     */
    private fun createEventsFor2FAWallForDeepLink(): Bundle {
        val category = GAEventCategory.TWO_FA_PHONE
        val label = "DeepLink"
        return bundleOf(
            "EXTRA_ANALYTICS_CLICK_PHONE_NUMBER_SEND_EVENT" to SendEventCommand(
                category,
                GoogleAnalyticsEvents.TWO_FA_NEW_BEGIN.value,
                label
            ),
            "EXTRA_ANALYTICS_CLICK_VERIFY_CODE_EVENT" to SendEventCommand(
                category,
                "2FACodeEntered",
                label
            ),
            "EXTRA_ANALYTICS_CODE_CODE_SUCCESS_EVENT" to SendEventCommand(
                category,
                GoogleAnalyticsEvents.TWO_FA_NEW_SUCCESS.value,
                label
            ),
            "EXTRA_ANALYTICS_CODE_RESEND_CODE_SUCCESS_EVENT" to SendEventCommand(
                category,
                GoogleAnalyticsEvents.TWO_FA_NEW_CODE_REQUEST.value,
                label
            ),
            "EXTRA_ANALYTICS_CLICK_SKIP_BUTTON" to SendEventCommand(
                category,
                GoogleAnalyticsEvents.TWO_FA_WALL_SKIPPED.value,
                "2FADeepLinkEnterNumber"
            ),
            "EXTRA_ANALYTICS_CLICK_VERIFICATION_CODE_CLOSE_BUTTON" to SendEventCommand(
                category,
                GoogleAnalyticsEvents.TWO_FA_WALL_SKIPPED.value,
                "2FADeepLinkEnterCode"
            )
        )
    }

    /**
     * Confirmation parameters parsed from the Uri are attached as extras to the home page intent.
     */
    private fun getConfirmIntent(data: Uri): Intent {
        return redirectIntentUtil.addParametersToIntent(
            openHomePage(),
            TwoFactorConfirmationData.forUri(data).toBundle()
        )
    }

    private fun getLoginIntent(data: Uri): Intent {
        // The email parameter name comes from the shared redirect query parameter settings, not
        // from this Uri.
        val queryParams = RedirectQueryParamsProvider.redirectQueryParams
        val email = queryParams.accountEmail
        // This local homePageIntent shadows the inherited property, so the flag and extras below
        // go only on the intent returned by openHomePage().
        val homePageIntent = openHomePage()
        // FLAG_ACTIVITY_CLEAR_TOP makes Android reuse an already running target activity and close
        // the activities above it instead of stacking another copy.
        homePageIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        homePageIntent.putExtra("launchWithLogin", true)
        // Email is forwarded only when the link carries that query parameter. Otherwise the intent
        // still launches login but has no emailAddress extra.
        if (email.isContainedBy(data.queryParameterNames)) {
            homePageIntent.putExtra("emailAddress", email.getQueryParameter(data))
        }
        return homePageIntent
    }
}
