/*
 * Classifies a link's Uri and path segments into a PaymentULinkType by testing
 * PaymentULinkUriMatcher predicates in a fixed order. The first match wins, and null means the
 * link is not a payment link. Bank verification and onboarding matches are refined by private
 * helpers. The resulting type is what PaymentULinkIntentHandler routes on.
 */
package com.evtetec.android.feature.redirect.chat.payment

import android.net.Uri
import unnamed.PaymentULinkUriMatcher.isBankVerificationReturnUri
import unnamed.PaymentULinkUriMatcher.isBankVerificationUriFromSettings
import unnamed.PaymentULinkUriMatcher.isBuyNowPaymentReturnUri
import unnamed.PaymentULinkUriMatcher.isOnBoardingUri
import unnamed.PaymentULinkUriMatcher.isPaymentRequestOverviewRedirect
import unnamed.PaymentULinkUriMatcher.isPaymentRequestPaidReturnUri
import unnamed.PaymentULinkUriMatcher.isStartBankVerificationUri

class PaymentULinkUriTypeHelper(private val data: Uri, private val pathSegments: List<String>) {

    /**
     * The order of checks matters when a link satisfies more than one matcher: buy-now returns
     * take precedence over paid returns, which take precedence over bank verification, and so on.
     * The overview check is last and looks only at path segments.
     */
    fun getPaymentInMessagingULinkType(): PaymentULinkType? {
        return when {
            isBuyNowPaymentReturnUri(data, pathSegments) -> PaymentULinkType.BuyNowPayment
            isPaymentRequestPaidReturnUri(data, pathSegments) -> PaymentULinkType.PaymentRequestPaid
            isBankVerificationReturnUri(data, pathSegments) -> getBankVerificationLinkType()
            isStartBankVerificationUri(data, pathSegments) -> PaymentULinkType.StartBankVerification
            isOnBoardingUri(data, pathSegments) -> getOnBoardingLinkType()
            isPaymentRequestOverviewRedirect(pathSegments) -> PaymentULinkType.PaymentRequestOverview
            else -> null
        }
    }

    /**
     * The settings variant is tested first. Since the caller has already confirmed
     * isBankVerificationReturnUri, FromDefault is the fallback, and null is not reached from that
     * caller.
     */
    private fun getBankVerificationLinkType(): PaymentULinkType? {
        return when {
            isBankVerificationUriFromSettings(data, pathSegments) -> PaymentULinkType.BankVerificationCompleteFromSettings
            isBankVerificationReturnUri(data, pathSegments) -> PaymentULinkType.BankVerificationCompleteFromDefault
            else -> null
        }
    }

    private fun getOnBoardingLinkType(): PaymentULinkType? {
        // This repeats the caller's onboarding check, so when called from
        // getPaymentInMessagingULinkType it always yields OnBoardingDefault.
        return if (isOnBoardingUri(data, pathSegments)) PaymentULinkType.OnBoardingDefault else null
    }

    /**
     * Each value maps to one branch of the exhaustive when in
     * PaymentULinkIntentHandler.processPaymentULink.
     */
    enum class PaymentULinkType {
        PaymentRequestPaid,
        BuyNowPayment,
        StartBankVerification,
        PaymentRequestOverview,
        BankVerificationCompleteFromDefault,
        BankVerificationCompleteFromSettings,
        OnBoardingDefault,
    }
}
