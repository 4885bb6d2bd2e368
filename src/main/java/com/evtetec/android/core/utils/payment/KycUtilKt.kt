@file:JvmName("KycUtilKt")

package com.evtetec.android.core.utils.payment

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.MerchantAccountState

/**
 * Whether the merchant account is suspended
 */
fun KycState.getMerchantSuspended(): Boolean =
    merchantState == MerchantAccountState.SUSPENDED.name

/**
 * Whether the merchant account is blocked
 */
fun KycState.getMerchantBlocked(): Boolean = merchantState == MerchantAccountState.BLOCKED.name

/**
 * Whether the merchant account is terminated
 */
fun KycState.getMerchantTerminated(): Boolean = merchantState == MerchantAccountState.TERMINATED.name

/**
 * Whether the merchant account is CREATED
 */
fun KycState.getMerchantCreated(): Boolean = merchantState == MerchantAccountState.CREATED.name

/**
 * Whether the 2FA is completed
 */
fun KycState.getTwoFactorComplete(): Boolean =
    twoFactorVerificationState == KycState.TwoFactorVerificationState.VERIFIED.name

/**
 * Whether the bank account is set up
 */
fun KycState.getBankAccountAtLeastCreated(): Boolean {
    // CREATED counts here but not in getBankVerificationComplete. DISAPPROVED, null and unknown
    // states give false.
    return bankAccountState == KycState.BankAccountState.CREATED.name ||
        bankAccountState == KycState.BankAccountState.PENDING.name ||
        bankAccountState == KycState.BankAccountState.APPROVED.name
}

/**
 * Whether the bank account for the user is disapproved
 */
fun KycState.getBankAccountDisapproved(): Boolean =
    bankAccountState == KycState.BankAccountState.DISAPPROVED.name

/**
 * Whether the bank account is approved or pending approval
 */
fun KycState.getBankVerificationComplete(): Boolean =
    bankAccountState == KycState.BankAccountState.APPROVED.name ||
        bankAccountState == KycState.BankAccountState.PENDING.name

/**
 * Whether the contact state is verified
 */
internal fun KycState.getContactStateVerified() = contactVerificationState == KycState.ContactState.VERIFIED.name

// Whether the ID verification is incomplete for the user
fun KycState.getMyIdVerificationIncomplete(): Boolean {
    // Only an explicit UNVERIFIED counts as incomplete. Null or any other value counts as
    // complete, so isFullyOnboarded lets it pass.
    return myContactVerificationState == KycState.ContactState.UNVERIFIED.name
}

// Whether the UBO verification is incomplete for the user
fun KycState.getMyUboVerificationIncomplete(): Boolean {
    // Same rule as the ID check: only UNVERIFIED counts as incomplete.
    return myUboVerificationState == KycState.ContactState.UNVERIFIED.name
}

/**
 * Whether the Ubo state is verified or not needed
 */
internal fun KycState.getUboStateVerifiedOrNotNeeded() = uboVerificationState == KycState.ContactState.VERIFIED.name ||
    uboVerificationState == KycState.ContactState.NOT_NEEDED_VERIFICATION.name
