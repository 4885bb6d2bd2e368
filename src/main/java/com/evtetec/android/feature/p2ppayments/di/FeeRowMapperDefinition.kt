/*
 * Builds a FeeRowMapper for Koin by resolving its single constructor dependency from the given
 * scope, matched by parameter type.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import unnamed.FeeRowMapper
import org.koin.core.parameter.ParametersHolder

internal object FeeRowMapperDefinition : Function2<Scope, ParametersHolder, FeeRowMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): FeeRowMapper = FeeRowMapper(
        p1.get(),
    )
}
