/*
 * Maps checkout state to the header that shows the ad's title and image, both taken from the
 * payment costs.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.CheckoutHeader

internal class HeaderUiMapper {
    operator fun invoke(state: State): CheckoutHeader.ViewState {
        // When payment costs are null, the header is hidden.
        return state.paymentCosts?.let {
            CheckoutHeader.ViewState.Visible(
                adTitle = it.adTitle,
                adImage = it.imageUri,
            )
        } ?: CheckoutHeader.ViewState.Hidden
    }
}
