package com.evtetec.android.core.networking

import com.evtetec.android.core.base.settings.HzNetworkSettings
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Response
import okhttp3.logging.HttpLoggingInterceptor

class HttpLoggingWrapper : Interceptor {
    private val defaultLogger = HttpLoggingInterceptor()
    private val prettyLogger = PrettyHttpLoggingInterceptor()

    var okHttpLevel: HttpLoggingInterceptor.Level
        get() = defaultLogger.level
        set(value) { defaultLogger.level(value) }

    var prettyLoggerEnabled: Boolean = true
    var truncateLongBodies: Boolean
        get() = prettyLogger.truncateLongBodies
        set(value) { prettyLogger.truncateLongBodies = value }

    /**
     * Only one of the two loggers runs per request, never both.
     */
    override fun intercept(chain: Interceptor.Chain): Response =
        if (prettyLoggerEnabled) prettyLogger.intercept(chain) else defaultLogger.intercept(chain)

    /**
     * INSTANCE is shared, so every addInterceptorTo call overwrites the settings for all clients
     * already using it.
     */
    companion object {
        @JvmField
        val INSTANCE = HttpLoggingWrapper()

        @JvmStatic
        fun addInterceptorTo(
            builder: OkHttpClient.Builder,
            settings: HzNetworkSettings
        ) {
            val wrapper = INSTANCE
            wrapper.prettyLoggerEnabled = settings.getPrettyNetworkLoggerEnabled()
            // valueOf throws IllegalArgumentException unless networkLogLevel exactly names a Level
            // constant, such as BODY.
            wrapper.okHttpLevel = HttpLoggingInterceptor.Level.valueOf(settings.getNetworkLogLevel())
            wrapper.truncateLongBodies = settings.getPrettyNetworkLoggerTruncateLongBodies()
            builder.addInterceptor(wrapper)
        }
    }
}
