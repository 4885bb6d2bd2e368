/*
 * Koin definition for PriceStringFormatter that combines the string provider and price utilities
 * resolved from the scope.
 */
package com.evtetec.android.feature.p2ppayments.di

import com.evtetec.android.feature.p2ppayments.PriceStringFormatter
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition4 : Function2<Scope, ParametersHolder, PriceStringFormatter> {
    /**
     * Both arguments are looked up by their parameter types. Parameters passed by the caller are
     * unused.
     */
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        PriceStringFormatter(
            stringProvider = scope.get(),
            priceUtils = scope.get()
        )
}
