/*
 * Builds three Retrofit clients that share one OkHttp call factory, each wrapped in the same
 * call-factory wrapper. They differ in base URL taken from `MpApiConfig`, in the Jackson mapper's
 * field naming, and in call adapters. Each client is created on first access and then reused;
 * Kotlin's default `lazy` initializes it at most once even across threads.
 */
package com.evtetec.android.core.networking

import retrofit2.Retrofit
import com.evtetec.android.core.networking.util.NoIOExceptionCallFactory as CallFactoryWrapper
import com.evtetec.android.core.networking.MpApiConfig
import retrofit2.converter.jackson.JacksonConverterFactory as ConverterFactory
import okhttp3.Call as HttpCall
import com.evtetec.android.core.base.Mapper as JsonMappers
import com.evtetec.android.core.networking.util.ApiResponseCallAdapterFactory
import unnamed.ResourceCallAdapterFactory

class HzRetrofitProvider(
    val apiConfig: MpApiConfig,
    val okCallFactory: HttpCall.Factory
) {
    /**
     * The trailing "/" is added because Retrofit rejects a base URL whose path does not end in
     * "/". This is the only client that also registers `ApiResponseCallAdapterFactory`; Retrofit
     * asks adapter factories in the order they were added, so `ResourceCallAdapterFactory` is
     * tried first.
     */
    val retrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("${apiConfig.getBffEndPoint()}/")
            .addConverterFactory(ConverterFactory.create(JsonMappers.getCamelCase()))
            .addCallAdapterFactory(ResourceCallAdapterFactory())
            .addCallAdapterFactory(ApiResponseCallAdapterFactory())
            .callFactory(CallFactoryWrapper(okCallFactory))
            .build()
    }

    val newApiRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("${apiConfig.getNewApiEndPoint()}/")
            .addConverterFactory(ConverterFactory.create(JsonMappers.getCamelCase()))
            .addCallAdapterFactory(ResourceCallAdapterFactory())
            .callFactory(CallFactoryWrapper(okCallFactory))
            .build()
    }

    /**
     * Uses the snake-cased mapper, so JSON field names here map differently than in the two
     * camel-case clients.
     */
    val capiRetrofit: Retrofit by lazy {
        Retrofit.Builder()
            .baseUrl("${apiConfig.getApiEndPoint()}/")
            .addConverterFactory(ConverterFactory.create(JsonMappers.getSnakeCased()))
            .addCallAdapterFactory(ResourceCallAdapterFactory())
            .callFactory(CallFactoryWrapper(okCallFactory))
            .build()
    }
}
