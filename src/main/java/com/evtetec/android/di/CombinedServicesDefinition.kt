/*
 * Exposes CombinedServices to the container as an implementation generated by the default,
 * unqualified Retrofit instance looked up in the same scope.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import unnamed.CombinedServices
import org.koin.core.parameter.ParametersHolder
import retrofit2.Retrofit as RetrofitFactory

object CombinedServicesDefinition {

    val definition: Scope.(ParametersHolder) -> CombinedServices
        get() =
            {
                get<RetrofitFactory>().create(CombinedServices::class.java)
            }
}
