/*
 * Classifies a payment link into a PaymentULinkType from its uri and path segments, or returns
 * null when no check matches. The checks run in a fixed order and the first match wins, so a link
 * that passes several checks gets the earliest type. Bank verification and onboarding links pass a
 * broad check first and are then narrowed by a second, more specific lookup.
 */
package nl.brisabex.android.activity.redirect.chat.payment

import android.net.Uri

import com.evtetec.android.feature.redirect.util.MessageAttachmentRedirectUtils as MessageAttachmentUtils

class PaymentULinkUriTypeHelper(private val uri: Uri, private val paths: List<String>) {

    enum class PaymentULinkType {
        PaymentRequestPaid,
        BuyNowPayment,
        StartBankVerification,
        PaymentRequestOverview,
        BankVerificationCompleteFromDefault,
        BankVerificationCompleteFromSettings,
        BankVerificationCompleteFromConversation,
        OnBoardingDefault,
        OnBoardingEscrow
    }

    /**
     * The most specific check comes first: conversation, then settings, then the plain return uri.
     * The plain check is the same call that gates this lookup in getPaymentInMessagingULinkType.
     */
    private fun getBankVerificationLinkType(): PaymentULinkType? =
        when {
            MessageAttachmentUtils.isBankVerificationPaymentReturnUriWithConversation(uri, paths) ->
                PaymentULinkType.BankVerificationCompleteFromConversation
            MessageAttachmentUtils.isBankVerificationUriFromSettings(uri, paths) ->
                PaymentULinkType.BankVerificationCompleteFromSettings
            MessageAttachmentUtils.isBankVerificationReturnUri(uri, paths) ->
                PaymentULinkType.BankVerificationCompleteFromDefault
            else -> null
        }

    /**
     * Escrow is tested before plain onboarding; the plain test repeats the gate used by the
     * caller.
     */
    private fun getOnBoardingLinkType(): PaymentULinkType? =
        when {
            MessageAttachmentUtils.isOnBoardingUriForEscrow(uri, paths) -> PaymentULinkType.OnBoardingEscrow
            MessageAttachmentUtils.isOnBoardingUri(uri, paths) -> PaymentULinkType.OnBoardingDefault
            else -> null
        }

    /**
     * Buy-now is tested before the payment-request and KYC checks. Its checker lives outside the
     * shared redirect utilities the other checks use.
     */
    fun getPaymentInMessagingULinkType(): PaymentULinkType? =
        when {
            unnamed.PaymentUriChecker.isBuyNowPaymentReturnUri(uri, paths) -> PaymentULinkType.BuyNowPayment
            MessageAttachmentUtils.isPaymentRequestPaidReturnUri(uri, paths) -> PaymentULinkType.PaymentRequestPaid
            MessageAttachmentUtils.isBankVerificationReturnUri(uri, paths) -> getBankVerificationLinkType()
            MessageAttachmentUtils.isStartBankVerificationUri(uri, paths) -> PaymentULinkType.StartBankVerification
            MessageAttachmentUtils.isOnBoardingUri(uri, paths) -> getOnBoardingLinkType()
            // Last in the order, and the only check that looks at the path segments alone, without
            // the uri.
            MessageAttachmentUtils.isPaymentRequestOverviewRedirect(paths) -> PaymentULinkType.PaymentRequestOverview
            else -> null
        }
}
