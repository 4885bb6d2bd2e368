/*
 * Builds an AddressApiService from the Koin Retrofit instance, using the component's own scope if
 * it has one, else the root scope.
 */
package com.evtetec.android.feature.address.api

import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import retrofit2.Retrofit

class AddressApiFactory : KoinComponent {
    val api: AddressApiService
        get() = (if (this is KoinScopeComponent) scope else getKoin().scopeRegistry.rootScope)
            .get<Retrofit>()
            .create<AddressApiService>(AddressApiService::class.java)
}
