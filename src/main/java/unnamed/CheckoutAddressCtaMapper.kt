/*
 * Maps the checkout state to the view state of the home-address row, using the shipping service,
 * the chosen address and any address error.
 */
package unnamed

import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.feature.p2ppayments.view.HzCtaRow
import com.evtetec.android.core.base.StringProvider

internal class CheckoutAddressCtaMapper(
    private val stringProvider: StringProvider,
) {
    /**
     * Null payment costs also hide the row, because the safe-call chain yields null before the
     * pickup check.
     */
    operator fun invoke(viewState: CheckoutState): HzCtaRow.ViewState {
        // The address row is hidden without a shipping service or for pickup
        if (viewState.paymentCosts?.shippingService?.takeIf { it != ShippingService.pickup() } == null) {
            return HzCtaRow.ViewState(visible = false)
        }

        val address = viewState.address
        // With no address, the row shows a button and the addressError. Once an address is set,
        // the button and error are left out and the full address becomes the subtitle.
        return if (address == null) {
            HzCtaRow.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(StringIds.checkoutHomeAddress),
                buttonText = stringProvider.getTranslatedString(StringIds.checkoutHomeAddressCta),
                error = viewState.addressError,
                iconId = Drawable.home,
            )
        } else {
            HzCtaRow.ViewState(
                visible = true,
                title = stringProvider.getTranslatedString(StringIds.checkoutHomeAddress),
                subtitle = address.completeAddress(),
                iconId = Drawable.home,
            )
        }
    }
}
