/*
 * Holds a payment request's buyer protection flags and optional shipping service, with a helper
 * for updating protection and an empty default.
 */
package com.evtetec.android.feature.p2ppayments.request.model

import com.evtetec.android.core.datamodel.shipping.ShippingService

data class MakePaymentRequestModel(
    val buyerProtection: BuyerProtection,
    val shippingService: ShippingService?,
) {
    data class BuyerProtection(
        val available: Boolean,
        val allowedInSYI: Boolean?,
        val isBlackListed: Boolean,
        val isChecked: Boolean,
        val isNew: Boolean,
        val isInitiatedByBuyer: Boolean,
    ) {
        /**
         * Needs availability plus SYI permission or the buyer's check. For example, available with
         * allowedInSYI null and unchecked gives false.
         */
        val isEnabled: Boolean = available && (allowedInSYI == true || isChecked)
    }

    fun updateBp(update: BuyerProtection.() -> BuyerProtection) = this.copy(buyerProtection = buyerProtection.update())

    companion object {
        // Protection is unavailable and no shipping is set, so the protection mapper returns Gone.
        val NULL: MakePaymentRequestModel = MakePaymentRequestModel(
            BuyerProtection(
                available = false,
                allowedInSYI = null,
                isBlackListed = false,
                isChecked = false,
                isNew = false,
                isInitiatedByBuyer = false,
            ),
            shippingService = null,
        )
    }
}
