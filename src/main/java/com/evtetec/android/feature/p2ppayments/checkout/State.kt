/*
 * Holds the checkout screen's state: payment costs, buyer protection, payment options, KYC,
 * delivery choice, selected issuer, and validation and error flags. Derived properties compute
 * whether the user may submit and the total cost to charge.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.KycState
import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel
import nl.brisabex.android.chat.payment.checkout.BuyerProtectionState
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer
import nl.brisabex.android.datamodel.chat.payment.PaymentOptions

data class State(
    val paymentCosts: PaymentCostInfoForBuyer? = null,
    val buyerProtectionState: BuyerProtectionState? = null,
    val infoModalModel: InfoModalModel? = null,
    val paymentOptions: PaymentOptions? = null,
    val kycState: KycState? = null,
    val address: UserAddress? = null,
    val servicePoint: SelectedServicePoint? = null,
    val selectedIssuer: PaymentOptionIssuer? = null,
    val validationPerformed: Boolean = false,
    val verifyBankAccount: Boolean = true,
    val loading: Boolean = false,
    val issuerError: Boolean = false,
    val addressError: Boolean = false,
    val servicePointError: Boolean = false,
) {
    /**
     * False when kycState is null; otherwise compares the stored state string with the NOT_CREATED
     * enum name.
     */
    val bankVerificationAvailable: Boolean
        get() = kycState?.bankAccountState == KycState.BankAccountState.NOT_CREATED.name

    /**
     * Stays false until validation has run, then requires all three error flags to be clear.
     */
    val canSubmit: Boolean
        get() = validationPerformed && !issuerError && !addressError && !servicePointError

    // Only set when buyer protection has been selected.
    val buyerProtectionCost: Long? =
        buyerProtectionState?.takeIf { it.selected }?.buyerProtection?.cost

    /**
     * Item, buyer service fee, selected protection and shipping are summed, e.g. 1000 + 75 + 0 +
     * 495 = 1570; no paymentCosts yields 0.
     */
    val totalCost: Long
        get() = paymentCosts?.let {
            it.costs.item + it.costs.service!!.buyer + (buyerProtectionCost ?: 0) + (it.shippingService?.cost ?: 0)
        } ?: 0
}
