/*
 * Turns a payment link that has already been classified into a redirect. Paid-request, overview
 * and buy-now links get an intent straight away. Bank verification and onboarding links only start
 * a KYC state request and return a redirect with no intent. When the resulting
 * MyKycStateReceivedEvent arrives, getRedirectIntentFromKycState builds the screen intent from it,
 * using two flags that processPaymentULink set for that link. Those flags are shared between the
 * two calls, so processPaymentULink must run first, and a second link processed before the first
 * event is handled overwrites them.
 */
package nl.brisabex.android.activity.redirect.chat.payment

import android.content.Context
import android.content.Intent
import android.net.Uri

import nl.brisabex.android.activity.redirect.LaunchIntentForRedirect
import nl.brisabex.android.activity.redirect.RedirectIntent
import nl.brisabex.android.activity.redirect.chat.payment.PaymentULinkUriTypeHelper.PaymentULinkType
import nl.brisabex.android.apis.MergedApi
import com.evtetec.android.feature.redirect.util.MessageAttachmentRedirectUtils as MessageAttachmentUtils
import nl.brisabex.android.chat.payment.PaymentStateFlowController
import nl.brisabex.android.datamodel.chat.payment.PaymentRequest
import nl.brisabex.android.event.chat.payment.MyKycStateReceivedEvent
import nl.brisabex.android.service.MyChatsController
import com.evtetec.android.core.datamodel.p2ppayments.PaymentRequest.PaymentRequestState
import unnamed.P2pPaymentIntents

