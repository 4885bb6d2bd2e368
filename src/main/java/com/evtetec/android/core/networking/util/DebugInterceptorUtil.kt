package com.evtetec.android.core.networking.util

import okhttp3.OkHttpClient

object DebugInterceptorUtil {
    // Intentionally a no-op: no debug interceptors are added.
    @JvmStatic
    fun addInterceptorTo(builder: OkHttpClient.Builder) = Unit
}
