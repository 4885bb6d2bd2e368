/*
 * Supplies an IssuerPaymentRequestMapper from its no-argument constructor, so nothing is read from
 * the Koin scope or the parameters.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.checkout.mapper.IssuerPaymentRequestMapper
import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder

internal object IssuerPaymentRequestMapperSingle : (Scope, ParametersHolder) -> IssuerPaymentRequestMapper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): IssuerPaymentRequestMapper =
        IssuerPaymentRequestMapper()
}
