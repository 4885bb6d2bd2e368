/*
 * Wraps another interceptor, re-checking isEnabled on every request; while it returns false the
 * request proceeds past the wrapped one untouched.
 */
package com.evtetec.android.core.networking.util

import okhttp3.Interceptor
import okhttp3.Response

class HzToggleableInterceptor(
    val interceptor: Interceptor,
    val isEnabled: () -> Boolean
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response =
        if (isEnabled()) {
            interceptor.intercept(chain)
        } else {
            chain.proceed(chain.request())
        }
}
