/*
 * Defines one-off outputs of checkout, such as closing, reloading, or opening payment, bank,
 * service point or info screens; being sealed, a when over CheckoutEffect must handle every case.
 */
package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.payments.PaymentMethod
import unnamed.BpInfoArgs

sealed interface CheckoutEffect {
    object CloseEffect : CheckoutEffect

    object ReloadEffect : CheckoutEffect

    data class GoToPayment(
        val paymentLink: String,
    ) : CheckoutEffect

    data class OpenBankSelection(
        val paymentMethod: PaymentMethod,
    ) : CheckoutEffect

    data class OpenServicePointSelection(
        val carrierId: String,
        val packageType: String,
    ) : CheckoutEffect

    data class ShowInfoModal(
        val infoModalModel: BpInfoArgs,
    ) : CheckoutEffect
}
