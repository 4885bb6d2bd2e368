/*
 * Derives onboarding and merchant-account flags from a nullable KycState by comparing its state
 * strings with enum names. Every check returns false for a null state. isKycCompleted needs
 * two-factor and bank verification, and isFullyOnboarded also needs the user's own ID and UBO
 * checks not to be unverified.
 */
package com.evtetec.android.core.utils.payment

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MerchantAccountState
import kotlin.jvm.JvmStatic

/**
 * Helper class
 */
object KycUtil {

    const val MY_KYC_STATE = "MyKycState"

    /**
     * Example: two-factor VERIFIED, bank PENDING and own ID UNVERIFIED gives false here but true
     * from isKycCompleted.
     */
    @JvmStatic
    fun isFullyOnboarded(myKycState: KycState?) =
        this.isTwoFactorVerificationCompleted(myKycState) &&
            this.isBankVerificationStepsCompletedByUser(myKycState) &&
            !this.isMyContactStateUnverified(myKycState)

    @JvmStatic
    fun isKycCompleted(myKycState: KycState?) =
        this.isTwoFactorVerificationCompleted(myKycState) &&
            this.isBankVerificationStepsCompletedByUser(myKycState)

    @JvmStatic
    fun isMerchantAccountCreated(myKycState: KycState?) =
        myKycState?.getMerchantCreated() == true

    @JvmStatic
    fun isMerchantAccountSuspendedOrBlocked(myKycState: KycState?) =
        (
            myKycState?.getMerchantSuspended() == true ||
                myKycState?.getMerchantBlocked() == true
            )

    @JvmStatic
    fun isMerchantAccountSuspendedOrBlockedOrTerminated(myKycState: KycState?): Boolean {
        return myKycState?.getMerchantSuspended() == true ||
            myKycState?.getMerchantBlocked() == true ||
            myKycState?.getMerchantTerminated() == true
    }

    /**
     * This overload takes a raw status string, so null or any other text, including CREATED, gives
     * false.
     */
    @JvmStatic
    fun isMerchantAccountSuspendedOrBlockedOrTerminated(merchantAccountStatus: String?) =
        merchantAccountStatus == MerchantAccountState.SUSPENDED.name ||
            merchantAccountStatus == MerchantAccountState.BLOCKED.name ||
            merchantAccountStatus == MerchantAccountState.TERMINATED.name

    @JvmStatic
    fun isTwoFactorVerificationCompleted(myKycState: KycState?) =
        myKycState?.getTwoFactorComplete() == true

    @JvmStatic
    fun isBankVerificationStepsCompletedByUser(myKycState: KycState?) =
        myKycState?.getBankVerificationComplete() == true

    /**
     * A null state gives false through the elvis fallback, yet isFullyOnboarded still fails for
     * null through its other checks.
     */
    @JvmStatic
    fun isMyContactStateUnverified(myKycState: KycState?) = myKycState?.let {
        myKycState.getMyIdVerificationIncomplete() || myKycState.getMyUboVerificationIncomplete()
    } ?: false

    /**
     * The == true check smart-casts kycState to non-null, so the UBO getter needs no safe call.
     */
    @JvmStatic
    fun isContactStateVerified(kycState: KycState?): Boolean =
        kycState?.getContactStateVerified() == true && kycState.getUboStateVerifiedOrNotNeeded()

    /**
     * Unlike bank verification, which accepts PENDING or APPROVED, this also accepts CREATED.
     */
    @JvmStatic
    fun isBankAccountStateAtLeastCreated(myKycState: KycState?): Boolean =
        myKycState?.getBankAccountAtLeastCreated() == true
}
