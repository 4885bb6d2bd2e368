package nl.brisabex.android

import okhttp3.OkHttpClient

/**
 * Callers can always call addInterceptorTo, because the builder is never altered.
 */
object CurlInterceptorUtil {

    /**
     * Leaves the given OkHttpClient.Builder unchanged; no interceptor is added.
     */
    @JvmStatic
    fun addInterceptorTo(builder: OkHttpClient.Builder) {
    }

}
