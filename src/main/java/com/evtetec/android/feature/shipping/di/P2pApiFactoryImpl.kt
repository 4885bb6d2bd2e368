package com.evtetec.android.feature.shipping.di

import retrofit2.Retrofit
import unnamed.P2pApiFactory

/**
 * Each call creates a new service proxy on the BFF Retrofit that Koin provides.
 */
class P2pApiFactoryImpl(private val retrofit: Retrofit) : P2pApiFactory {

    override fun <T> create(service: Class<T>): T = retrofit.create(service)
}
