/*
 * Helpers that flag a span as failed and run a block inside a fresh span from the global tracer,
 * finishing it whatever happens.
 */
@file:JvmName("a")

package com.datadog.android.trace

import unnamed.Span
import io.opentracing.util.GlobalTracer

fun Span.setError(throwable: Throwable) = AndroidTracer.logThrowable(this, throwable)

/**
 * Set an error on the span, using the provided error [message].
 */
fun Span.setError(message: String) = AndroidTracer.logErrorMessage(this, message)


inline fun <T> withinSpan(
    operationName: String,
    parent: Span? = null,
    activate: Boolean = true,
    block: (Span) -> T
): T {
    val tracer = GlobalTracer.get()
    val span = tracer.buildSpan(operationName).asChildOf(parent).start()
    val scope = if (activate) tracer.activateSpan(span) else null
    try {
        return block(span)
    } catch (e: Throwable) {
        span.setError(e)
        throw e
    } finally {
        span.finish()
        // Closed after finish, so the scope is released even when the block threw; it is null when
        // activate is false.
        scope?.close()
    }
}
