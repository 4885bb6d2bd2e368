/*
 * Builds a leaner OkHttpClient with only the NewApiInterceptor, the same 30-second read and
 * connect timeouts, the given authenticator and no disk cache. getOkHttpCallFactory returns
 * okCallFactory when it is set and otherwise calls buildCallFactory.
 */
package com.evtetec.android.core.networking

import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.networking.mpapi.NewApiInterceptor
import com.evtetec.android.core.networking.util.CurlInterceptorUtil
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Call
import okhttp3.OkHttpClient

class OkHttpCallFactoryProviderNewApi(
    val newApiAuthenticator: Authenticator,
    val newApiInterceptor: NewApiInterceptor,
    private val networkSettings: HzNetworkSettings = HzNetworkSettingsImpl(HzSettings.getInstance()),
) {

    private var okCallFactory: Call.Factory? = null

    fun getOkHttpCallFactory(): Call.Factory = okCallFactory ?: buildCallFactory()

    private fun buildCallFactory(): Call.Factory {
        return OkHttpClient.Builder()
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .addInterceptor(newApiInterceptor)
            .authenticator(newApiAuthenticator)
            .apply {
                // Runs after the interceptor and authenticator are set, so anything it adds to the
                // builder comes after NewApiInterceptor.
                CurlInterceptorUtil.addInterceptorTo(this)
            }
            .build()
    }
}
