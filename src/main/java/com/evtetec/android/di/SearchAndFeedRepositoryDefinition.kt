/*
 * Binds SearchAndFeedRepository to CapiRepositoryImpl, passing it the HttpCall.Factory found in
 * the scope, so callers asking for the repository type receive this implementation.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.CapiRepositoryImpl
import unnamed.HttpCall
import org.koin.core.parameter.ParametersHolder
import unnamed.SearchAndFeedRepository

object SearchAndFeedRepositoryDefinition {
    val definition: Scope.(ParametersHolder) -> SearchAndFeedRepository
        get() =
            {
                CapiRepositoryImpl(get<HttpCall.Factory>())
            }
}
