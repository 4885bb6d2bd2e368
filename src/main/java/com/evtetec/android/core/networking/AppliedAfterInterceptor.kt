/*
 * Delays the return of each response by the millisecond count in its HZ-Applied-After-Ms header,
 * capped at MAX_SLEEP_MS. The sleep runs on the calling thread after the response has arrived.
 */
package com.evtetec.android.core.networking

import java.io.IOException
import kotlin.math.min
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class AppliedAfterInterceptor : Interceptor {
    companion object {
        private const val HEADER = "HZ-Applied-After-Ms"
        private const val MAX_SLEEP_MS = 3000L // safety net for any weirdness
    }

    private fun sleepSafe(delay: Long) {
        // An interruption ends the sleep early, and the response is still returned.
        try {
            Thread.sleep(min(delay, MAX_SLEEP_MS))
        } catch (ignored: InterruptedException) { }
    }

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request: Request = chain.request()
        val response = chain.proceed(request)

        val header = response.header(HEADER)
        // A missing, non-numeric or non-positive value gives no delay. For example, "5000" sleeps
        // 3000 ms.
        val millis = header?.toLongOrNull() ?: 0L
        if (millis > 0L) sleepSafe(millis)

        return response
    }
}
