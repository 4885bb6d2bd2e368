/*
 * Builds an OkHttpClient, used as a Call.Factory, whose application interceptors run in the order
 * tracking, shared, then AppliedAfterInterceptor. It sets 30-second read and connect timeouts, and
 * OkHttp asks the given authenticator to answer auth challenges. getOkHttpCallFactory returns
 * okCallFactory when it is set and otherwise builds a client. A disk cache is attached only when a
 * Context is passed.
 */
package com.evtetec.android.core.networking

import android.content.Context
import com.evtetec.android.core.base.settings.HzNetworkSettings
import com.evtetec.android.core.base.settings.HzNetworkSettingsImpl
import com.evtetec.android.core.base.settings.HzSettings
import com.evtetec.android.core.networking.util.CurlInterceptorUtil
import java.io.File
import java.util.concurrent.TimeUnit
import okhttp3.Authenticator
import okhttp3.Cache
import okhttp3.Call
import okhttp3.Interceptor
import okhttp3.OkHttpClient

class OkHttpCallFactoryProvider(
    val trackingInterceptor: Interceptor,
    val newApiAuthenticator: Authenticator,
    val sharedApiInterceptor: Interceptor,
    val networkSettings: HzNetworkSettings = HzNetworkSettingsImpl(HzSettings.getInstance()),
) {

    private var okCallFactory: Call.Factory? = null

    fun getOkHttpCallFactory(context: Context? = null): Call.Factory = okCallFactory ?: buildCallFactory(context)

    fun buildCallFactory(context: Context? = null): Call.Factory {
        return OkHttpClient.Builder()
            .apply {
                context?.let {
                    val kilobyte = 1024L
                    // The cache size is 1024 * (1024 * 2) = 2,097,152 bytes (2 MiB), kept in a
                    // capi folder under the app cache directory.
                    cache(Cache(File(it.cacheDir, "capi"), kilobyte * (kilobyte * 2)))
                }
                addInterceptor(trackingInterceptor)
                addInterceptor(sharedApiInterceptor)
                addInterceptor(AppliedAfterInterceptor())
            }
            .readTimeout(30L, TimeUnit.SECONDS)
            .connectTimeout(30L, TimeUnit.SECONDS)
            .authenticator(newApiAuthenticator)
            .apply {
                CurlInterceptorUtil.addInterceptorTo(this)
            }
            .build()
    }
}
