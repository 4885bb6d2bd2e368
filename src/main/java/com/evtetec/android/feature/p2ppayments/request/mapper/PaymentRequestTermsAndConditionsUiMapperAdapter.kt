/*
 * Adapts a payment request model to the shared terms-and-conditions mapper, which takes a shipping
 * service and a buyer protection flag.
 */
package com.evtetec.android.feature.p2ppayments.request.mapper

import nl.brisabex.android.datamodel.chat.payment.isPickup
import com.evtetec.android.core.utils.BaseUiMapper
import com.evtetec.android.feature.p2ppayments.request.model.MakePaymentRequestModel
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsUiMapper
import com.evtetec.android.feature.p2ppayments.view.TermsAndConditionsWidget

internal class PaymentRequestTermsAndConditionsUiMapperAdapter(
    private val map: TermsAndConditionsUiMapper,
) : BaseUiMapper<MakePaymentRequestModel, TermsAndConditionsWidget.ViewState>() {
    /**
     * Here map calls the injected mapper property, not this method. Protection counts only if
     * enabled and shipping is set and not pickup.
     */
    override fun map(input: MakePaymentRequestModel): TermsAndConditionsWidget.ViewState = map(
        shippingService = input.shippingService,
        enableBuyerProtection = input.buyerProtection.isEnabled && input.shippingService != null && !input.shippingService.isPickup(),
    )
}
