/*
 * Builds PaymentCtaMapper from a string provider and three payment-related mappers, each resolved
 * from the Koin scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.PaymentCtaMapper
import com.evtetec.android.core.utils.payment.PaymentMethodIconMapper
import unnamed.PaymentOptionMapper
import unnamed.PaymentProviderMapper
import com.evtetec.android.core.base.StringProvider

internal object PaymentCtaMapperSingle : (Scope, ParametersHolder) -> PaymentCtaMapper {
    /**
     * Each get() names its type explicitly, so the lookup key is that exact type and not one
     * inferred from the constructor parameter.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder): PaymentCtaMapper =
        PaymentCtaMapper(
            provider = scope.get<StringProvider>(),
            paymentMethodIconMapper = scope.get<PaymentMethodIconMapper>(),
            paymentOptionMapper = scope.get<PaymentOptionMapper>(),
            paymentProviderMapper = scope.get<PaymentProviderMapper>(),
        )
}
