/*
 * Builds an issuer payment request from a checkout state, or returns null when the state has no
 * payment costs. Calling the mapper as a function reads the issuer, address, service point and
 * first payment method, and builds the return URL with a replaceable function that by default
 * calls PaymentReturnUrlHelper.
 */
package com.evtetec.android.feature.p2ppayments.checkout.mapper

import nl.brisabex.android.activity.redirect.chat.payment.PaymentReturnUrlHelper
import nl.brisabex.android.datamodel.chat.payment.IssuerPaymentRequest
import unnamed.CheckoutState
import nl.brisabex.android.shipping.model.isValidShipping

/**
 * Any function with the same four inputs can be passed in to build the return URL instead of
 * PaymentReturnUrlHelper.
 */
class IssuerPaymentRequestMapper(
    private val getReturnUrl: (
        conversationId: String,
        paymentRequestId: String,
        shippingValid: Boolean,
        selectedBuyerProtection: Boolean,
    ) -> String = { conversationId, paymentRequestId, shippingValid, selectedBuyerProtection ->
        PaymentReturnUrlHelper.getPaymentReturnUrlForBuyer(
            conversationId,
            paymentRequestId,
            shippingValid,
            selectedBuyerProtection,
        )
    },
) {
    operator fun invoke(state: CheckoutState): IssuerPaymentRequest? {
        // Returning here comes before anything else is read, so the return URL function never runs
        // without costs.
        val paymentCosts = state.paymentCosts ?: return null
        val paymentOptions = state.paymentOptions
        // Only the first payment method supplies the brand code. A missing issuer, address or
        // service point leaves its field null. Buyer protection counts as selected only when its
        // state exists and selected is true.
        return IssuerPaymentRequest(
            brandCode = paymentOptions?.paymentMethods?.firstOrNull()?.brandCode,
            issuerID = state.selectedIssuer?.id,
            returnUrl = getReturnUrl(
                state.paymentCosts.conversationId,
                state.paymentCosts.paymentRequestId,
                state.paymentCosts.shippingService.isValidShipping(),
                state.buyerProtectionState?.selected == true,
            ),
            name = state.selectedIssuer?.name,
            buyerProtectionSelected = state.buyerProtectionState?.selected == true,
            addressId = state.address?.id,
            servicePoint = state.servicePoint?.code,
        )
    }
}
