/*
 * Creates a PriceBreakdownMapper as a Koin definition; each of the five get() calls resolves one
 * constructor argument from the scope by type, so every one must already have a definition there.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.PriceBreakdownMapper

internal object PriceBreakdownMapperDefinition :
    Function2<Scope, ParametersHolder, PriceBreakdownMapper> {
    override fun invoke(p1: Scope, p2: ParametersHolder): PriceBreakdownMapper = PriceBreakdownMapper(
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
        p1.get(),
    )
}
