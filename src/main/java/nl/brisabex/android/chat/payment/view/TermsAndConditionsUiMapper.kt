/*
 * Maps an optional shipping service and a buyer protection flag to a terms view state.
 */
package nl.brisabex.android.chat.payment.view

import com.evtetec.android.core.datamodel.shipping.ShippingService

fun interface TermsAndConditionsUiMapper {

    operator fun invoke(
        shippingService: ShippingService?,
        buyerProtection: Boolean
    ): TermsAndConditionsWidget.ViewState
}
