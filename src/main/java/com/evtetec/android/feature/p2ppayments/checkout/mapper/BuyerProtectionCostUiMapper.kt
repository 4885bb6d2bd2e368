/*
 * Builds the buyer protection cost row of the checkout price breakdown from state, turning a cent
 * amount into a euro string next to a branded safety icon.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.PriceBreakdownRow

internal class BuyerProtectionCostUiMapper(
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
) {
    operator fun invoke(state: State): PriceBreakdownRow.ViewState {
        // A null cost returns the GONE constant, which hides the row. Any non-null value, zero
        // included, gives a visible row.
        val cost = state.buyerProtectionCost ?: return PriceBreakdownRow.ViewState.GONE
        return PriceBreakdownRow.ViewState(
            visible = true, title = stringProvider.getTranslatedString(R.string.BuyerProtection_buyerCheckout_buyerProtection_label),
            price = priceUtils.centsToEuroStringOnInstance(cost),
            startIconRes = com.evtetec.android.core.designsystemtokens.R.drawable.safety_branded,
        )
    }
}
