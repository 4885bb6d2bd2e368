/*
 * Builds the service cost row of the checkout price breakdown, showing the buyer's part of the
 * service cost as a euro string.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownRow

internal class ServiceCostUiMapper(
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
) {
    operator fun invoke(state: State): PriceBreakdownRow.ViewState {
        // The row is GONE when the payment costs, their costs or the service entry are null. Only
        // the buyer field of the service entry is displayed.
        return state.paymentCosts?.costs?.service?.let {
            PriceBreakdownRow.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(R.string.serviceCost),
                price = priceUtils.centsToEuroStringOnInstance(it.buyer),
                startIconRes = com.evtetec.android.core.designsystemtokens.R.drawable.info,
            )
        } ?: PriceBreakdownRow.ViewState.GONE
    }
}
