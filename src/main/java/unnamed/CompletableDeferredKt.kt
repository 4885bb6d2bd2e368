package unnamed

import kotlin.Result
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Job

/**
 * Creates [CompletableDeferred].
 */
@Suppress("FunctionName")
public fun <T> CompletableDeferred(parent: Job? = null): CompletableDeferred<T> = CompletableDeferredImpl<T>(parent)

/**
 * Creates a [CompletableDeferred] that is already completed with the given [value].
 */
public fun <T> CompletableDeferred(value: T): CompletableDeferred<T> = CompletableDeferredImpl<T>(null).also { it.complete(value) }

/**
 * It just calls either [CompletableDeferred.complete] or [CompletableDeferred.completeExceptionally],
 * depending on whether the given [result] holds a value or an exception.
 */
public fun <T> CompletableDeferred<T>.completeWith(result: Result<T>): Boolean =
    result.exceptionOrNull()
        ?.let { completeExceptionally(it) }
        ?: complete(result.getOrThrow())
