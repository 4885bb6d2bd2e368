/*
 * Defines the closed set of inputs the checkout flow can receive, so a when over CheckoutAction
 * can be exhaustive without an else branch. Events with no payload are singleton objects, while
 * events carrying user choices or initial data are data classes compared by value.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.UserAddress
import com.evtetec.android.core.datamodel.chat.payment.BuyerProtection
import com.evtetec.android.core.datamodel.payments.PaymentOptionIssuer
import nl.brisabex.android.datamodel.chat.payment.PaymentCostInfoForBuyer

internal sealed interface CheckoutAction {

    data class Initialize(
        val paymentCosts: PaymentCostInfoForBuyer,
        val buyerProtection: BuyerProtection?,
    ) : CheckoutAction

    object BackAction : CheckoutAction

    object ContinueAction : CheckoutAction

    object RetryAction : CheckoutAction

    object SubmitAction : CheckoutAction

    object DismissAction : CheckoutAction

    /**
     * Both fields are nullable, so a handler must cope with a cleared address and with a missing
     * id list.
     */
    data class SetAddress(
        val address: UserAddress?,
        val remainingAddressIds: List<Int>?,
    ) : CheckoutAction

    data class SetIssuer(
        val issuer: PaymentOptionIssuer,
    ) : CheckoutAction

    data class SwitchBuyerProtection(
        val checked: Boolean,
    ) : CheckoutAction

    data class SetServicePoint(
        val code: String,
        val address: String,
    ) : CheckoutAction
}
