/*
 * Produces a SessionApiImpl through its no-argument constructor, in the Scope and ParametersHolder
 * call shape Koin uses.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.SessionApiImpl

private object SessionApiDefinition : Function2<Scope, ParametersHolder, SessionApiImpl> {
    /**
     * The declared result is the concrete implementation class.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): SessionApiImpl = SessionApiImpl()
}
