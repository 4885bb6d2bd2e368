package com.evtetec.android.core.networking

import retrofit2.Retrofit
import unnamed.CallFactoryWrapper
import unnamed.ConverterFactory
import unnamed.HttpCall
import unnamed.JsonMappers
import com.evtetec.android.core.networking.MpApiConfig
import unnamed.ResourceCallAdapterFactory

class HzRetrofitProvider(
    val apiConfig: MpApiConfig,
    val okCallFactory: HttpCall.Factory
) {
    /**
     * Built on first access; the endpoint is read then, so later config changes do not affect an
     * instance already created.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("${apiConfig.getBffEndPoint()}/")
            .addConverterFactory(ConverterFactory.create(JsonMappers.camelCase))
            .addCallAdapterFactory(ResourceCallAdapterFactory())
            .callFactory(CallFactoryWrapper(okCallFactory))
            .build()
    }

    val newApiRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("${apiConfig.getNewApiEndPoint()}/")
            .addConverterFactory(ConverterFactory.create(JsonMappers.camelCase))
            .addCallAdapterFactory(ResourceCallAdapterFactory())
            .callFactory(CallFactoryWrapper(okCallFactory))
            .build()
    }

    val capiRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("${apiConfig.getApiEndPoint()}/")
            .addConverterFactory(ConverterFactory.create(JsonMappers.snakeCased))
            .addCallAdapterFactory(ResourceCallAdapterFactory())
            .callFactory(CallFactoryWrapper(okCallFactory))
            .build()
    }
}
