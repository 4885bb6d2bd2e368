package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.payments.PaymentMethod
import com.evtetec.android.feature.p2ppayments.bpinfo.model.InfoModalModel

/**
 * Sealed, so any exhaustive when over Event must cover every subtype here, and adding one breaks
 * each such when until it is handled.
 */
sealed interface Event {
    /**
     * Singleton with no payload, so receivers match it by type alone.
     */
    object OpenAddressSelection : Event

    data class GoToPayment(
        val paymentLink: String,
    ) : Event

    data class OpenServicePointSelection(
        val carrierId: String,
        val packageType: String,
    ) : Event

    data class OpenBankSelection(
        val paymentMethod: PaymentMethod,
    ) : Event

    /**
     * Carries no cause or message, only that an error happened.
     */
    object InitError : Event

    data class ShowInfoModal(
        val infoModalModel: InfoModalModel,
    ) : Event
}
