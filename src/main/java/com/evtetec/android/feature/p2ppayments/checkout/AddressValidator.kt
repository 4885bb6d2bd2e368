/*
 * A checkout validation step that flags a missing address when shipping is chosen, then by default
 * passes the state on to a ServicePointValidator.
 */
package com.evtetec.android.feature.p2ppayments.checkout

class AddressValidator(
    next: CheckoutValidator? = ServicePointValidator(),
) : CheckoutValidator(next = next) {
    override fun performValidation(state: State): State {
        val shippingOption =
            state.paymentCosts?.shippingService?.isShippingOption()

        // A null paymentCosts or shipping service leaves shippingOption null, so no error is
        // raised. The flag is rewritten on every run, so it turns false once an address is set.
        val addressRequired = shippingOption == true && state.address == null
        return state.copy(
            addressError = addressRequired,
        )
    }
}
