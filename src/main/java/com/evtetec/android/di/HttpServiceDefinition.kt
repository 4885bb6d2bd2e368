/*
 * Resolves the default Retrofit from the current scope and turns the HttpService interface into a
 * working client through Retrofit.create.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.HttpService
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as RetrofitFactory

object HttpServiceDefinition {
    val definition: Scope.(ParametersHolder) -> HttpService
        get() =
            {
                get<RetrofitFactory>().create(HttpService::class.java)
            }
}
