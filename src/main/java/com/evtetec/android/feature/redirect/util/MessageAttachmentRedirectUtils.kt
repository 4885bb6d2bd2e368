package com.evtetec.android.feature.redirect.util

import android.net.Uri
import nl.brisabex.android.activity.redirect.TenantRedirectPaths
import nl.brisabex.android.chat.MessageActionHelper
import nl.brisabex.android.chat.SupportedMessageActionsToDisplay

/**
 * This class contains utils to reuse or simplify some common checks
 * related to messages received from chat that contain attachments.
 */
object MessageAttachmentRedirectUtils {

    /**
     * These values are compared exactly, case included, against the third path segment (index 2)
     * after messaging/kyc.
     */
    private const val ONBOARDING = "onboarding"
    private const val BANK_VERIFICATION = "bank-verification"
    private const val TWO_FACTOR_VERIFICATION = "2fa"
    private const val KYC = "kyc"
    private const val PAYMENT_REQUEST_OVERVIEW = "transaction-overview"
    private const val FROM_SETTINGS = "fromSettings"
    private const val ESCROW = "escrow"

    /**
     * A message with attachment that we receive from chat
     * can be a direction to kyc verification flow.
     * This first checks the message is directing to KYC flow
     * and then the caller can also check which specific kyc page is wanted
     *
     * Supported message:
     * messaging/kyc/onboarding
     * messaging/kyc/bank-verification
     * messaging/kyc/2fa
     *
     * @param uri uri that can contain action id for specific destinations in kyc verification flow
     * @param pathSegments uri paths used to verify that message is about kyc verification
     *
     * @return true if message can be used to navigate to kyc verification flow
     */
    private fun isKycVerificationUri(uri: Uri?, pathSegments: List<String>?) =
        uri != null && pathSegments != null &&
            pathSegments.size > 1 &&
            isMessagingPathSegment(pathSegments[0]) && pathSegments[1] == KYC

    /**
     * Check that path from message with attachment containing
     * redirect action using ulink is a redirect for messaging.
     *
     * @param pathSegment first path segment from uri received from chat
     * @return true if path is intended for navigation inside messaging feature
     */
    private fun isMessagingPathSegment(pathSegment: String?) =
        pathSegment != null && TenantRedirectPaths.messagingULink.supports(pathSegment)

    /**
     * Checks whether the action identified in pathSegments is to
     * start bank verification.
     *
     * Supported message:
     * messaging/kyc/bank-verification
     *
     * @param uri uri that can contain action id for specific destinations in kyc verification flow
     * @param pathSegments uri paths from action id for specific destinations in kyc verification flow
     *
     * @return true if message can be used to navigate to start bank verification
     */
    fun isStartBankVerificationUri(uri: Uri, pathSegments: List<String>) =
        isKycVerificationUri(uri, pathSegments) &&
            pathSegments.size > 2 &&
            pathSegments[2] == BANK_VERIFICATION

    /**
     * Checks whether the action identified in pathSegments is to
     * start 2FA verification.
     *
     * Supported message:
     * messaging/kyc/2fa
     *
     * @param uri uri that can contain action id for specific destinations in kyc verification flow
     * @param pathSegments uri paths from action id for specific destinations in kyc verification flow
     *
     * @return true if message can be used to navigate to start 2FA verification
     */
    fun isStart2FAVerificationUri(uri: Uri, pathSegments: List<String>) =
        isKycVerificationUri(uri, pathSegments) &&
            pathSegments.size > 2 &&
            pathSegments[2] == TWO_FACTOR_VERIFICATION

    /**
     * Gets boolean that indicates if the kyc onboarding page is wanted.
     *
     * Supported redirect:
     * messaging/kyc/onboarding
     *
     * @param uri uri that can contain action id for specific destinations in kyc verification flow
     * @param pathSegments uri paths used to verify that message is about kyc verification
     *
     * @return true if it is required to continue the verification flow
     */
    fun isOnBoardingUri(uri: Uri, pathSegments: List<String>) =
        isKycVerificationUri(uri, pathSegments) &&
            pathSegments.size > 2 &&
            pathSegments[2] == ONBOARDING

    /**
     * Gets boolean that indicates if bank verification was started by user on Settings.
     *
     * Supported messages:
     * messaging/bankVerificationRedirect/fromSettings?st=1234asdf
     *
     * @param uri uri that can contain parameter for bank verification flow started from Settings
     * @param pathSegments uri paths from action id for specific destinations in kyc verification flow
     *
     * @return true if started from Settings
     */
    fun isBankVerificationUriFromSettings(uri: Uri, pathSegments: List<String>): Boolean {
        // This builds on the return-uri check, so the st query parameter must also be non-empty.
        // For example, messaging/bankVerificationRedirect/fromSettings?st=1234asdf splits into
        // three segments, with fromSettings at index 2. Without st, this returns false.
        return isBankVerificationReturnUri(uri, pathSegments) && pathSegments.size > 2 &&
            pathSegments[2] == FROM_SETTINGS
    }

