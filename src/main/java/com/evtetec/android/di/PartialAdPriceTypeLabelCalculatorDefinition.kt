/*
 * Creates a PartialAdPriceTypeLabelCalculatorImpl with its no-argument constructor, in the Scope
 * and ParametersHolder call shape Koin uses.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.PartialAdPriceTypeLabelCalculatorImpl

private object PartialAdPriceTypeLabelCalculatorDefinition : Function2<Scope, ParametersHolder, PartialAdPriceTypeLabelCalculatorImpl> {
    /**
     * The declared result is the concrete class, so any interface it implements is not named here.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): PartialAdPriceTypeLabelCalculatorImpl = PartialAdPriceTypeLabelCalculatorImpl()
}
