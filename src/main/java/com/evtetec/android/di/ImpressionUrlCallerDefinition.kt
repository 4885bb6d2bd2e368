/*
 * Constructs ImpressionUrlCaller directly with no arguments, so unlike its neighbours it pulls
 * nothing from the container.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.ImpressionUrlCaller
import org.koin.core.parameter.ParametersHolder

object ImpressionUrlCallerDefinition {
    val definition: Scope.(ParametersHolder) -> ImpressionUrlCaller
        get() =
            {
                ImpressionUrlCaller()
            }
}
