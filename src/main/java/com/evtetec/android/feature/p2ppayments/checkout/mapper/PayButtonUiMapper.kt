/*
 * Produces the pay button label by inserting the formatted total cost into a translated template.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.utils.PriceUtils
import com.evtetec.android.feature.p2ppayments.checkout.State

internal class PayButtonUiMapper(
    private val stringProvider: StringProvider,
    private val priceUtils: PriceUtils,
    ) {
    /**
     * Unlike the row mappers, this one has no hidden case: totalCost is formatted from cents every
     * time it is called.
     */
    operator fun invoke(state: State): String {
        return stringProvider.getTranslatedString(
            R.string.checkoutPayButton,
            priceUtils.centsToEuroStringOnInstance(state.totalCost),
        )
    }
}
