/*
 * Creates Retrofit services for three APIs that share the endpoint from getBffEndPoint. Each call
 * builds a new Retrofit instance with a camel-case Jackson converter and the injected OkHttp call
 * factory, which is wrapped in NoIOExceptionCallFactory.
 */
package com.evtetec.android.feature.syi.network

import com.evtetec.android.core.base.Mapper
import com.evtetec.android.core.networking.MpApiConfig
import com.evtetec.android.core.networking.util.NoIOExceptionCallFactory
import com.evtetec.android.feature.syi.barcode.ProductInfoApi
import com.evtetec.android.feature.syi.lp.LpApi
import okhttp3.Call
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import unnamed.SyiApi

class Syi2ApiFactory(
    private val callFactory: Call.Factory,
    private val apiConfig: MpApiConfig,
) {
    /**
     * Retrofit requires a base URL that ends in a slash, so each caller appends "/" to the
     * endpoint.
     */
    private fun newRetrofit(baseUrl: String): Retrofit = Retrofit.Builder()
        .baseUrl(baseUrl)
        .addConverterFactory(JacksonConverterFactory.create(Mapper.getCamelCase()))
        .callFactory(NoIOExceptionCallFactory(callFactory))
        .build()

    fun newBarcodeApiService(): ProductInfoApi = newRetrofit("${apiConfig.getBffEndPoint()}/")
        .create(ProductInfoApi::class.java)

    fun newLpApiService(): LpApi = newRetrofit("${apiConfig.getBffEndPoint()}/")
        .create(LpApi::class.java)

    fun newSyi2ApiService(): SyiApi = newRetrofit("${apiConfig.getBffEndPoint()}/")
        .create(SyiApi::class.java)
}
