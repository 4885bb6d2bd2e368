/*
 * Builds a BidTimeConverter for Koin's Scope and ParametersHolder call shape, taking its single
 * constructor dependency from the scope.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import nl.brisabex.android.datamodel.BidTimeConverter
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object BidTimeConverterDefinition : Function2<Scope, ParametersHolder, BidTimeConverter> {
    /**
     * Koin's scope.get() infers the wanted type from the constructor parameter it fills.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): BidTimeConverter = BidTimeConverter(
        scope.get(),
    )
}
