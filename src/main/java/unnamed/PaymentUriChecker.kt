/*
 * Classifies incoming redirect URIs by their path segments and the st query parameter, so callers
 * can route buy-now payments, payment request overviews and paid returns, KYC onboarding, 2FA,
 * bank verification and user review actions. Each Boolean check is a short-circuit chain in which
 * null and size tests come before any index, so a short list yields false instead of throwing. All
 * checks but isPaymentRequestPaidReturnUri require the first segment to be accepted by the
 * messaging link. The KYC checks share isKycVerificationUri, and the bank-from-settings check
 * builds on the bank return check.
 */
package unnamed

import android.net.Uri
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay

internal object PaymentUriChecker {

    private const val PAYMENT_REQUEST_OVERVIEW = "transaction-overview"
    private const val ONBOARDING = "onboarding"
    private const val KYC = "kyc"
    private const val TWO_FACTOR_VERIFICATION = "2fa"
    private const val BANK_VERIFICATION = "bank-verification"

    /**
     * messaging/buynow/payment?st=<token>
     */
    fun isBuyNowPaymentReturnUri(uri: Uri?, pathSegments: List<String>?): Boolean {
        // Requires at least three segments, e.g. messaging/buynow/payment, and a non-empty st; a
        // missing st gives null, and null == true is false.
        return pathSegments != null &&
                pathSegments.size > 2 &&
                isMessagingPathSegment(pathSegments[0]) &&
                pathSegments[1] == "buynow" &&
                pathSegments[2] == "payment" &&
                uri != null &&
                uri.getQueryParameter("st")?.isNotEmpty() == true
    }

    /**
     * The third path segment is "transaction-overview", followed by the payment request id.
     */
    fun isPaymentRequestOverviewRedirect(pathSegments: List<String>?): Boolean {
        // Needs four segments so that getPaymentRequestIdFromRedirectPath can read index 3; the
        // second segment is not checked.
        return pathSegments != null &&
                pathSegments.size > 3 &&
                isMessagingPathSegment(pathSegments[0]) &&
                pathSegments[2] == PAYMENT_REQUEST_OVERVIEW
    }

    /**
     * Reads the fourth segment without a size check; call it only after
     * isPaymentRequestOverviewRedirect returned true, since a shorter list throws.
     */
    fun getPaymentRequestIdFromRedirectPath(pathSegments: List<String>) = pathSegments[3]

    /**
     * The third path segment is "payment" and the "st" query parameter is set.
     */
    fun isPaymentRequestPaidReturnUri(uri: Uri?, pathSegments: List<String>?): Boolean {
        // Unlike the other checks, the first two segments are not inspected, and four segments are
        // required even though only index 2 is compared.
        return pathSegments != null &&
                pathSegments.size > 3 &&
                pathSegments[2] == "payment" &&
                uri != null &&
                uri.getQueryParameter("st")?.isNotEmpty() == true
    }

    /**
     * <host>/messaging/kyc/...
     */
    private fun isKycVerificationUri(uri: Uri?, pathSegments: List<String>?): Boolean {
        return uri != null &&
                pathSegments != null &&
                pathSegments.size > 1 &&
                isMessagingPathSegment(pathSegments[0]) &&
                pathSegments[1] == KYC
    }

    /**
     * <host>/messaging/kyc/onboarding
     */
    fun isOnBoardingUri(uri: Uri, pathSegments: List<String>): Boolean {
        return isKycVerificationUri(uri, pathSegments) &&
                pathSegments.size > 2 &&
                pathSegments[2] == ONBOARDING
    }

    /**
     * <host>/messaging/kyc/2fa
     */
    fun isStart2FAVerificationUri(uri: Uri, pathSegments: List<String>): Boolean {
        return isKycVerificationUri(uri, pathSegments) &&
                pathSegments.size > 2 &&
                pathSegments[2] == TWO_FACTOR_VERIFICATION
    }

    fun isBankVerificationReturnUri(uri: Uri?, pathSegments: List<String>?): Boolean {
        return pathSegments != null &&
                pathSegments.size > 1 &&
                isMessagingPathSegment(pathSegments[0]) &&
                pathSegments[1] == "bankVerificationRedirect" &&
                uri != null &&
                !uri.getQueryParameter("st").isNullOrEmpty()
    }

    /**
     * <host>/messaging/kyc/bank-verification
     */
    fun isStartBankVerificationUri(uri: Uri, pathSegments: List<String>): Boolean {
        return isKycVerificationUri(uri, pathSegments) &&
                pathSegments.size > 2 &&
                pathSegments[2] == BANK_VERIFICATION
    }

    fun isBankVerificationUriFromSettings(uri: Uri, pathSegments: List<String>): Boolean {
        // Reuses the return check, so st must be non-empty; e.g.
        // messaging/bankVerificationRedirect/fromSettings?st=x matches.
        return isBankVerificationReturnUri(uri, pathSegments) &&
                pathSegments.size > 2 &&
                pathSegments[2] == "fromSettings"
    }

    fun isReviewUserRedirect(pathSegments: List<String>?): Boolean {
        if (pathSegments != null &&
                pathSegments.size > 3         // the action key is read from the fourth path segment
                && isMessagingPathSegment(pathSegments[0])) {
            // A null key yields false; otherwise the key must equal the REVIEW_USER action string.
            val key = MessageActionHelper().getKeyFromPathSegments(pathSegments)
            return key != null && key == SupportedMessageActionsToDisplay.REVIEW_USER.action
        }
        return false
    }

    /**
     * Whether the given path segment belongs to the configured messaging link.
     */
    private fun isMessagingPathSegment(pathSegment: String) =
            TenantRedirectPaths.messagingULink.supports(pathSegment)
}
