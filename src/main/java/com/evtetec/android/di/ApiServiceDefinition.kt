/*
 * Koin definition that fetches the unqualified Retrofit from the scope and has it generate an
 * ApiService implementation for the interface.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.ApiService
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as RetrofitFactory

object ApiServiceDefinition {
    /**
     * Each read of this getter returns a new lambda, and its Scope receiver is what lets the body
     * call get.
     */
    val definition: Scope.(ParametersHolder) -> ApiService
        get() =
            {
                get<RetrofitFactory>().create(ApiService::class.java)
            }
}
