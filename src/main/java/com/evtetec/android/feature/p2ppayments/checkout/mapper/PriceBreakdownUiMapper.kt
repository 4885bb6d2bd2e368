/*
 * Assembles the full checkout price breakdown by running the item, shipping, buyer protection,
 * service and total row mappers on the same state. Each row mapper decides its own visibility, so
 * this class only gathers their results into one view state.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdown

internal class PriceBreakdownUiMapper(
    private val mapItemCostViewState: ItemCostUiMapper,
    private val mapShippingCostViewState: ShippingCostUiMapper,
    private val mapBuyerProtectionCostViewState: BuyerProtectionCostUiMapper,
    private val mapServiceCostViewState: ServiceCostUiMapper,
    private val mapTotalCostViewState: TotalCostUiMapper,
) {
    /**
     * Each sub-mapper receives the whole state and none reads another's output, so the rows are
     * computed independently.
     */
    operator fun invoke(viewState: State): PriceBreakdown.ViewState {
        return PriceBreakdown.ViewState(
            item = mapItemCostViewState(viewState),
            shipping = mapShippingCostViewState(viewState),
            buyerProtection = mapBuyerProtectionCostViewState(viewState),
            serviceCost = mapServiceCostViewState(viewState),
            summary = mapTotalCostViewState(viewState),
        )
    }
}
