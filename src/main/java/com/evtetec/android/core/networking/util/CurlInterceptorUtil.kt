package com.evtetec.android.core.networking.util

import okhttp3.OkHttpClient

object CurlInterceptorUtil {
    // Intentionally a no-op: no curl interceptor is added.
    @JvmStatic
    fun addInterceptorTo(builder: OkHttpClient.Builder) = Unit
}
