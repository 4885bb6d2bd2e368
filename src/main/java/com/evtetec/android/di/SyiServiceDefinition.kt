/*
 * Hands the container a SyiService generated by Retrofit.create from the unqualified Retrofit
 * instance, the same one ApiService and HttpService are built from.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as RetrofitFactory
import unnamed.SyiService

object SyiServiceDefinition {
    val definition: Scope.(ParametersHolder) -> SyiService
        get() =
            {
                get<RetrofitFactory>().create(SyiService::class.java)
            }
}