    /**
     * A bank verification return from a conversation carries the conversation id as the third
     * segment: messaging/bankVerificationRedirect/(conversationId)?st=1234asdf
     */
    fun isBankVerificationPaymentReturnUriWithConversation(uri: Uri, pathSegments: List<String>) =
        isBankVerificationReturnUri(uri, pathSegments) && pathSegments.size > 2 &&
            pathSegments[2] != FROM_SETTINGS

    /**
     * Call only after isBankVerificationPaymentReturnUriWithConversation returned true.
     */
    fun getConversationIdFromBankVerificationRedirectPath(pathSegments: List<String>): String =
        pathSegments[2]

    /**
     * Onboarding started for an escrow payment: messaging/kyc/onboarding/escrow
     */
    fun isOnBoardingUriForEscrow(uri: Uri, pathSegments: List<String>) =
        isOnBoardingUri(uri, pathSegments) && pathSegments.size > 3 && pathSegments[3] == ESCROW

    /**
     * Gets bool that indicates if message returning from bank verification part is received
     * from the bank.
     *
     * Bank verification returns using this uri:
     * messaging/bankVerificationRedirect?st=1234asdf
     *
     * @param uri uri that can contain the st query parameter
     * @param pathSegments uri paths from action id for specific destinations in kyc verification flow
     *
     * @return true if come from bank verification (has st query param that is not null or empty)
     */
    fun isBankVerificationReturnUri(uri: Uri?, pathSegments: List<String>?) =
        pathSegments != null && pathSegments.size > 1 &&
            isMessagingPathSegment(pathSegments[0]) && pathSegments[1] == "bankVerificationRedirect" &&
            uri?.getQueryParameter("st").isNullOrEmpty().not()

    /**
     * Checks if a message redirect from chat network is from a request payment
     * that has already been paid.
     *
     * Supported message:
     * messaging/payment-request/payment?st=1234asdf
     *
     * @param uri uri that can contain the st query parameter
     * @param pathSegments uri paths used to verify that is coming from payment request that has been paid
     *
     * @return true if the message is a request payment that was successfully completed
     */
    fun isPaymentRequestPaidReturnUri(uri: Uri?, pathSegments: List<String>?) =
        pathSegments != null && pathSegments.size > 3 &&
            pathSegments[2] == "payment" && uri?.getQueryParameter("st").isNullOrEmpty().not()

    /**
     * Checks if a redirect as a result of tapping the message in conversation
     * is about a payment request and which should redirect to payment overview.
     *
     * Supported message:
     * messaging/payment-request/transaction-overview/(uuid)
     *
     * @param pathSegments list of path arguments, where the third item (index 2) should be 'transaction-overview'
     * @return true if the path arguments match messaging/(any)/transaction-overview/(uuid)
     */
    fun isPaymentRequestOverviewRedirect(pathSegments: List<String>?) =
        pathSegments != null && pathSegments.size > 3 &&
            isMessagingPathSegment(pathSegments[0]) && pathSegments[2] == PAYMENT_REQUEST_OVERVIEW

    /**
     * There is no bounds check here. Call this only after isPaymentRequestOverviewRedirect
     * returned true, which guarantees more than three segments. Otherwise pathSegments[3] throws
     * IndexOutOfBoundsException. For example,
     * messaging/payment-request/transaction-overview/(uuid) yields the uuid.
     */
    fun getPaymentRequestIdFromRedirectPath(pathSegments: List<String>): String {
        return pathSegments[3] // uuid
    }

    /**
     * Check if a redirection url from messaging indicates that the user wants to leave a review.
     *
     * Supported message:
     * messaging/route/(uuid)/review-user
     * messaging/[action]/[conversationId]/[measurementId]
     *
     * @param pathSegments list of path arguments, starting with the messaging path segment
     * @return true if the action key in the path arguments is the review user action
     */
    fun isReviewUserRedirect(pathSegments: List<String>?): Boolean {
        // At least four segments are required, as in messaging/route/(uuid)/review-user. A null or
        // shorter list returns false without creating a MessageActionHelper.
        if (pathSegments != null && pathSegments.size > 3 && isMessagingPathSegment(pathSegments[0])) {
            // apply is inline, so the return inside it exits isReviewUserRedirect itself, not just
            // the lambda.
            MessageActionHelper().apply {
                val action = getKeyFromPathSegments(pathSegments)
                // A missing key counts as false. The match with the review-user action is an exact
                // string comparison.
                return action != null && action == SupportedMessageActionsToDisplay.REVIEW_USER.action
            }
        }
        return false
    }
}
