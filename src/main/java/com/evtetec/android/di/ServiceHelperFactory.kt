/*
 * Koin instance factory that builds a ServiceHelper from its no-argument constructor, ignoring
 * scope and parameters.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.ServiceHelper

internal object ServiceHelperFactory : (Scope, ParametersHolder) -> ServiceHelper {
    override fun invoke(scope: Scope, parameters: ParametersHolder): ServiceHelper {
        return ServiceHelper()
    }
}
