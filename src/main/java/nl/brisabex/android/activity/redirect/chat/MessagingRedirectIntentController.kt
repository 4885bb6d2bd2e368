/*
 * Turns a messaging redirect URI into a RedirectIntent that leads to the review screen, a
 * two-factor request, the conversations screen or a payment link flow. getMessagingRedirectIntent
 * first reports analytics: an optional shortcut event and a page view that is sent on every call.
 * It then reads the conversation id from the path and tests the cases in a fixed order: review,
 * then 2FA, then payment, with the conversations intent as the fallback. The conversations intent
 * is built before the payment check, so PaymentULinkController receives it as its base intent.
 */
package nl.brisabex.android.activity.redirect.chat

import android.content.Context
import android.net.Uri

import nl.brisabex.android.activity.redirect.RedirectIntent
import nl.brisabex.android.activity.redirect.RedirectQueryParams
import nl.brisabex.android.activity.redirect.chat.payment.PaymentULinkController
import nl.brisabex.android.activity.redirect.chat.payment.PaymentULinkUriTypeHelper
import nl.brisabex.android.apis.MergedApi
import com.evtetec.android.feature.redirect.util.MessageAttachmentRedirectUtils as MessageAttachmentUtils
import nl.brisabex.android.chat.MyConversationsActivity
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.config.FeatureMatrix
import nl.brisabex.android.reviews.submit.SubmitReviewActivity
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import nl.brisabex.android.utils.analytics.GoogleAnalyticsUrlBuilder
import nl.brisabex.android.utils.analytics.MpAnalyticsTracker
import nl.brisabex.android.utils.analytics.PageType

class MessagingRedirectIntentController(
    private val context: Context,
    private val api: MergedApi,
    private val paymentULinkController: PaymentULinkController
) {
    /**
     * Takes the segment at index 1; for example ["x", "42"] gives "42", and a list with zero or
     * one segments gives null.
     */
    private fun getConversationId(pathSegments: List<String>): String? {
        if (pathSegments.size > 1) {
            return pathSegments[1]
        }
        return null
    }

    private fun getSubmitReviewRedirectIntent(conversationId: String): RedirectIntent {
        return RedirectIntent(SubmitReviewActivity.getLaunchIntent(context, conversationId, null), true)
    }

    /**
     * The return value of getMyKycState is ignored, and this branch always yields
     * RedirectIntent(null, false) with no intent to launch.
     */
    private fun getTwoFARedirectIntent(): RedirectIntent {
        api.getMyKycState(
            null,
            null,
            PaymentStateFlowController.PaymentStateScreen.TWO_FACTOR_VERIFICATION
        )
        return RedirectIntent(null, false)
    }

    fun getMessagingRedirectIntent(
        data: Uri,
        pathSegments: List<String>
    ): RedirectIntent {

        // log as an event the fromAppShortcut query parameter (if present)
        if (data.getQueryParameter(RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam) != null) {
            MpAnalyticsTracker.trackEvent(
                GAEventCategory.NAVIGATION,
                RedirectQueryParams.redirectQueryParams.fromAppQueryShortcutParam,
                "Messaging"
            )
        }

        // Runs before any branch is chosen, so every redirect through this method records the page
        // view, including review and 2FA.
        MpAnalyticsTracker.trackPageView(
            GoogleAnalyticsUrlBuilder.buildExternalRedirectionUrl("/MESSAGING"),
            PageType.EMPTY
        )

        // May be null here; the null value is passed on unchanged to
        // MyConversationsActivity.launchIntentFor further down.
        val conversationId = getConversationId(pathSegments)

        //if chat redirection is for review.
        if ((MessageAttachmentUtils.isReviewUserRedirect(pathSegments) &&
                    conversationId != null &&
                    !conversationId.isBlank())
        ) {
            // The review case takes precedence over all later cases; a blank id such as "  " skips
            // it and falls through to the 2FA and conversation checks.
            return getSubmitReviewRedirectIntent(conversationId)
        }

        //redirect user to the 2FA verification screens.
        if (MessageAttachmentUtils.isStart2FAVerificationUri(data, pathSegments)) {
            return getTwoFARedirectIntent()
        }

        // The same intent is either returned directly or handed to processPaymentULink, so it must
        // exist before the payment check.
        val intent = MyConversationsActivity.launchIntentFor(
            conversationId,
            GAEventCategory.ULINK,
            context
        )

        val hasPaymentsInMessaging = FeatureMatrix.instance().hasPaymentsInMessaging
        val paymentInMessagingULinkType =
            PaymentULinkUriTypeHelper(data, pathSegments).getPaymentInMessagingULinkType()
        // Both the feature flag and a recognised payment link type are required; otherwise the
        // plain conversations intent is returned with true.
        if (hasPaymentsInMessaging && paymentInMessagingULinkType != null) {
            return paymentULinkController.processPaymentULink(
                intent,
                data,
                pathSegments,
                conversationId,
                paymentInMessagingULinkType
            )
        }
        return RedirectIntent(intent, true)
    }
}
