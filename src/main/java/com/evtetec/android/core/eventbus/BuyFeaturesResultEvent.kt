package com.evtetec.android.core.eventbus

import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.evtetec.android.core.datamodel.BuyFeatures
import com.evtetec.android.core.datamodel.payments.Order
import com.evtetec.android.core.networking.MpNetworkError

/**
 * Event that's sent to the bus with the result of a buy features request.
 * On error, the features, order and payment methods are null and one click is blocked.
 */
class BuyFeaturesResultEvent(
    val features: BuyFeatures?,
    val order: Order?,
    val paymentMethodsAdyen: List<PaymentMethod>?,
    val oneClickAvailable: Boolean,
    val oneClickBlocked: Boolean,
) : MpEvent() {
    /**
     * Error form: features, order and payment methods are null, one click is unavailable and
     * blocked, and the network error is attached to the event.
     */
    constructor(error: MpNetworkError) : this(null, null, null, false, true) {
        setNewApiError(error)
    }
}
