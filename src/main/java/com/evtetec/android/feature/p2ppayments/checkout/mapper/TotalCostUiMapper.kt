/*
 * Shows the checkout total as a formatted amount once payment costs are loaded, and hides the
 * summary while they are null.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownSummary

internal class TotalCostUiMapper(private val priceUtils: PriceUtils) {
    operator fun invoke(state: State): PriceBreakdownSummary.ViewState =
        if (state.paymentCosts == null) {
            PriceBreakdownSummary.ViewState.GONE
        } else {
            PriceBreakdownSummary.ViewState(
                visible = true,
                amount = priceUtils.centsToEuroStringOnInstance(state.totalCost),
            )
        }
}
