/*
 * Builds CheckoutViewModel by resolving every collaborator from the Koin scope, reading nothing
 * from the ParametersHolder.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.checkout.CheckoutViewModel
import org.koin.core.qualifier.qualifier
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object CheckoutViewModelCreator : (Scope, ParametersHolder) -> CheckoutViewModel {
    /**
     * Each scope.get() resolves by the constructor parameter's type, so one missing registration
     * fails the whole construction here. The terms-and-conditions mapper is looked up under the
     * "checkout" qualifier, which is separate from the "default" one used for payment proposals.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): CheckoutViewModel =
        CheckoutViewModel(
            checkoutRepo = scope.get(),
            checkoutCostMapper = scope.get(),
            checkoutOfferMapper = scope.get(),
            checkoutItemMapper = scope.get(),
            checkoutStatusMapper = scope.get(),
            paymentCtaMapper = scope.get(),
            priceBreakdownMapper = scope.get(),
            addressCtaMapper = scope.get(),
            checkoutErrorMapper = scope.get(),
            termsAndConditionsStateMapper = scope.get(qualifier("checkout")),
            checkoutPayLabelProvider = scope.get(),
            analyticsHelper = scope.get(),
            checkoutTracker = scope.get(),
            issuerPaymentRequestMapper = scope.get(),
            paymentUiMapper = scope.get(),
            p2pApi = scope.get(),
        )
}
