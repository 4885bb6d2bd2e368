/*
 * Turns the scope's Retrofit instance into an implementation of P2pPaymentApi.
 */
package com.evtetec.android.feature.p2ppayments.di

import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

import unnamed.P2pPaymentApi
import retrofit2.Retrofit as RetrofitFactory

/**
 * Retrofit.create only accepts an interface type, and a Retrofit definition must exist.
 */
val p2pPaymentApi: Scope.(ParametersHolder) -> P2pPaymentApi = {
    get<RetrofitFactory>().create(P2pPaymentApi::class.java)
}
