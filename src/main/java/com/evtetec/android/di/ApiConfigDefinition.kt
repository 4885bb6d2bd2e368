package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.ApiConfig
import unnamed.ApiConfigHolder
import org.koin.core.parameter.ParametersHolder

object ApiConfigDefinition {
    /**
     * Delegates to ApiConfigHolder, so the container hands out whatever config the holder returns.
     */
    val definition: Scope.(ParametersHolder) -> ApiConfig
        get() =
            {
                ApiConfigHolder.getApiConfig()
            }
}