class PaymentULinkController(
    private val api: MergedApi,
    private val myChatsController: MyChatsController
) {

    /**
     * Set only for the escrow onboarding link and cleared at the start of every
     * processPaymentULink call; it is read when the KYC helper is built.
     */
    private var isPaymentOnBoardingULinkForEscrow = false
    /**
     * Set only for the bank verification completion link that came from settings, and cleared on
     * every processPaymentULink call like the escrow flag.
     */
    private var isBankVerificationFromSettings = false

    private fun processBankVerificationComplete(
        uri: Uri,
        paths: List<String>,
        type: PaymentULinkType
    ) {
        // The "st" query parameter is forwarded as the tracker id; when it is absent, null is
        // passed on.
        val trackerId = uri.getQueryParameter("st")

        // Only the conversation variant sends a conversation id, taken from the path segments; the
        // settings and default variants both send null.
        if (type == PaymentULinkType.BankVerificationCompleteFromConversation) {
            api.getMyKycState(
                MessageAttachmentUtils.getConversationIdFromBankVerificationRedirectPath(paths),
                trackerId,
                null
            )
        } else {
            api.getMyKycState(null, trackerId, null)
        }
    }

    private fun getIntentForBankVerification(
        kycEvent: MyKycStateReceivedEvent,
        kycStateRedirectHelper: KycStateRedirectHelper
    ): LaunchIntentForRedirect {
        // The pending-state update runs on the helper before the redirect intent is read from that
        // same helper.
        kycStateRedirectHelper.updateKycBankingStateToPendingIfNeeded(kycEvent)
        return kycStateRedirectHelper.getIntentForRedirectKycEvent(kycEvent)
    }

    private fun getKycNextScreenIntent(
        kycEvent: MyKycStateReceivedEvent,
        kycStateRedirectHelper: KycStateRedirectHelper
    ): LaunchIntentForRedirect {
        // The click is tracked first, then the next-screen intent is resolved and wrapped into a
        // launch intent.
        kycStateRedirectHelper.trackPaymentOnBoardingClickIfNeeded(kycEvent)
        val kycIntent = kycStateRedirectHelper.getKycNextScreenIntent(kycEvent)
        return kycStateRedirectHelper.getKycNextScreenLaunchIntent(kycIntent)
    }

    /**
     * Mutates the messaging intent it is given. It stores the payment status from the uri in the
     * chat cache for this conversation and request, then attaches the request id, a paid-link
     * marker and the status parsed from the return URL.
     */
    private fun getPaymentRequestPaidIntent(
        messagingIntent: Intent,
        uri: Uri,
        paths: List<String>,
        conversationId: String?
    ): RedirectIntent {
        val paymentRequestId = MessageAttachmentUtils.getPaymentRequestIdFromRedirectPath(paths)
        val paymentStatus = PaymentRequest.getPaymentStateFromReturnUrl(uri)
        myChatsController.addToPaymentStatusCacheFromUri(conversationId, paymentRequestId, uri)

        messagingIntent.putExtra("paymentRequestId", paymentRequestId)
        messagingIntent.putExtra("isOpenedFromPaymentCompleteUlink", true)
        messagingIntent.putExtra("paymentStatusWhenOpenedByPaidUlink", paymentStatus)

        return RedirectIntent(messagingIntent, true)
    }

    /**
     * Attaches only the request id from the path; no status is parsed or cached for an overview
     * link.
     */
    private fun getPaymentRequestOverviewIntent(messagingIntent: Intent, paths: List<String>): RedirectIntent {
        val paymentRequestId = MessageAttachmentUtils.getPaymentRequestIdFromRedirectPath(paths)
        messagingIntent.putExtra("paymentRequestId", paymentRequestId)
        return RedirectIntent(messagingIntent, true)
    }

    /**
     * A paid, reserved or pending purchase opens its success screen; any other status, including
     * none, reopens the ad's checkout with the payment failed. A link without the id it needs
     * opens nothing.
     */
    private fun getBuyNowPaymentIntent(uri: Uri): RedirectIntent {
        val paymentStatus = PaymentReturnUrlHelper.getPaymentStateFromReturnUrl(uri)
        // Compares state names as strings. A status that is missing or unrecognised matches none
        // of the three, so it falls to the failed-checkout branch.
        val intent = if (listOf(
                PaymentRequestState.RESERVED.getName(),
                PaymentRequestState.PAID.getName(),
                PaymentRequestState.PENDING.getName(),
            ).contains(paymentStatus)
        ) {
            // The elvis return leaves the whole method early with a null intent, but still passes
            // true, unlike the KYC cases in processPaymentULink.
            P2pPaymentIntents.openBuyNowCheckoutSuccess(PaymentReturnUrlHelper.getPaymentRequestIdFromReturnUrl(uri) ?: return RedirectIntent(null, true))
        } else {
            P2pPaymentIntents.openBuyNowCheckout(PaymentReturnUrlHelper.getAdIdFromReturnUrl(uri) ?: return RedirectIntent(null, true), paymentFailed = true)
        }
        return RedirectIntent(intent, true)
    }

    fun processPaymentULink(
        messagingIntent: Intent,
        uri: Uri,
        paths: List<String>,
        conversationId: String?,
        type: PaymentULinkType
    ): RedirectIntent {
        // Both flags are reset first so that flags from an earlier link never reach the KYC
        // redirect for this one.
        isPaymentOnBoardingULinkForEscrow = false
        isBankVerificationFromSettings = false
        // The first three types return at once; every other branch only sends a KYC request and
        // falls through to the empty result below.
        when (type) {
            PaymentULinkType.PaymentRequestPaid -> return getPaymentRequestPaidIntent(messagingIntent, uri, paths, conversationId)
            PaymentULinkType.PaymentRequestOverview -> return getPaymentRequestOverviewIntent(messagingIntent, paths)
            PaymentULinkType.BuyNowPayment -> return getBuyNowPaymentIntent(uri)
            PaymentULinkType.StartBankVerification -> {
                // No conversation or tracker id is sent; the requested screen alone marks this as
                // a start of bank verification.
                api.getMyKycState(null, null, PaymentStateFlowController.PaymentStateScreen.BANK_VERIFICATION)
            }
            PaymentULinkType.BankVerificationCompleteFromConversation, PaymentULinkType.BankVerificationCompleteFromDefault -> {
                processBankVerificationComplete(uri, paths, type)
            }
            PaymentULinkType.BankVerificationCompleteFromSettings -> {
                processBankVerificationComplete(uri, paths, type)
                // The flag is set after the request is sent; it is only read later, in
                // getRedirectIntentFromKycState.
                isBankVerificationFromSettings = true
            }
            PaymentULinkType.OnBoardingEscrow -> {
                isPaymentOnBoardingULinkForEscrow = true
                api.getMyKycState(null, null, PaymentStateFlowController.PaymentStateScreen.ON_BOARDING_START)
            }
            PaymentULinkType.OnBoardingDefault -> {
                api.getMyKycState(null, null, PaymentStateFlowController.PaymentStateScreen.ON_BOARDING_START)
            }
        }
        // No intent and false: the screen for these links comes later from
        // getRedirectIntentFromKycState, once the KYC event is received.
        return RedirectIntent(null, false)
    }

    /**
     * Builds a fresh helper from the current flags on each call. A next-screen intent wins over a
     * redirect status, and an event with neither yields null.
     */
    fun getRedirectIntentFromKycState(context: Context, kycEvent: MyKycStateReceivedEvent): LaunchIntentForRedirect? {
        val kycStateRedirectHelper =
            KycStateRedirectHelper(context, isPaymentOnBoardingULinkForEscrow, isBankVerificationFromSettings)

        return when {
            kycStateRedirectHelper.hasNextScreenIntent(kycEvent) -> getKycNextScreenIntent(kycEvent, kycStateRedirectHelper)
            kycStateRedirectHelper.hasRedirectStatus(kycEvent) -> getIntentForBankVerification(kycEvent, kycStateRedirectHelper)
            else -> null
        }
    }

}
