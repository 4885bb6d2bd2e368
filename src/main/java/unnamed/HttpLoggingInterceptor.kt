/*
 * Wraps each OkHttp call to log the request, then the response: a start line at INFO, headers at
 * VERBOSE and body text at DEBUG. Each message is split on newlines and printed line by line
 * through println, which maps the priority to a Timber level and can be overridden. When
 * truncateLongBodies is set, each message is capped at MAX_LINES_COUNT lines.
 */
package unnamed

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * Logs every request and response line by line, optionally truncating long bodies.
 */
open class HttpLoggingInterceptor : Interceptor {

    /**
     * Read on every log call, so a change takes effect from the next message onward.
     */
    var truncateLongBodies: Boolean = true

    /**
     * Logging errors are caught and reported so they never stop the call, but exceptions from
     * proceed itself still propagate.
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        try {
            logRequest(request)
        } catch (e: Exception) {
            Timber.e(e, "Can't log request")
        }
        val response = chain.proceed(request)
        try {
            logResponse(response)
        } catch (e: Exception) {
            Timber.e(e, "Can't log response")
        }

        return response
    }

    /**
     * Priorities outside VERBOSE to ERROR, such as Log.ASSERT, print nothing.
     */
    open fun println(priority: Int, message: kotlin.String) {
        when (priority) {
            Log.VERBOSE -> Timber.v(message)
            Log.DEBUG -> Timber.d(message)
            Log.INFO -> Timber.i(message)
            Log.WARN -> Timber.w(message)
            Log.ERROR -> Timber.e(message)
        }
    }

    fun logRequest(request: Request) {
        log(Log.INFO, "--> ${request.method} ${request.url}")
        log(Log.VERBOSE, request.headers.toString())
        log(Log.DEBUG, bodyAsString(request))
    }

    private fun logResponse(response: Response) {
        log(Log.INFO, "<-- ${response.code} ${response.request.method} ${response.request.url}")
        log(Log.VERBOSE, response.headers.toString())
        log(Log.DEBUG, bodyAsString(response))
    }

    private fun log(priority: Int, message: String?) {
        if (message == null) return
        // Starts at -1 so the first printLine begins at index 0. For "a\nb", lines "a" and "b"
        // print and i ends at 3. An empty message prints nothing, and a trailing newline adds no
        // empty line.
        var i = -1
        var count = 0
        while (i < message.length - 1 && (!truncateLongBodies || count < MAX_LINES_COUNT)) {
            i = printLine(message, priority, i + 1)
            count++
        }
        // With truncation on, output stops after 256 lines, and "..." follows when lines are left.
        if (i < message.length - 1) {
            println(priority, "...")
        }
    }

    private fun printLine(message: String, priority: Int, fromPos: Int): Int {
        var to = message.indexOf('\n', fromPos)
        if (to == -1) to = message.length
        val line = message.substring(fromPos, to)
        println(priority, line)
        return to
    }

    companion object {
        const val MAX_LINES_COUNT = 256
    }
}
