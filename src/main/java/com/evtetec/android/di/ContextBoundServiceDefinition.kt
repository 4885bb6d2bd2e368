/*
 * Creates a ContextBoundService whose one constructor argument is resolved from the Koin scope
 * passed in.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.ContextBoundService

private object ContextBoundServiceDefinition : Function2<Scope, ParametersHolder, ContextBoundService> {
    /**
     * If the scope has no definition for that argument's type, Koin throws instead of returning an
     * instance.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): ContextBoundService = ContextBoundService(
        scope.get(),
    )
}
