/*
 * Builds an InternalRedirectUtilImpl and fills its first four constructor parameters with values
 * the Koin scope resolves.
 */
package com.evtetec.android.di

import com.evtetec.android.feature.redirect.InternalRedirectUtilImpl
import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

private object InternalRedirectUtilDefinition : Function2<Scope, ParametersHolder, InternalRedirectUtilImpl> {
    /**
     * Each scope.get() call infers its type from the parameter in its position, so reordering
     * constructor parameters changes what gets resolved.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): InternalRedirectUtilImpl = InternalRedirectUtilImpl(
        scope.get(),
        scope.get(),
        scope.get(),
        scope.get(),
        // the last constructor parameter keeps its default value
    )
}
