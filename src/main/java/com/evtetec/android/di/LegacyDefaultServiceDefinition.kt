/*
 * Returns a LegacyDefaultService made with its no-argument constructor, matching Koin's Scope and
 * ParametersHolder call shape.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.LegacyDefaultService

private object LegacyDefaultServiceDefinition : Function2<Scope, ParametersHolder, LegacyDefaultService> {
    /**
     * The scope is never queried, so no other definition is needed.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): LegacyDefaultService = LegacyDefaultService()
}
