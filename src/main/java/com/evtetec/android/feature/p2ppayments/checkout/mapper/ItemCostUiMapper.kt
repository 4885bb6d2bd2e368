/*
 * Builds the item price row of the checkout price breakdown, turning the item cost in cents from
 * the payment costs into a euro string.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownRow

internal class ItemCostUiMapper(
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
) {

    operator fun invoke(state: State): PriceBreakdownRow.ViewState {
        // Without payment costs the row is GONE. The item cost itself is not checked, so any
        // value, zero included, is shown.
        return state.paymentCosts?.let {
            PriceBreakdownRow.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(R.string.checkoutProductPrice),
                price = priceUtils.centsToEuroStringOnInstance(it.costs.item),
                startIconRes = com.evtetec.android.core.designsystemtokens.R.drawable.package_icon,
            )
        } ?: PriceBreakdownRow.ViewState.GONE
    }
}
