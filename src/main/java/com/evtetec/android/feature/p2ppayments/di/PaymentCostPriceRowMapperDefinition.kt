/*
 * Supplies Koin with a PaymentCostPriceRowMapper, resolving both constructor arguments from the
 * passed scope; each get() picks its instance by the parameter's declared type.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.PaymentCostPriceRowMapper

internal object PaymentCostPriceRowMapperDefinition :
    Function2<Scope, ParametersHolder, PaymentCostPriceRowMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PaymentCostPriceRowMapper = PaymentCostPriceRowMapper(
        p1.get(),
        p1.get(),
    )
}
