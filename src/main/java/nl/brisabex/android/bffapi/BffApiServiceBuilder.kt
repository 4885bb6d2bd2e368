/*
 * Builds the Retrofit service for the backend and caches it; getBffService builds on first use
 * from the current configuration and reuses that instance until reset clears the cache. The local
 * variant builds a fresh, uncached service for the local environment.
 */
package nl.brisabex.android.bffapi

import nl.brisabex.android.CurlInterceptorUtil
import com.evtetec.android.core.base.BaseApplication
import com.evtetec.android.core.base.RunningEnvironment
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl
import com.evtetec.android.core.networking.CurrentApiConfig
import com.evtetec.android.core.networking.TenantApiConfigFactory
import nl.brisabex.android.capi.Mapper
import nl.brisabex.android.mpapi.BffApiService
import nl.brisabex.android.mpapi.NewApiAuthenticator
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.jackson.JacksonConverterFactory
import unnamed.ResourceCallAdapterFactory as LiveDataCallAdapterFactory
import java.util.concurrent.TimeUnit

object BffApiServiceBuilder {

    private var apiService: BffApiService? = null

    private fun buildApiService(): BffApiService {
        // Retrofit rejects a base URL whose path does not end in "/", so one is always appended
        // here.
        val endPoint = CurrentApiConfig.apiConfig.getBffEndPoint() + "/"
        return buildApiService(endPoint)
    }

    fun buildLocalApiService(): BffApiService {
        val apiConfig = TenantApiConfigFactory.getApiConfig(RunningEnvironment.LOCAL, HzNetworkSettingsImpl(), BaseApplication.stringProvider)
        // Here the slash is added only when missing, so "api" becomes "api/" and "api/" stays as
        // is.
        val bffEndPoint = apiConfig.getBffEndPoint().let { if (it.endsWith("/")) it else "$it/" }
        return buildApiService(bffEndPoint)
    }

    fun getBffService(): BffApiService {
        return apiService ?: buildApiService().also { apiService = it }
    }

    /**
     * The next getBffService call rebuilds, picking up any change in the current configuration.
     */
    fun reset() {
        apiService = null
    }

    private fun buildApiService(apiEndPoint: String): BffApiService {
        // OkHttp consults the authenticator when a response demands authentication, such as a 401,
        // while the interceptor runs on every request.
        val httpClientBuilder: OkHttpClient.Builder = OkHttpClient.Builder()
            .readTimeout(30, TimeUnit.SECONDS)
            .connectTimeout(30, TimeUnit.SECONDS)
            .addInterceptor(BffApiInterceptor())
            .authenticator(NewApiAuthenticator())

        CurlInterceptorUtil.addInterceptorTo(httpClientBuilder)

        return Retrofit.Builder()
            .baseUrl(apiEndPoint)
            .addConverterFactory(JacksonConverterFactory.create(Mapper.getCamelCase()))
            .addCallAdapterFactory(LiveDataCallAdapterFactory())
            .callFactory(httpClientBuilder.build())
            .build()
            .create(BffApiService::class.java)
    }
}
