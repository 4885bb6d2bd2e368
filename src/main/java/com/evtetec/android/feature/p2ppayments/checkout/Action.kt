/*
 * Defines the closed set of checkout events: submitting, toggling buyer protection or bank
 * verification, choosing an address, service point or issuer, opening selection screens, and
 * initializing with cost data. Because the interface is sealed, a `when` over Action can be
 * exhaustive without an else branch.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer

import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer

sealed interface Action {
    object Submit : Action
    object ShowInfoModal : Action

    data class SwitchBuyerProtection(val checked: Boolean) : Action
    data class SwitchBankVerification(val checked: Boolean) : Action

    data class SetAddress(
        val address: UserAddress?,
        val remainingAddressIds: List<Int>?,
    ) : Action

    object OpenAddressScreen : Action
    object OpenServicePointSelection : Action
    data class SetServicePoint(
        val code: String,
        val address: String,
    ) : Action

    data class SetIssuer(val issuer: PaymentOptionIssuer) : Action

    object OpenBankSelection : Action

    /**
     * buyerProtection is nullable, so initialization can carry costs without any buyer-protection
     * data.
     */
    data class Initialize(
        val paymentCosts: PaymentCostInfoForBuyer,
        val buyerProtection: BuyerProtection?,
    ) : Action
}
