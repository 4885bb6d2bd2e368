/*
 * Declares the four per-case builders that the mapper's invoke chooses between. They are kept
 * separate so an implementation can override any single case.
 */
package nl.brisabex.android.chat.payment.view

import com.evtetec.android.core.datamodel.shipping.ShippingService

interface TermsAndConditionsUiMapperStates {
    fun getShippingBuyerProtectionState(shippingService: ShippingService): TermsAndConditionsWidget.ViewState
    fun getShippingState(shippingService: ShippingService): TermsAndConditionsWidget.ViewState
    fun getBuyerProtectionState(): TermsAndConditionsWidget.ViewState
    fun getPaymentState(): TermsAndConditionsWidget.ViewState
}
