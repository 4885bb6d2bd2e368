/*
 * Definition lambda that asks the scope's P2pApiFactory to create an implementation of
 * ShippingApiService, imported as ShippingApi, and ignores lookup parameters.
 */
package com.evtetec.android.feature.shipping.di

import org.koin.core.scope.Scope
import org.koin.core.parameter.ParametersHolder
import unnamed.P2pApiFactory
import com.evtetec.android.feature.shipping.api.ShippingApiService as ShippingApi

internal val ShippingApiFactory = { it: Scope, _: ParametersHolder ->
    it.get<P2pApiFactory>().create(ShippingApi::class.java)
}
