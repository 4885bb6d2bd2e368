/*
 * Koin instance factory that builds an AdBuyUrlMatcher from its no-argument constructor, ignoring
 * both the scope and the parameters.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.AdBuyUrlMatcher
import org.koin.core.parameter.ParametersHolder

internal object AdBuyUrlMatcherFactory : (Scope, ParametersHolder) -> AdBuyUrlMatcher {
    override fun invoke(scope: Scope, parameters: ParametersHolder): AdBuyUrlMatcher {
        return AdBuyUrlMatcher()
    }
}
