/*
 * Koin instance factory that builds a ComponentHelper from its no-argument constructor, ignoring
 * scope and parameters.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.ComponentHelper
import org.koin.core.parameter.ParametersHolder

internal object ComponentHelperFactory : (Scope, ParametersHolder) -> ComponentHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ComponentHelper {
        return ComponentHelper()
    }
}
