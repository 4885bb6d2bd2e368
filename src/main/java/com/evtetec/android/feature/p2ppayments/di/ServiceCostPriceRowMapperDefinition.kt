/*
 * Koin definition for ServiceCostPriceRowMapper: both constructor arguments come from scope
 * lookups by type, and resolution fails if either type has no definition.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.ServiceCostPriceRowMapper

internal object ServiceCostPriceRowMapperDefinition :
    Function2<Scope, ParametersHolder, ServiceCostPriceRowMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): ServiceCostPriceRowMapper =
        ServiceCostPriceRowMapper(
            p1.get(),
            p1.get(),
        )
}
