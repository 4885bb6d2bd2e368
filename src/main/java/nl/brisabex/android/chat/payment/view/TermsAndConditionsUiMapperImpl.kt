/*
 * Picks one of four terms states, based on whether the shipping service supports shipping and
 * whether buyer protection applies, and builds its text from translated strings. Both shipping
 * states insert the carrier's translated name and attach a link with the service's terms URL. Each
 * builder overrides the States interface and stays open, so a subclass can change one state
 * without redoing the selection in invoke.
 */
package nl.brisabex.android.chat.payment.view

import androidx.annotation.StringRes
import androidx.compose.runtime.internal.StabilityInferred

import com.evtetec.android.core.appresources.R
import com.evtetec.android.core.base.StringProvider
import com.evtetec.android.core.datamodel.shipping.ShippingService
import com.evtetec.android.core.utils.shipping.CarrierNameMapper

/**
 * Maps the different combinations of shipping, payment and buy protection to the
 * TermsAndConditionsWidget states.
 */
@StabilityInferred(parameters = 0)
open class TermsAndConditionsUiMapperImpl(
    val stringProvider: StringProvider,
    val getCarrierName: CarrierNameMapper
) : TermsAndConditionsUiMapper, TermsAndConditionsUiMapperStates {

    override operator fun invoke(
        shippingService: ShippingService?,
        buyerProtection: Boolean
    ): TermsAndConditionsWidget.ViewState {
        // A null service counts as unsupported, so null with buyer protection gives the buyer
        // protection state.
        val isShippingSupported = shippingService?.isShippingOptionSupported() == true
        return when {
            // The non-null assertion holds because isShippingSupported can only be true when the
            // service was non-null.
            isShippingSupported && buyerProtection -> getShippingBuyerProtectionState(shippingService!!)
            isShippingSupported -> getShippingState(shippingService!!)
            buyerProtection -> getBuyerProtectionState()
            else -> getPaymentState()
        }
    }

    /**
     * When the carrier has no mapped name, an empty name is inserted, so the text is still built.
     */
    private fun insertCarrierName(@StringRes resource: Int, shippingService: ShippingService) =
        stringProvider.getTranslatedText(
            resource,
            getCarrierName(shippingService.carrierId)?.let { stringProvider.getTranslatedString(it) }
                ?: ""
        )

    override fun getShippingBuyerProtectionState(shippingService: ShippingService) =
        TermsAndConditionsWidget.ViewState.PaymentShippingBuyerProtection(
            text = insertCarrierName(
                shippingService = shippingService,
                resource = R.string.paymentsTosBuyerProtectionShipping
            ),
            shipping = TermsAndConditionsWidget.Link.Shipping(shippingService.termsAndConditionsUrl)
        )

    override fun getShippingState(shippingService: ShippingService) =
        TermsAndConditionsWidget.ViewState.PaymentShipping(
            text = insertCarrierName(
                shippingService = shippingService,
                resource = R.string.paymentsTosShipping
            ),
            shipping = TermsAndConditionsWidget.Link.Shipping(shippingService.termsAndConditionsUrl)
        )

    /**
     * Texts without shipping take no format arguments, so no carrier lookup is needed.
     */
    override fun getBuyerProtectionState() = TermsAndConditionsWidget.ViewState.PaymentBuyerProtection(
        text = stringProvider.getTranslatedText(R.string.paymentsTosBuyerProtection)
    )

    override fun getPaymentState() = TermsAndConditionsWidget.ViewState.Payment(
        text = stringProvider.getTranslatedText(R.string.paymentsTos)
    )
}
