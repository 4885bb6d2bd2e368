package com.evtetec.android.core.networking.util

import okhttp3.Interceptor
import okhttp3.Response

/**
 * Passes each request through [chucker] while [isEnabled] answers true, else straight on; the
 * setting is read per request, so switching it needs no new client.
 */
class ToggleableChuckerInspectInterceptor(
    private val chucker: Interceptor,
    private val isEnabled: () -> Boolean,
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response =
        if (isEnabled()) chucker.intercept(chain) else chain.proceed(chain.request())
}
