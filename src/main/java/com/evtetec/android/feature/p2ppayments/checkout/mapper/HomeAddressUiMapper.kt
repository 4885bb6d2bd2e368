/*
 * Builds the home address row of checkout from state. The row appears only when the payment costs
 * carry a shipping service that is not equal to pickup. It then either asks for an address with a
 * call to action or shows the address already entered.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.feature.p2ppayments.checkout.State
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow

internal class HomeAddressUiMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * Missing payment costs or a missing shipping service also end in the invisible fallback row,
     * the same result as pickup.
     */
    operator fun invoke(viewState: State): HzCtaRow.ViewState {
        // The home address row is only shown for shipped items, not for pickup.
        return viewState.paymentCosts?.shippingService?.takeIf { it != ShippingService.pickup()}
            ?.let {
                val address = viewState.address
                val title = stringProvider.getTranslatedString(R.string.checkoutHomeAddress)
                // With no address yet, the row shows the call to action and carries the state's
                // addressError flag, so a missing address can be flagged on this row.
                if (address == null) {
                    HzCtaRow.ViewState(
                        rowVisible = true,
                        title = title,
                        secondary = null,
                        cta = stringProvider.getTranslatedString(R.string.checkoutHomeAddressCta),
                        error = viewState.addressError,
                        removeMargin = false,
                        iconResId = com.evtetec.android.core.designsystemtokens.R.drawable.home,
                    )
                } else {
                    // Once an address exists, its complete address becomes the secondary text and
                    // the call to action is removed. The error is set to false whatever
                    // addressError holds.
                    HzCtaRow.ViewState(
                        rowVisible = true,
                        title = title,
                        secondary = address.completeAddress(),
                        cta = null,
                        error = false,
                        removeMargin = false,
                        iconResId = com.evtetec.android.core.designsystemtokens.R.drawable.home,
                    )
                }
            } ?: HzCtaRow.ViewState(rowVisible = false)
    }
}
