package unnamed

import kotlin.Result
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted

/**
 * Starts this suspending block with the [completion] continuation, resuming it through its interceptor in a
 * cancellable way.
 *
 * If starting fails, [completion] is resumed with the failure and the exception is rethrown.
 */
@InternalCoroutinesApi
internal fun <T> (suspend () -> T).startCoroutineCancellable(completion: Continuation<T>) = runSafely(completion) {
        // Intercepted before the first resume, so the block starts through its dispatcher rather
        // than on the caller's thread.
        createCoroutineUnintercepted(completion).intercepted().resumeCancellableWith(Result.success(Unit))
    }

/**
 * Starts this suspending block with [receiver] and the [completion] continuation, resuming it through its
 * interceptor in a cancellable way.
 *
 * If starting fails, [completion] is resumed with the failure and the exception is rethrown.
 */
internal fun <R, T> (suspend R.() -> T).startCoroutineCancellable(receiver: R, completion: Continuation<T>, onCancellation: ((cause: Throwable) -> Unit)? = null) =
    runSafely(completion) {
        createCoroutineUnintercepted(receiver, completion).intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
    }

/**
 * Resumes an already created continuation. A start failure goes to completion, not to this one.
 */
internal fun Continuation<Unit>.startCoroutineCancellable(completion: Continuation<*>) = runSafely(completion) {
        intercepted().resumeCancellableWith(Result.success(Unit))
    }

// Resumes this continuation with the failure and rethrows it.
private fun Continuation<*>.dispatcherFailure(e: Throwable): Unit {
    resumeWith(Result.failure(e))
    // Rethrown after completing, so the caller also sees a failure that completion has already
    // received.
    throw e
}


/**
 * Catches every Throwable from k, Errors included, and hands it to dispatcherFailure.
 */
private inline fun Continuation<*>.runSafely(k: () -> Unit) {
    try {
        k()
    } catch (e: Throwable) {
        dispatcherFailure(e)
    }
}
