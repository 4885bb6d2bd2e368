/*
 * Returns a LegacyDefaultManager made with its no-argument constructor, matching Koin's Scope and
 * ParametersHolder call shape.
 */
package com.evtetec.android.di

import kotlin.jvm.functions.Function2
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import unnamed.LegacyDefaultManager

private object LegacyDefaultManagerDefinition : Function2<Scope, ParametersHolder, LegacyDefaultManager> {
    /**
     * The scope is never queried, so no other definition is needed.
     */
    override fun invoke(
        scope: Scope,
        parametersHolder: ParametersHolder,
    ): LegacyDefaultManager = LegacyDefaultManager()
}
