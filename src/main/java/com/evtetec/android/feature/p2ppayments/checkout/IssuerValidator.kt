package com.evtetec.android.feature.p2ppayments.checkout

/**
 * This validator checks required fields needed for rendering
 * the checkout screen.
 *     * issuer
 *
 * @property next The next validator in the chain.
 */
class IssuerValidator(
    next: CheckoutValidator? = AddressValidator(),
) : CheckoutValidator(next) {
    override fun performValidation(state: State): State {
        // Only the first payment method's issuers count; a null anywhere along the chain yields an
        // empty list.
        val paymentMethodIssuers =
            state.paymentOptions?.paymentMethods
                ?.firstOrNull()?.issuers ?: emptyList()
        // True only when issuers exist but none is selected yet.
        val shouldValidateIssuer =
            paymentMethodIssuers.isNotEmpty() && state.selectedIssuer == null
        return state.copy(issuerError = shouldValidateIssuer)
    }
}
