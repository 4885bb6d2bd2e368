/*
 * Mirrors a coroutine's outcome into a CompletableFuture: a normal result completes the future
 * with that value, while cancellation or failure completes it exceptionally with the cause.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import java.util.concurrent.CompletableFuture
import java.util.function.BiFunction
import kotlinx.coroutines.AbstractCoroutine
import kotlinx.coroutines.InternalCoroutinesApi

@OptIn(InternalCoroutinesApi::class)
internal class FutureCoroutine<T>(
    context: CoroutineContext,
    private val future: CompletableFuture<T>
) : AbstractCoroutine<T>(context, true, true), BiFunction<T?, Throwable?, Unit> {

    override fun onCompleted(value: T) {
        future.complete(value)
    }

    override fun onCancelled(cause: Throwable, handled: Boolean) {
        future.completeExceptionally(cause)
    }

    // Invoked when the future completes; cancels this coroutine.
    override fun apply(o: T?, u: Throwable?) {
        // Cancelling a coroutine that has already finished has no effect.
        cancel()
    }
}
