/*
 * Supplies VipApiService built by the default Retrofit taken from the container, with create
 * generating the client implementation for the interface when this definition is resolved.
 */
package com.evtetec.android.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import nl.brisabex.android.mpapi.VipApiService
import retrofit2.Retrofit as RetrofitFactory

object VipApiServiceDefinition {
    val definition: Scope.(ParametersHolder) -> VipApiService
        get() =
            {
                get<RetrofitFactory>()
                    .create(VipApiService::class.java)
            }
}
