/*
 * Passes the chosen shipping service from a payment request model to the shipping UI, or null when
 * none is set.
 */
package com.evtetec.android.feature.p2ppayments.request.mapper

import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.p2ppayments.request.model.MakePaymentRequestModel

class PaymentRequestShippingUiMapper : BaseUiMapper<MakePaymentRequestModel, ShippingService?>() {
    override fun map(input: MakePaymentRequestModel): ShippingService? = input.shippingService
}
