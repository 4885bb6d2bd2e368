/*
 * Builds LoadPaymentPropertiesUseCase around a payment repository that is resolved from the Koin
 * scope by type.
 */
package com.evtetec.android.feature.p2ppayments.di

import nl.brisabex.android.chat.payment.LoadPaymentPropertiesUseCase
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object LoadPaymentPropertiesUseCaseFactory :
    (Scope, ParametersHolder) -> LoadPaymentPropertiesUseCase {
    /**
     * Fails here if no definition matching the type of paymentRepo is registered.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): LoadPaymentPropertiesUseCase =
        LoadPaymentPropertiesUseCase(
            paymentRepo = scope.get(),
        )
}
