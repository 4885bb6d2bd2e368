/*
 * Decides where a messaging deep link lands, after optionally logging a shortcut analytics event.
 * It checks the review-submission route first, then the two-factor verification route; the first
 * match returns. Otherwise it builds a conversation-list intent and classifies the link with
 * PaymentULinkUriTypeHelper. A payment link hands that intent to PaymentULinkController, which
 * decides the final RedirectIntent; any other link gets the intent returned as is. Every
 * RedirectIntent built directly here keeps the home page in the back stack.
 */
package com.evtetec.android.feature.redirect.chat

import android.content.Context
import android.net.Uri
import com.evtetec.android.core.navigation.feature.chat.NavigationActionsChat
import com.evtetec.android.core.navigation.feature.review.NavigationActionsReviews
import com.evtetec.android.core.tracking.analytics.AnalyticsTracker
import com.evtetec.android.core.tracking.analytics.GAEventCategory
import com.evtetec.android.feature.redirect.RedirectIntent
import com.evtetec.android.feature.redirect.RedirectQueryParams
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkController
import com.evtetec.android.feature.redirect.chat.payment.PaymentULinkUriTypeHelper
import com.evtetec.android.feature.redirect.util.MessageAttachmentRedirectUtils
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity

class MessagingRedirectIntentController(
    private val context: Context,
    private val paymentULinkController: PaymentULinkController,
    private val analyticsTracker: AnalyticsTracker
) {

    /**
     * Takes the second path segment as the conversation id. For segments ["messages", "abc"] it
     * yields "abc"; for a single segment or an empty list it yields null rather than throwing.
     */
    private fun getConversationId(pathSegments: List<String>): String? {
        return if (pathSegments.size > 1) {
            pathSegments[1]
        } else {
            null
        }
    }

    /**
     * Opens the submit-review screen for the given conversation on top of the home page.
     */
    private fun getSubmitReviewRedirectIntent(conversationId: String?) = RedirectIntent(
        NavigationActionsReviews.openSubmitReviews(conversationId),
        keepHomePageInBackStack = true
    )

    fun getMessagingRedirectIntent(
        data: Uri,
        pathSegments: List<String>
    ): RedirectIntent {
        val redirectQueryParams = RedirectQueryParams.redirectQueryParams
        // Only the shortcut parameter's presence is checked, so an empty value still sends the
        // event.
        if (data.getQueryParameter(redirectQueryParams.fromAppQueryShortcutParam) != null) {
            analyticsTracker.sendEvent(
                GAEventCategory.NAVIGATION, redirectQueryParams.fromAppQueryShortcutParam, "Messaging"
            )
        }
        val conversationId = getConversationId(pathSegments)

        // A review link needs a non-blank id; with a missing or blank id the flow falls through to
        // the remaining checks.
        if (MessageAttachmentRedirectUtils.isReviewUserRedirect(pathSegments) && !conversationId.isNullOrBlank()) {
            return getSubmitReviewRedirectIntent(conversationId)
        }

        // This check runs before the conversation intent is built, so a 2FA link never reaches
        // payment-link handling.
        if (MessageAttachmentRedirectUtils.isStart2FAVerificationUri(data, pathSegments)) {
            val launchIntent = PaymentOnboardingContextActivity.handleTwoFactorUniversalLinkIntent(context)
            return RedirectIntent(launchIntent, keepHomePageInBackStack = true)
        }

        // A null conversation id is passed on unchanged.
        val messagingIntent = NavigationActionsChat.openConversationsList(conversationId)

        // Marks the conversation intent as opened from a universal link; it is set before the
        // payment branch, so payment handling receives the extra too.
        messagingIntent.putExtra("GAEventCategory", GAEventCategory.ULINK)

        val uriTypeHelper = PaymentULinkUriTypeHelper(data, pathSegments)
        val paymentULinkType = uriTypeHelper.getPaymentInMessagingULinkType()

        // A null type means the link is not a payment link, so the plain conversation intent is
        // used.
        return if (paymentULinkType != null) {
            paymentULinkController.processPaymentULink(
                context,
                messagingIntent,
                data,
                pathSegments,
                conversationId,
                paymentULinkType
            )
        } else {
            RedirectIntent(messagingIntent, keepHomePageInBackStack = true)
        }
    }
}
