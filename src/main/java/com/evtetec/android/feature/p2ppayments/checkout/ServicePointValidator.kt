package com.evtetec.android.feature.p2ppayments.checkout

import com.evtetec.android.core.datamodel.shipping.DeliveryMethod

/**
 * This validator checks required fields needed for rendering
 * the checkout screen.
 *     * service point
 */
class ServicePointValidator : CheckoutValidator(null) {
    override fun performValidation(state: State): State {
        val shippingService = state.paymentCosts?.shippingService
        val deliveryMethod = shippingService?.deliveryMethod
        // Only pick-up delivery needs a service point; missing costs, shipping service or any
        // other method yield false.
        val shouldValidateDelivery =
            deliveryMethod == DeliveryMethod.PICK_UP &&
                state.servicePoint == null
        return state.copy(servicePointError = shouldValidateDelivery)
    }
}
