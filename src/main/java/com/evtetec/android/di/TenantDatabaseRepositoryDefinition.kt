/*
 * Builds a TenantDatabaseRepository whose one constructor dependency is resolved from the Koin
 * scope by its parameter type.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.TenantDatabaseRepository

private object TenantDatabaseRepositoryDefinition : Function2<Scope, ParametersHolder, TenantDatabaseRepository> {
    /**
     * If that dependency has no definition in the scope, Koin throws before the repository is
     * built.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): TenantDatabaseRepository = TenantDatabaseRepository(
        scope.get(),
    )
}
