/*
 * A checkout validation step that flags a missing issuer. It extends Validator, chaining to a
 * ShippingAddressValidator by default, and returns a copy of the state with issuerError set.
 */
package unnamed

import unnamed.CheckoutState

internal class PaymentOptionsValidator(
    nextValidator: Validator? = ShippingAddressValidator(),
) : Validator(nextValidator) {

    override fun performValidation(state: CheckoutState): CheckoutState {
        val paymentOptions = state.paymentOptions
        val paymentMethods = paymentOptions?.paymentMethods
        val ideal = paymentMethods?.firstOrNull()
        val issuers = ideal?.issuers

        // This is true only when the first payment method has a non-empty issuer list; a null or
        // empty list leaves issuerError false.
        val paymentOptionsValid =
            paymentOptions != null &&
            paymentMethods != null &&
            ideal != null &&
            issuers != null &&
            issuers.isNotEmpty()

        // An issuer must be chosen whenever the first payment method offers any
        return state.copy(issuerError = paymentOptionsValid && state.selectedIssuer == null)
    }
}
