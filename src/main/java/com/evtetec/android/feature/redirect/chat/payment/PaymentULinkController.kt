/*
 * Maps each payment universal-link type to a RedirectIntent and performs the side effects some
 * types need. Payment-request links add extras to the conversation intent passed in. Onboarding
 * links hand off to PaymentOnboardingContextActivity. Bank-verification-complete links store the
 * status override read from the URI. The settings-origin variant also requests a fresh KYC state
 * instead of opening a screen. Separately, getRedirectIntentFromKycState turns an error-free
 * MyKycStateReceivedEvent into a settings intent flagged for bank verification.
 */
package com.evtetec.android.feature.redirect.chat.payment

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.evtetec.android.core.navigation.feature.settings.NavigationActionsSettings
import com.evtetec.android.feature.redirect.RedirectIntent
import com.evtetec.android.feature.redirect.util.MessageAttachmentRedirectUtils
import de.greenrobot.event.EventBus
import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper
import nl.brisabex.android.chat.payment.PaymentRepo
import nl.brisabex.android.chat.payment.onboarding.PaymentOnboardingContextActivity
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent
import nl.brisabex.android.service.MyChatsController

class PaymentULinkController constructor(
    private val paymentRepo: PaymentRepo,
    private val myChatsController: MyChatsController,
    private val paymentULinkAnalyticsHelper: PaymentULinkAnalyticsHelper
) {

    /**
     * An event carrying an error yields null, so no settings intent is built from a failed state
     * lookup.
     */
    fun getRedirectIntentFromKycState(event: MyKycStateReceivedEvent): LaunchIntentForRedirect? {
        return if (!event.hasError()) {
            getIntentForBankVerificationRedirect(event)
        } else {
            null
        }
    }

    /**
     * Settings intent carrying the KYC state plus a flag marking it as a bank-verification
     * redirect, opened above the home page.
     */
    private fun getIntentForBankVerificationRedirect(event: MyKycStateReceivedEvent): LaunchIntentForRedirect {
        return  LaunchIntentForRedirect(
            NavigationActionsSettings.openSettings().apply {
                putExtra("MyKycState", event.myKycState)
                putExtra("bankVerificationRedirect", true)
            },
            keepHomePageInBackStack = true
        )
    }

    fun processPaymentULink(
        context: Context,
        messagingIntent: Intent,
        data: Uri,
        pathSegments: List<String>,
        conversationId: String?,
        paymentULinkType: PaymentULinkUriTypeHelper.PaymentULinkType
    ): RedirectIntent {

        // Only paid-request links send analytics, and they do so before their intent is built.
        if (paymentULinkType == PaymentULinkUriTypeHelper.PaymentULinkType.PaymentRequestPaid) {
            paymentULinkAnalyticsHelper.sendPaymentRequestPaidEvents(data)
        }

        // all payments ulink types are processed here
        return when (paymentULinkType) {
            PaymentULinkUriTypeHelper.PaymentULinkType.PaymentRequestPaid ->
                getPaymentRequestPaidIntent(messagingIntent, data, pathSegments, conversationId)

            PaymentULinkUriTypeHelper.PaymentULinkType.PaymentRequestOverview ->
                getPaymentRequestOverviewIntent(messagingIntent, pathSegments)

            // Of the onboarding and verification types, only this one returns a launch intent; the
            // other three act through side effects and return a null intent.
            PaymentULinkUriTypeHelper.PaymentULinkType.StartBankVerification ->
                RedirectIntent(PaymentOnboardingContextActivity.handleBankVerificationUniversalLinkIntent(context), true)

            // handleRedirect acts on the context directly, so the caller receives only the
            // back-stack flag with a null intent.
            PaymentULinkUriTypeHelper.PaymentULinkType.OnBoardingDefault -> {
                PaymentOnboardingContextActivity.handleRedirect(context)
                RedirectIntent(null, keepHomePageInBackStack = true)
            }

            // No screen is opened and the home page is not kept; the only follow-up is the KYC
            // request, whose result arrives as an event.
            PaymentULinkUriTypeHelper.PaymentULinkType.BankVerificationCompleteFromSettings -> {
                storeBankVerificationStatusOverride(data)
                requestKycState()
                RedirectIntent(null, keepHomePageInBackStack = false)
            }

            // Stores the same override as the settings case, but resumes onboarding instead of
            // requesting the KYC state.
            PaymentULinkUriTypeHelper.PaymentULinkType.BankVerificationCompleteFromDefault -> {
                storeBankVerificationStatusOverride(data)
                PaymentOnboardingContextActivity.continueOnboarding(context)
                RedirectIntent(null, keepHomePageInBackStack = true)
            }
        }
    }

    private fun getPaymentRequestOverviewIntent(
        messagingIntent: Intent,
        pathSegments: List<String>
    ): RedirectIntent {

        // The request id comes from the path, and the given conversation intent itself is modified
        // and returned.
        val requestId = MessageAttachmentRedirectUtils.getPaymentRequestIdFromRedirectPath(pathSegments)
        messagingIntent.putExtra("paymentRequestId", requestId)
        return RedirectIntent(messagingIntent, keepHomePageInBackStack = true)
    }

    private fun getPaymentRequestPaidIntent(
        messagingIntent: Intent,
        data: Uri,
        pathSegments: List<String>,
        conversationId: String?
    ): RedirectIntent {

        val requestId = MessageAttachmentRedirectUtils.getPaymentRequestIdFromRedirectPath(pathSegments)
        // The payment state parsed from the return URL is passed along as an extra on the
        // conversation intent.
        val paymentStateFromReturnUrl = PaymentReturnUrlHelper.getPaymentStateFromReturnUrl(data)

        // Caches the payment status for this conversation and request before the screen opens;
        // conversationId may be null here.
        myChatsController.addToPaymentStatusCacheFromUri(conversationId, requestId, data)
        messagingIntent.putExtra("paymentRequestId", requestId)
        messagingIntent.putExtra("isOpenedFromPaymentCompleteUlink", true)
        messagingIntent.putExtra("paymentStatusWhenOpenedByPaidUlink", paymentStateFromReturnUrl)
        return RedirectIntent(messagingIntent, keepHomePageInBackStack = true)
    }

    private fun requestKycState() {
        // Removing the sticky event first means subscribers see only the state from this new
        // request, not an earlier one still held by the bus.
        EventBus.getDefault().removeStickyEvent(MyKycStateReceivedEvent::class.java) // don't handle old events
        paymentRepo.getMyKycStateForEvent()
    }

    private fun storeBankVerificationStatusOverride(data: Uri) {
        // The raw "st" value is stored as is, including null when the parameter is absent.
        data.getQueryParameter("st").let { status ->
            PaymentRepo.storeBankVerificationStatusOverride(status)
        }
    }
}
