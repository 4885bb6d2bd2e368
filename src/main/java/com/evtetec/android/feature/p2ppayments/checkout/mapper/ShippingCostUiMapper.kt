/*
 * Turns the selected shipping service into the shipping line of the checkout price breakdown. The
 * line is hidden when the service is missing or unsupported, or when it lacks a label or carrier
 * id. Amounts are formatted from cents through PriceUtils, and the carrier id picks the icon.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.core.utils.shipping.CarrierIconMapper
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownRow

class ShippingCostUiMapper(private val priceUtils: PriceUtils, private val getCarrierIcon: CarrierIconMapper) {
    operator fun invoke(state: State): PriceBreakdownRow.ViewState {
        // takeIf gives null for an unsupported option, so the elvis returns GONE for both a
        // missing and an unsupported service.
        val shippingCost = state.paymentCosts?.shippingService?.takeIf { it.isShippingOptionSupported() }
            ?: return PriceBreakdownRow.ViewState.GONE

        val shippingCostCents = shippingCost.cost
        val shippingCostOriginalCents = shippingCost.discountDetails?.originalCost
        // An empty string counts as missing, the same as null.
        val shippingLabel = shippingCost.label.takeIf { it?.isNotEmpty() == true }
        val shippingCarrier = shippingCost.carrierId.takeIf { it?.isNotEmpty() == true }
        if (shippingLabel == null || shippingCarrier == null) {
            return PriceBreakdownRow.ViewState.GONE
        }

        return PriceBreakdownRow.ViewState(
            visibility = true,
            label = shippingLabel,
            price = priceUtils.centsToEuroStringOnInstance(shippingCostCents),
            originalPrice = shippingCostOriginalCents?.let { priceUtils.centsToEuroStringOnInstance(it.toInt()) },
            priceIconResId = getCarrierIcon(shippingCarrier) ?: 0,
        )
    }
}
