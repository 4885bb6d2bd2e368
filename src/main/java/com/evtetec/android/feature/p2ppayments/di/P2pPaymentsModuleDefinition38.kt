/*
 * Koin definition that produces BpInfoModalHeaderMapper from the string provider resolved from the
 * scope. Caller parameters are not consulted.
 */
package com.evtetec.android.feature.p2ppayments.di

import unnamed.BpInfoModalHeaderMapper
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal object P2pPaymentsModuleDefinition38 : Function2<Scope, ParametersHolder, BpInfoModalHeaderMapper> {
    override fun invoke(scope: Scope, parameters: ParametersHolder) =
        BpInfoModalHeaderMapper(
            stringProvider = scope.get()
        )
}
