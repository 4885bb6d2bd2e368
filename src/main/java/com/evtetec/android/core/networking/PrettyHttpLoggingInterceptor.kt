/*
 * Logs each HTTP exchange through Timber: intercept logs the request, forwards it down the chain,
 * then logs the response. Method and URL go at info level, headers at verbose and bodies at debug.
 * Response bodies are read from copies so the caller can still read them, and they are ungzipped
 * when needed. Bodies whose media subtype is json are pretty-printed. println is open so
 * subclasses can redirect the output.
 */
package com.evtetec.android.core.networking

import android.util.Log
import java.io.IOException
import java.nio.charset.StandardCharsets.UTF_8
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Request
import okhttp3.Response
import okio.Buffer
import okio.GzipSource
import timber.log.Timber

/**
 * Pretty HTTP request/response logger.
 */
open class PrettyHttpLoggingInterceptor : Interceptor {

    companion object {
        const val MAX_LINES_COUNT = 256
    }

    var truncateLongBodies: Boolean = true

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Logging failures are caught and reported so they do not fail the call; exceptions from
        // chain.proceed still reach the caller.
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

    @Throws(IOException::class)
    fun logRequest(request: Request) {
        log(Log.INFO, "--> ${request.method} ${request.url}")
        log(Log.VERBOSE, request.headers.toString())
        log(Log.DEBUG, bodyAsString(request))
    }

    @Throws(IOException::class)
    private fun logResponse(response: Response) {
        log(Log.INFO, "<-- ${response.code} ${response.request.method} ${response.request.url}")
        log(Log.VERBOSE, response.headers.toString())
        log(Log.DEBUG, bodyAsString(response))
    }

    // TODO log could be a sealed class or directly Timber
    open fun println(level: Int, message: String) = when (level) {
        Log.VERBOSE -> Timber.v(message)
        Log.DEBUG -> Timber.d(message)
        Log.INFO -> Timber.i(message)
        Log.WARN -> Timber.w(message)
        Log.ERROR -> Timber.e(message)
        else -> Unit
    }

    @Throws(IOException::class)
    private fun bodyAsString(response: Response): String? {
        val body = response.body ?: return null

        val size = body.contentLength()
        val contentType = body.contentType()
        val charset = contentType?.charset(UTF_8) ?: UTF_8

        // contentLength is -1 when the length is unknown, so only a known empty body is skipped
        // and bodies of unknown length are still read.
        if (size == 0L) {
            return null
        }

        if (contentType.isBinaryData()) {
            return "<BINARY DATA>"
        }

        val source = body.source()
        // Pulls the whole body into the source's buffer; the clones below read copies, so the body
        // stays unread for whoever receives the response.
        source.request(Long.MAX_VALUE)

        var buffer = source.buffer
        if ("gzip".equals(response.headers["Content-Encoding"], ignoreCase = true)) {
            // Inflates a clone into a new Buffer, leaving the source buffer compressed for the
            // caller.
            GzipSource(buffer.clone())
                .use { gzip ->
                    buffer = Buffer()
                    buffer.writeAll(gzip)
                }
        }

        val bodyString = buffer.clone().readString(charset)
        return if (contentType.isJsonData()) bodyString.prettify() else bodyString
    }

    @Throws(IOException::class)
    private fun bodyAsString(request: Request): String? {
        val body = request.body ?: return null

        val contentType = body.contentType()
        val charset = contentType?.charset(UTF_8) ?: UTF_8

        if (contentType.isBinaryData()) {
            return "<BINARY DATA>"
        }

        val buffer = Buffer()
        body.writeTo(buffer)

        val bodyString = buffer.readString(charset)
        return if (contentType.isJsonData()) bodyString.prettify() else bodyString
    }

    private fun log(level: Int, message: String?) {
        if (message == null) {
            return
        }

        // Split by line, log each line individually.
        var i = 0 // count of outputted lines
        var lineEnd = -1
        // Each pass prints the text after lineEnd up to the next newline. For a\nb, lineEnd goes
        // -1, 1, 3 and the loop stops. A trailing newline adds no empty line, and an empty message
        // prints nothing.
        while (lineEnd < message.length - 1 && (!truncateLongBodies || i < MAX_LINES_COUNT)) {
            lineEnd = printLine(message, lineEnd, level)
            ++i
        }
        // This is emitted only when truncation left lines unprinted.
        if (lineEnd < message.length - 1) {
            println(level, "...")
        }
    }

    private fun printLine(message: String, lineEnd: Int, level: Int): Int {
        var newLineEnd = lineEnd
        val lineStart = newLineEnd + 1
        newLineEnd = message.indexOf('\n', lineStart)
        if (newLineEnd == -1) {
            newLineEnd = message.length
        }
        println(level, message.substring(lineStart, newLineEnd))
        return newLineEnd
    }

    private fun MediaType?.isJsonData() = this?.subtype == "json"

    /**
     * Only a form-data subtype counts as binary; other types are decoded as text with the charset.
     */
    private fun MediaType?.isBinaryData() = this?.subtype == "form-data"
}

/**
 * Re-indents JSON by two spaces for each opening brace or bracket. Outside quotes it breaks the
 * line after openers and commas and before closers, and it keeps any whitespace already present.
 * Example: {"a":[1,2]} becomes {, then "a":[ indented two, then 1, and 2 indented four, then ]
 * indented two, then }.
 */
fun String.prettify(): String {
    val text = StringBuilder()
    var tabs = 0
    var inQuotes = false

    toCharArray().forEach {
        when {
            it == '{' || it == '[' -> {
                tabs += 2
                text.append(it)
                if (!inQuotes) {
                    newLine(text, tabs)
                }
            }
            it == '"' -> {
                inQuotes = !inQuotes
                text.append(it)
            }
            it == ',' -> {
                text.append(it)
                if (!inQuotes) {
                    newLine(text, tabs)
                }
            }
            it == '}' || it == ']' -> {
                tabs -= 2
                if (!inQuotes) {
                    newLine(text, tabs)
                }
                text.append(it)
            }
            else -> text.append(it)
        }
    }

    return text.toString()
}

/**
 * Adds a line break and one space per unit of tabs; zero or negative tabs add no indentation.
 */
private fun newLine(buf: StringBuilder, tabs: Int) {
    buf.append('\n')
    for (i in 0 until tabs) {
        buf.append(" ")
    }
}
