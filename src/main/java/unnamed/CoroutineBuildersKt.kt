package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.newCoroutineContext

private const val UNDECIDED = 0

private const val SUSPENDED = 1

private const val RESUMED = 2

/**
 * Launches a new coroutine that computes a result of the type [T] and returns a [Deferred]
 * object that represents this coroutine and carries its result.
 * With [CoroutineStart.LAZY] the coroutine is created lazily.
 */
fun <T> CoroutineScope.async(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> T,
): Deferred<T> {
    val newContext = newCoroutineContext(context)
    // A lazy coroutine keeps the block and runs it only when started or awaited. A non-lazy one is
    // created active and receives the block here.
    val coroutine = if (start.isLazy)
        LazyDeferredCoroutine(newContext, block) else
        DeferredCoroutine<T>(newContext, active = true)
    // The coroutine is both the block's CoroutineScope and its completion, so it receives the
    // block's result.
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Launches a new coroutine without blocking the current thread and returns a reference to the coroutine as a [Job].
 *
 * The coroutine context is derived from the [CoroutineScope] and the additional [context] argument.
 *
 * By default, the coroutine is immediately scheduled for execution.
 * Other options can be specified via `start` parameter. See [CoroutineStart] for details.
 * An optional [start] parameter can be set to [CoroutineStart.LAZY] to start coroutine _lazily_.
 *
 * @param context additional to [CoroutineScope.coroutineContext] context of the coroutine.
 * @param start coroutine start option. The default value is [CoroutineStart.DEFAULT].
 * @param block the coroutine code which will be invoked in the context of the provided scope.
 **/
fun CoroutineScope.launch(
    context: CoroutineContext = EmptyCoroutineContext,
    start: CoroutineStart = CoroutineStart.DEFAULT,
    block: suspend CoroutineScope.() -> Unit,
): Job {
    val newContext = newCoroutineContext(context)
    val coroutine = if (start.isLazy)
        LazyJobCoroutine(newContext, block) else
        JobCoroutine(newContext, active = true)
    coroutine.start(start, coroutine, block)
    return coroutine
}

/**
 * Lets `dispatcher { ... }` stand for withContext(dispatcher) { ... }.
 */
suspend inline operator fun <T> CoroutineDispatcher.invoke(
    noinline block: suspend CoroutineScope.() -> T,
): T = withContext(this, block)

/**
 * Calls the specified suspending block with a given coroutine context, suspends until it completes, and returns
 * the result.
 *
 * The resulting context for the [block] is derived from the current [CoroutineContext] and the [context].
 * The new context is checked for cancellation before the [block] runs.
 *
 * If the resulting context is the same as the current one, or uses the same [ContinuationInterceptor],
 * the [block] is started undispatched; otherwise it is dispatched with the new dispatcher.
 */
suspend fun <T> withContext(
    context: CoroutineContext,
    block: suspend CoroutineScope.() -> T,
): T = suspendCoroutineUninterceptedOrReturn sc@ { uCont ->
    // compute new context
    val oldContext = uCont.context
    val newContext = oldContext.newCoroutineContext(context)
    // always check for cancellation
    newContext.ensureActive()
    // FAST PATH #1 -- new context is the same as the old one
    if (newContext === oldContext) {
        // With an identical context nothing is dispatched or changed on the thread; the block runs
        // on the caller's stack. The returned value is either the result or the suspended marker.
        val coroutine = SameContextCoroutine(newContext, uCont)
        return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
    }
    // FAST PATH #2 -- the new dispatcher is the same as the old one (something else changed)
    if (newContext[ContinuationInterceptor] == oldContext[ContinuationInterceptor]) {
        // Same interceptor but other elements changed, so the block may still run undispatched.
        val coroutine = UndispatchedCoroutine(newContext, uCont)
        // There are changes in the context, so this thread needs to be updated
        val threadContext = coroutine.context
        // Installs the new context's thread-local elements for the undispatched run.
        val oldValue = updateThreadContext(threadContext, null)
        try {
            return@sc coroutine.startUndispatchedOrReturn(coroutine, block)
        } finally {
            // Runs in finally so the caller's thread state comes back even if the block throws or
            // suspends.
            restoreThreadContext(threadContext, oldValue)
        }
    }
    // SLOW PATH -- use new dispatcher
    val coroutine = DispatchedCoroutine(newContext, uCont)
    // The block is dispatched through the new interceptor and can be cancelled before it starts.
    block.startCoroutineCancellable(coroutine, coroutine)
    // This value is what suspendCoroutineUninterceptedOrReturn returns: the result or the
    // suspended marker.
    coroutine.getResult()
}
