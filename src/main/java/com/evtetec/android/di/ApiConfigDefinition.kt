package com.evtetec.android.di

import org.koin.core.scope.Scope
import com.evtetec.android.core.networking.MpApiConfig as ApiConfig
import com.evtetec.android.core.networking.CurrentApiConfig
import org.koin.core.parameter.ParametersHolder

object ApiConfigDefinition {
    /**
     * Delegates to CurrentApiConfig, so the container hands out whatever config it holds.
     */
    val definition: Scope.(ParametersHolder) -> ApiConfig
        get() =
            {
                CurrentApiConfig.apiConfig
            }
}
