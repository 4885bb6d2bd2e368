/*
 * Turns a messaging link into a RedirectResult, checking path segments in priority order. A review
 * link with a non-blank conversation id wins. A 2FA verification link comes next. Otherwise the
 * result is the conversations list intent, which the payment link handler may replace when the
 * link has a payment type.
 */
package unnamed

import com.evtetec.android.core.tracking.analytics.AnalyticsTracker as AnalyticsTracker2
import android.content.Context
import android.net.Uri

import com.evtetec.android.core.navigation.feature.payment.PaymentOnboardingLauncher
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkIntentHandler
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper

class MessagingRedirectHandler(private val context: Context,
                               private val paymentULinkController: PaymentULinkIntentHandler,
                               private val analyticsTracker: AnalyticsTracker2) {

    /**
     * Takes the second path segment. For example, segments a and b give b, and a single segment
     * gives null.
     */
    private fun getConversationId(paths: List<String>): String? {
        return if (paths.size > 1) {
            paths[1]
        } else null
    }

    private fun getSubmitReviewRedirectIntent(conversationId: String): RedirectResult {
        return RedirectResult(intent = openSubmitReviews(conversationId), handled = true)
    }

    fun getMessagingRedirectIntent(data: Uri, pathSegments: List<String>): RedirectResult {
        // Logs a navigation event only when the shortcut query parameter is present, whatever its
        // value.
        if (data.getQueryParameter(RedirectQueryKeys.redirectQueryParams.fromAppQueryShortcutParam)!=null) {
            analyticsTracker.sendEvent(GAEventCategory.NAVIGATION, RedirectQueryKeys.redirectQueryParams.fromAppQueryShortcutParam, "Messaging")
        }

        val conversationId = getConversationId(pathSegments)

        when {
            // A review link with a missing or blank id is not caught here and falls through to the
            // conversations list.
            PaymentUriChecker.isReviewUserRedirect(pathSegments) && conversationId != null && !conversationId.isBlank() -> {
                return getSubmitReviewRedirectIntent(conversationId)
            }

            PaymentUriChecker.isStart2FAVerificationUri(data, pathSegments) -> {
                return RedirectResult(intent = PaymentOnboardingLauncher.handleTwoFactorUniversalLinkIntent(), handled = true)
            }
        }

        return openConversationsList(conversationId).apply {
            putExtra("GAEventCategory", GAEventCategory.ULINK)
            val paymentULinkType = PaymentULinkUriTypeHelper(data, pathSegments).getPaymentInMessagingULinkType()
            paymentULinkType?.let {
                // This return leaves the whole method, so the handler's result is returned instead
                // of the wrapped intent.
                return paymentULinkController.processPaymentULink(context, this, data, pathSegments, conversationId, it)
            }
        }.run { RedirectResult(intent = this, handled = true) }
    }
}
